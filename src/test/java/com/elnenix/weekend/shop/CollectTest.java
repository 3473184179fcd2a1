/*
 * Checks the two collection screens against the seeded server: the signed-in user's own box, a
 * guest's box kept on the device, and another user's public page. Both screens take a UserInfo
 * under the "object" extra, which with builds. The own-box tests build through an
 * ActivityController so they can drive the screen through stop and restart and see whether it
 * reloads.
 */
package com.elnenix.weekend.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.MineCollectActivity;
import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.activity.ShopDetailActivity;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    private static Intent with(Class<?> screen, UserInfo user) {
        // The user goes under the "object" extra; the guest test skips this helper and starts the
        // screen with a plain intent.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("object", user);
    }

    // J76, J77, J78: logged in, as the Mine collect box opens it (the cached user under "object")
    @Test
    public void myCollectionsListBothTabsOpenItemsAndUncollect() throws Exception {
        AppRun.login("13800000001", "123456");
        ActivityController<MineCollectActivity> screen = Robolectric.buildActivity(MineCollectActivity.class,
                with(MineCollectActivity.class, CacheHelper.getObject("userInfo", UserInfo.class))).setup();
        AppRun.settle();
        MineCollectActivity mine = screen.get();
        assertTrue(AppRun.texts(mine).containsAll(List.of("活动(1)", "商家(1)", "亲子陶艺体验")));
        ListView acts = mine.findViewById(R.id.listview_activity);
        AppRun.click(acts.getChildAt(0).findViewById(R.id.item_bg));
        // The activity row's background opens that activity's page with its id under "_id".
        assertEquals("2", shadowOf(mine).getNextStartedActivity().getExtras().get("_id"));
        AppRun.click(mine.findViewById(R.id.float_tab_host));
        assertTrue(AppRun.texts(mine).containsAll(List.of("西湖户外", "带你走遍杭州山水")));
        ListView shops = mine.findViewById(R.id.listview_host);
        shops.performItemClick(shops.getChildAt(0), 0, 0);
        ShopDetailActivity shop = (ShopDetailActivity) AppRun.follow(mine);
        assertTrue(AppRun.texts(shop).contains("西湖户外"));
        // Switches back to the activity tab before uncollecting, so acts shows its row again.
        AppRun.click(mine.findViewById(R.id.float_tab_activity));
        // The result is ignored; the call is made for its effect before the row is read.
        AppRun.texts(mine);
        assertEquals(mine.getString(R.string.already_cancle_collect), AppRun.toastAfter(acts.getChildAt(0).findViewById(R.id.item_collect)));
        // A full return to the screen. The activity count drops from 1 to 0 only if the screen
        // reloads on coming back.
        screen.pause().stop().restart().start().resume();
        AppRun.settle();
        assertTrue(AppRun.texts(mine).containsAll(List.of("活动(0)", "商家(1)")));
    }

    // J76, J78: a guest sees the device's list; coming back to the screen reloads it, empty or not
    @Test
    public void guestCollectionsComeFromTheDeviceAndReloadOnReturn() {
        // With no login and no user extra, the list comes from the device and is empty here.
        ActivityController<MineCollectActivity> screen = Robolectric.buildActivity(MineCollectActivity.class).setup();
        AppRun.settle();
        assertTrue(AppRun.texts(screen.get()).containsAll(List.of("活动(0)", "商家(0)")));
        screen.pause().stop().restart().start().resume();
        AppRun.settle();
        assertTrue(AppRun.texts(screen.get()).containsAll(List.of("活动(0)", "商家(0)")));
    }

    // J79, J80: another user's page, with their collected activities and shops
    @Test
    public void publicPageShowsTheUserAndTheirCollections() {
        UserInfo other = new UserInfo();
        other.setUserId("2");
        other.setUser_name("小雨");
        MyCollectActivity page = AppRun.open(MyCollectActivity.class, with(MyCollectActivity.class, other));
        // Every label here, the user's city included, comes from the server's data for user 2.
        assertTrue(AppRun.texts(page).containsAll(List.of("小雨", "杭州", "活动(2)", "商家(0)", "西湖夜跑", "亲子陶艺体验")));
        AppRun.click(page.findViewById(R.id.tab_host));
        // User 2 has no collected shops, so the shop tab shows its empty view.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.empty_view).getVisibility());
        // Reuses the same object with a new id but the old name. The page is expected to show the
        // server's name for user 1, not the name passed in.
        other.setUserId("1");
        page = AppRun.open(MyCollectActivity.class, with(MyCollectActivity.class, other));
        AppRun.click(page.findViewById(R.id.float_tab_host));
        assertTrue(AppRun.texts(page).containsAll(List.of("周末达人", "活动(1)", "商家(1)", "西湖户外")));
        ListView shops = page.findViewById(R.id.listview_host);
        shops.performItemClick(shops.getChildAt(0), 0, 0);
        assertEquals(ShopDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    // J79: a user the server doesn't know leaves the page without lists
    @Test
    public void unknownUserShowsNoCollections() {
        UserInfo nobody = new UserInfo();
        nobody.setUserId("404");
        nobody.setUser_name("?");
        MyCollectActivity page = AppRun.open(MyCollectActivity.class, with(MyCollectActivity.class, nobody));
        // The spinner is hidden even though no data came back.
        assertEquals(android.view.View.GONE, page.findViewById(android.R.id.progress).getVisibility());
        assertTrue(AppRun.texts(page).stream().noneMatch(t -> t.startsWith("活动(")));
    }
}
