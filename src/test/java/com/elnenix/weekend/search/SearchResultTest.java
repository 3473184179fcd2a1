/*
 * Tests the discovery tab's ways into result screens. A keyword search goes through the search
 * bar's editor action; the tag, category and condition grids go through a cell tap. Each route is
 * followed with AppRun.follow. setUp opens MainActivity on the search tab and settles until the
 * tag grid has items, so grid taps hit real cells. titles renders every adapter row and keeps only
 * the known seed titles, in order, so results can be compared without other row text. The
 * pull-down test finishes with settleAnimations, which moves the shadow clock forward between
 * tasks.
 */
package com.elnenix.weekend.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.SearchResultByKeyActivity;
import com.elnenix.weekend.activity.SearchTagResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Keyword, tag, category and condition results as the discovery tab opens them (J48-J54). */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppRun.server();
        main = AppRun.open(MainActivity.class);
        AppRun.click(main.findViewById(R.id.rb_search));
        AdapterView<?> tags = main.findViewById(R.id.grid_tag);
        // At most 20 passes. The null check comes first because the grid may have no adapter yet,
        // and then getCount alone would be read.
        for (int i = 0; i < 20 && (tags.getAdapter() == null || tags.getCount() == 0); i++) AppRun.settle();
    }

    /** Types a keyword into a search bar and presses the keyboard's search key. */
    private static void search(Activity screen, String keyword) {
        AppRun.click(screen.findViewById(R.id.btn_search_open));
        EditText field = screen.findViewById(R.id.search_textview);
        field.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH reaches the field's editor-action listener as the
        // keyboard's search key does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
    }

    private Activity byKeyword(String keyword) throws Exception {
        search(main, keyword);
        return AppRun.follow(main);
    }

    /** Taps a cell of one of the discovery tab's grids (tags, categories, conditions). */
    private SearchTagResultActivity byGrid(int grid, int position) throws Exception {
        ((AdapterView<?>) main.findViewById(grid)).performItemClick(null, position, position);
        // The cast fails if a grid tap starts anything other than SearchTagResultActivity.
        return (SearchTagResultActivity) AppRun.follow(main);
    }

    private static void tapRow(Activity screen, int id, int position) {
        AppRun.texts(screen);
        ListView list = screen.findViewById(id);
        // The tapped row's view is the child at the position less the first visible position; a
        // row off screen gives null.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        AppRun.settle();
    }

    /** The titles the result rows show, in order. */
    private static List<String> titles(Activity screen) {
        ListView list = screen.findViewById(R.id.search_result);
        List<String> titles = new ArrayList<>();
        // getView with a null convertView builds a fresh row for each position, so rows off screen
        // are counted too.
        for (int i = 0; i < list.getCount(); i++) titles.addAll(AppRun.texts(list.getAdapter().getView(i, null, list)));
        // retainAll keeps the matching entries in order and keeps duplicates.
        titles.retainAll(List.of("西湖夜跑", "亲子陶艺体验", "龙井茶园采茶", "周末读书会", "钱塘江骑行", "798艺术区导览", "外滩摄影漫步", "深圳湾徒步"));
        return titles;
    }

    /** As AppRun.settle, but the clock moves on between tasks, so the pull-down's scroll animations end. */
    private static void settleAnimations() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis(), end = quietSince + 15000;
        // Stops once 500 ms of real time pass without a task, or after 15 s in all. Each pass
        // moves the clock 5 ms so delayed frames come due, and each task that runs restarts the
        // quiet period.
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(5));
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    private static String opened(Activity from) {
        // Consumes the next started intent, checks that it targets the detail screen and returns
        // its _id.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("_id");
    }

    @Test // J48
    public void keywordShowsItsActivitiesOrNoResult() throws Exception {
        Activity results = byKeyword("杭州");
        assertEquals(SearchResultByKeyActivity.class, results.getClass());
        // This keyword matches these four titles, in this order.
        assertEquals(List.of("西湖夜跑", "亲子陶艺体验", "周末读书会", "钱塘江骑行"), titles(results));

        results = byKeyword("潜水");
        assertTrue(AppRun.texts(results).contains("没有找到与“潜水”相关的活动"));
        // With no match, the no-result text shows and the progress view is hidden.
        assertEquals(View.GONE, results.findViewById(android.R.id.progress).getVisibility());
    }

    @Test // J49
    public void keywordResultOpensItsDetail() throws Exception {
        Activity results = byKeyword("骑行");
        tapRow(results, R.id.search_result, 0);
        // The first result row opens the detail of event 5.
        assertEquals("5", opened(results));
    }

    @Test // J50
    public void searchAgainFromTheResultsAndFromHistory() throws Exception {
        Activity results = byKeyword("骑行");
        search(results, "读书");
        // Searching from a result screen finishes it and starts a new result screen.
        assertTrue(results.isFinishing());
        Activity again = AppRun.follow(results);
        assertEquals(List.of("周末读书会"), titles(again));

        AppRun.click(again.findViewById(R.id.btn_search_open));
        // The history lists the newest keyword first, so row 1 is the earlier search.
        assertEquals(List.of("读书", "骑行"), AppRun.texts(again.findViewById(R.id.search_history)));
        tapRow(again, R.id.search_history, 1);
        assertEquals(List.of("钱塘江骑行"), titles(AppRun.follow(again)));

        search(again, "");
        // An empty keyword finishes the screen and starts nothing.
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test // J51
    public void tagCategoryAndConditionShowTheirActivities() throws Exception {
        SearchTagResultActivity results = byGrid(R.id.grid_tag, 2);
        // The tag's name becomes the result screen's title.
        assertEquals("文艺", ((TextView) results.findViewById(R.id.tv_tittle)).getText().toString());
        assertEquals(List.of("亲子陶艺体验", "周末读书会", "798艺术区导览", "外滩摄影漫步"), titles(results));
        assertEquals(List.of("798艺术区导览"), titles(byGrid(R.id.grid_category, 3)));
        // Only the first three titles are checked.
        assertEquals(List.of("西湖夜跑", "亲子陶艺体验", "外滩摄影漫步"), titles(byGrid(R.id.grid_condition, 4)).subList(0, 3));

        results = byGrid(R.id.grid_tag, 3);
        // A tag with no activities shows the no-result text naming the tag.
        assertTrue(AppRun.texts(results).contains("没有找到与“美食”相关的活动"));
    }

    @Test // J52
    public void sortListReordersTheResults() throws Exception {
        SearchTagResultActivity results = byGrid(R.id.grid_tag, 2);
        AppRun.click(results.findViewById(R.id.handler_function));
        ListView sorts = results.findViewById(R.id.search_sort);
        assertEquals(List.of("默认排序", "离我最近", "人气最高", "价格从低到高", "价格从高到低", "最新上线", "即将开始"), AppRun.texts(sorts));
        // Picking the fifth option hides the sort list and reorders the results.
        tapRow(results, R.id.search_sort, 4);
        assertEquals(View.GONE, sorts.getVisibility());
        assertEquals(List.of("亲子陶艺体验", "798艺术区导览", "周末读书会", "外滩摄影漫步"), titles(results));

        AppRun.click(results.findViewById(R.id.handler_function));
        // handler_function brings the sort list back into view.
        assertEquals(View.VISIBLE, sorts.getVisibility());
        tapRow(results, R.id.search_sort, 3);
        assertEquals(List.of("周末读书会", "外滩摄影漫步", "798艺术区导览", "亲子陶艺体验"), titles(results));
    }

    @Test // J53
    public void pullingDownReloadsTheFirstPage() throws Exception {
        SearchTagResultActivity results = byGrid(R.id.grid_tag, 2);
        AppRun.click(results.findViewById(R.id.handler_function));
        tapRow(results, R.id.search_sort, 4);
        View frame = results.findViewById(R.id.list);
        AppRun.texts(results);
        long t = SystemClock.uptimeMillis();
        // A drag from y 100 down to 500 in 20 px steps, 20 ms apart, pulls the list frame down.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 120; y <= 500; y += 20) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 200, 500, 0));
        ListView list = results.findViewById(R.id.search_result);
        // The pull-down empties the adapter at once, before the first page comes back.
        assertEquals(0, list.getAdapter().getCount());
        View row = list.getChildAt(0); // still on screen: a tap on it before the first page comes opens nothing
        // A tap where the old row still sits starts nothing, because the adapter is empty.
        list.dispatchTouchEvent(MotionEvent.obtain(t + 700, t + 700, MotionEvent.ACTION_DOWN, 200, row.getTop() + 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t + 700, t + 750, MotionEvent.ACTION_UP, 200, row.getTop() + 10, 0));
        assertNull(shadowOf(results).getNextStartedActivity());
        settleAnimations();
        // Once the animations and load settle, the first page returns with the chosen sort kept.
        assertEquals(4, list.getCount());
        assertEquals(List.of("亲子陶艺体验", "798艺术区导览", "周末读书会", "外滩摄影漫步"), titles(results));
    }

    @Test // J54
    public void tagResultOpensItsDetail() throws Exception {
        SearchTagResultActivity results = byGrid(R.id.grid_category, 1);
        tapRow(results, R.id.search_result, 0);
        // The first row of category 1's results opens the detail of event 2.
        assertEquals("2", opened(results));
    }
}
