/*
 * Tests the search tab: the server-driven grids of conditions, tags and categories, keyword search
 * with its history, and how the search bar opens, clears and closes. setUp leaves every test on an
 * opened MainActivity with the search tab chosen, and stores it in main for the helpers. started
 * takes the next recorded screen, so the calls must follow the order in which the screens were
 * started.
 */
package com.elnenix.weekend.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.SearchResultByKeyActivity;
import com.elnenix.weekend.activity.SearchTagResultActivity;
import com.elnenix.weekend.entity.SearchClassify;
import com.elnenix.weekend.entity.SearchCondition;
import com.elnenix.weekend.entity.SearchTags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class SearchFragmentTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
        main = AppRun.open(MainActivity.class);
        AppRun.click(main.findViewById(R.id.rb_search));
    }

    private Intent started(Class<?> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private void tap(int grid, int position) {
        AdapterView<?> view = main.findViewById(grid);
        // Passes the child at the same index as the position. This holds while the grid sits
        // unscrolled with its first cell at child 0.
        view.performItemClick(view.getChildAt(position), position, position);
    }

    private EditText input() {
        return main.findViewById(R.id.search_textview);
    }

    /** Opens the bar, types the text and presses the keyboard's search key. */
    private void search(String text) {
        AppRun.click(main.findViewById(R.id.btn_search_open));
        input().setText(text);
        input().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Settling afterwards lets the page act on the search action before the test looks for a
        // started screen.
        AppRun.settle();
    }

    // J14 J15: the server's quick conditions, tags and categories show; each opens the result screen with its own extra
    @Test
    public void conditionsTagsAndCategoriesOpenTheirResults() {
        assertTrue(AppRun.texts(main).containsAll(List.of("今天", "离我最近", "亲子", "美食", "户外", "展览")));
        // Index 3 of the condition grid, index 1 of the tags and index 0 of the categories are
        // picked. Each result screen receives the picked item under its own extra key.
        tap(R.id.grid_condition, 3);
        SearchCondition condition = started(SearchTagResultActivity.class).getParcelableExtra("object_condition");
        assertEquals("离我最近", condition.getName());
        tap(R.id.grid_tag, 1);
        SearchTags tag = started(SearchTagResultActivity.class).getParcelableExtra("object_tag");
        assertEquals("运动", tag.getName());
        tap(R.id.grid_category, 0);
        SearchClassify classify = started(SearchTagResultActivity.class).getParcelableExtra("object_catergary");
        assertEquals("户外", classify.getName());
    }

    // J16 J17: a keyword search is kept in the history, newest first, and a history row searches again
    @Test
    public void keywordSearchesAreKeptAndRerun() {
        // The spaces around the keyword are dropped before it is passed on and stored.
        search("  夜跑 ");
        assertEquals("夜跑", started(SearchResultByKeyActivity.class).getStringExtra("key_word"));
        AppRun.click(main.findViewById(R.id.btn_cancel));
        search("陶艺");
        started(SearchResultByKeyActivity.class);
        AppRun.click(main.findViewById(R.id.btn_cancel));
        AppRun.click(main.findViewById(R.id.btn_search_open));
        ListView history = main.findViewById(R.id.search_history);
        // The later search comes first, and the count of 2 shows each keyword was stored once.
        assertEquals(List.of("陶艺", "夜跑"), List.of(history.getAdapter().getItem(0), history.getAdapter().getItem(1)));
        assertEquals(2, history.getAdapter().getCount());
        AppRun.texts(main);
        // Row 1 is the older search, and rerunning it also hides the history list.
        history.performItemClick(history.getChildAt(1), 1, 1);
        assertEquals("夜跑", started(SearchResultByKeyActivity.class).getStringExtra("key_word"));
        assertFalse(history.isShown());
    }

    // J16 J18 J05: an empty search only closes the bar; the clear button shows with text and empties it; BACK closes an open bar first
    @Test
    public void emptySearchClearAndBackCloseTheBar() {
        // An empty search starts nothing and leaves the open button visible, which means the bar
        // closed.
        search("");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.findViewById(R.id.btn_search_open).isShown());
        AppRun.click(main.findViewById(R.id.btn_search_open));
        // Text made only of spaces keeps the clear button hidden, so the button follows the
        // trimmed text.
        input().setText("  ");
        assertFalse(main.findViewById(R.id.del_button).isShown());
        input().setText("读书");
        AppRun.click(main.findViewById(R.id.del_button));
        assertEquals("", input().getText().toString());
        // With the bar open, BACK only closes it. There is no exit warning toast and no finish,
        // unlike the double BACK on the tabs.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.findViewById(R.id.btn_search_open).isShown());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
