package com.elnenix.weekend.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.ActionActivity;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.MineCollectActivity;
import com.elnenix.weekend.activity.SearchCityActivity;
import com.elnenix.weekend.activity.ShopDetailActivity;
import com.elnenix.weekend.entity.AdList;
import com.elnenix.weekend.entity.Shop;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.PrefStore;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class HomeFragmentTest {

    @Before
    public void setUp() {
        AppRun.server();
    }

    private static PullToRefreshListView list(Activity main) {
        return main.findViewById(R.id.list);
    }

    /** The feed's titles in list order ("" for the ad row). */
    private static List<String> titles(Activity main) {
        ListView lv = list(main).getRefreshableView();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            Object item = lv.getAdapter().getItem(i);
            if (item instanceof com.elnenix.weekend.entity.Activity) {
                String title = ((com.elnenix.weekend.entity.Activity) item).getTitle();
                out.add(title == null ? "" : title);
            }
        }
        return out;
    }

    /** Drags the list down from its top by half the screen and lets go, as a user pulls to refresh. */
    private static void pullDown(View list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, 100, 0));
        for (int y = 120; y <= 500; y += 20) list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 240, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 240, 500, 0));
        AppRun.settle();
    }

    /** The row view shown at a list position (0 is the pull header, 1 the ad row, 2 the first activity). */
    private static View row(Activity main, int position) {
        ListView lv = list(main).getRefreshableView();
        AppRun.texts(main);
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    private static Intent started(Activity main, Class<?> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    // J06 J07: the fix's city shows and is stored; the city's feed loads, ad row first; the short page ends the list
    @Test
    public void homeShowsTheLocatedCityAndItsFeed() throws Exception {
        AppRun.locate();
        MainActivity main = AppRun.open(MainActivity.class);
        assertEquals("杭州市", ((android.widget.Button) main.findViewById(R.id.btn_city)).getText().toString());
        assertEquals("330100", PrefStore.getString2("cityCode", ""));
        assertEquals(List.of("", "西湖夜跑", "亲子陶艺体验", "周末读书会", "钱塘江骑行"), titles(main));
        assertTrue(AppRun.texts(main).containsAll(List.of("西湖夜跑", "免费")));
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list(main).getMode());
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_data).getVisibility());
        // pull down: page 0 again (of the city now stored), replacing the rows, not appended
        PrefStore.putString2("cityCode", "110100");
        pullDown(list(main));
        assertEquals(List.of("", "798艺术区导览"), titles(main));
    }

    // J06 (no fix): with location off the stored city shows and the stored city's feed loads
    @Test
    public void withoutAFixTheStoredCityShows() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String p : lm.getAllProviders()) shadowOf(lm).setProviderEnabled(p, false);
        PrefStore.putString2("cityName", "北京市");
        PrefStore.putString2("cityCode", "110100");
        MainActivity main = AppRun.open(MainActivity.class);
        assertEquals("北京市", ((android.widget.Button) main.findViewById(R.id.btn_city)).getText().toString());
        assertEquals(List.of("", "798艺术区导览"), titles(main));
    }

    // J08: offline the feed saved when home was last closed shows; with nothing saved the empty view
    @Test
    public void offlineShowsTheSavedFeed() throws Exception {
        AppRun.locate();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle();
        first.pause().stop().destroy();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = AppRun.open(MainActivity.class);
        assertEquals(5, titles(main).size());
        CacheHelper.putString("save_native_data", "");
        main = AppRun.open(MainActivity.class);
        assertTrue(main.findViewById(R.id.empty_view).isShown());
    }

    // J09: a city picked in the city list is stored and its feed replaces the old one
    @Test
    public void pickingACityReloadsTheFeed() throws Exception {
        AppRun.locate();
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main.findViewById(R.id.btn_city));
        Intent pick = started(main, SearchCityActivity.class);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("city", "上海市").putExtra("city_code", "310100"));
        AppRun.settle();
        assertEquals("上海市", ((android.widget.Button) main.findViewById(R.id.btn_city)).getText().toString());
        assertEquals("310100", PrefStore.getString2("cityCode", ""));
        assertEquals(List.of("", "外滩摄影漫步"), titles(main));
    }

    // J10 J13: a row opens its activity (request 10), the ad row opens nothing, the avatar opens the organiser
    @Test
    public void rowsOpenTheirActivityAndOrganiser() throws Exception {
        AppRun.locate();
        MainActivity main = AppRun.open(MainActivity.class);
        ListView lv = list(main).getRefreshableView();
        lv.performItemClick(row(main, 1), 1, 1);
        assertNull(shadowOf(main).getNextStartedActivity());
        lv.performItemClick(row(main, 2), 2, 2);
        ShadowActivity.IntentForResult detail = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(EventDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("1", detail.intent.getStringExtra("_id"));
        assertEquals(10, detail.requestCode & 0xffff);
        AppRun.click(row(main, 2).findViewById(R.id.shop_header));
        Shop shop = (Shop) started(main, ShopDetailActivity.class).getSerializableExtra("object");
        assertEquals("1", shop.getShop_id());
    }

    // J11: each ad page opens what its type says: an activity, a shop, a link
    @Test
    public void adPagesOpenActivityShopOrLink() throws Exception {
        AppRun.locate();
        MainActivity main = AppRun.open(MainActivity.class);
        ViewPager pager = row(main, 1).findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        String[] ids = {"2", "1", "9"};
        for (int page = 0; page < 3; page++) {
            pager.setCurrentItem(page, false); // no settle in between: the carousel rolls on by itself
            for (int i = 0; i < pager.getChildCount(); i++)
                if (((AdList) pager.getChildAt(i).getTag()).getAd_id().equals(ids[page])) AppRun.click(pager.getChildAt(i));
        }
        Intent link = started(main, ActionActivity.class);
        assertEquals("周末攻略", link.getStringExtra("tittle"));
        assertTrue(link.getStringExtra("action").endsWith("/page/ad3"));
        assertEquals("1", ((Shop) started(main, ShopDetailActivity.class).getSerializableExtra("object")).getShop_id());
        assertEquals("2", started(main, EventDetailActivity.class).getStringExtra("_id"));
    }

    // J12 (guest): the heart keeps the collect on the device and flips; a second tap takes it back
    @Test
    public void guestCollectsOnTheDevice() throws Exception {
        AppRun.locate();
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(row(main, 2).findViewById(R.id.item_collect));
        assertEquals(main.getString(R.string.already_collect), ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_love_pre, heart(main, 2));
        assertEquals(1, CacheHelper.getObjectList("collect_native_activty", com.elnenix.weekend.entity.Activity.class).size());
        AppRun.click(row(main, 2).findViewById(R.id.item_collect));
        assertEquals(R.mipmap.icon_love_nor, heart(main, 2));
        assertEquals(0, CacheHelper.getObjectList("collect_native_activty", com.elnenix.weekend.entity.Activity.class).size());
    }

    // J56, J12, J76: a guest's hearts on an activity's detail page and on the home list both show in my collections
    @Test
    public void guestCollectionsFromDetailAndHomeShowInMine() throws Exception {
        AppRun.locate();
        AppRun.click(AppRun.open(EventDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class)
                .putExtra("_id", "2")).findViewById(R.id.iv_collect));
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(row(main, 2).findViewById(R.id.item_collect));
        List<String> mine = AppRun.texts(AppRun.open(MineCollectActivity.class));
        assertTrue(mine.toString(), mine.containsAll(List.of("活动(2)", "亲子陶艺体验", "和孩子一起捏一只杯子", "￥80起", "西湖夜跑")));
    }

    // J12 (logged in): the heart toggles the collect on the server; the next feed shows it
    @Test
    public void loggedInCollectGoesToTheServer() throws Exception {
        AppRun.locate();
        AppRun.login("13800000001", "123456");
        MainActivity main = AppRun.open(MainActivity.class);
        assertEquals(R.mipmap.icon_love_nor, heart(main, 2));
        assertEquals(R.mipmap.icon_love_pre, heart(main, 3));
        AppRun.click(row(main, 2).findViewById(R.id.item_collect));
        assertEquals(main.getString(R.string.already_collect), ShadowToast.getTextOfLatestToast());
        AppRun.click(row(main, 3).findViewById(R.id.item_collect));
        assertEquals(main.getString(R.string.already_cancle_collect), ShadowToast.getTextOfLatestToast());
        main = AppRun.open(MainActivity.class);
        assertEquals(R.mipmap.icon_love_pre, heart(main, 2));
        assertEquals(R.mipmap.icon_love_nor, heart(main, 3));
    }

    private static int heart(Activity main, int position) {
        return shadowOf(((ImageView) row(main, position).findViewById(R.id.item_collect)).getDrawable()).getCreatedFromResId();
    }
}
