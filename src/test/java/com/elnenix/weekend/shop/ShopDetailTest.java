/*
 * Exercises the shop page opened with a Shop under "object": its header and activity list, refresh
 * and end of list, sharing, calling, collecting as a guest and as a user, and opening an activity
 * or an asker. Its static helpers are shared with ShowTest. shop opens the page, items counts rows
 * without header or footer, pull starts a refresh without a drag, and scrollToEnd stops the list
 * at its last row and returns the toast that follows. pull and scrollToEnd reach private listener
 * fields by reflection, so they depend on those field names.
 */
package com.elnenix.weekend.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.MineCollectActivity;
import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.activity.ShopDetailActivity;
import com.elnenix.weekend.entity.Shop;
import com.elnenix.weekend.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    /** The shop page as a home row / collect list opens it: a Shop under "object". */
    static ShopDetailActivity shop(String id) {
        Shop shop = new Shop();
        // Only the id is set; the page is expected to load everything else from the server.
        shop.setShop_id(id);
        return AppRun.open(ShopDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("object", shop));
    }

    static int items(ListView list) {
        // Needs a list with a header or footer, so that its adapter is the wrapping one. The inner
        // count leaves those extra rows out; for example, four activities under one header give 4.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** Pull-to-refresh as the frame hands it on. */
    static void pull(View frame) {
        ((PtrHandler) ReflectionHelpers.getField(frame, "mPtrHandler")).onRefreshBegin((PtrFrameLayout) frame);
        // Lets the load started by the refresh finish before callers count rows.
        AppRun.settle();
    }

    /** Scrolls to the last row and stops there; returns the toast that follows. */
    static String scrollToEnd(ListView list) {
        // Forgets earlier toasts, so a toast left over from loading is not returned as this
        // scroll's toast.
        ShadowToast.reset();
        // The last position comes from the list's own count, which includes headers and footers.
        list.setSelection(list.getCount() - 1);
        // The result is ignored; the call is made for its effect on the list before the scroll
        // event is sent.
        AppRun.texts(list.getRootView());
        ((AbsListView.OnScrollListener) ReflectionHelpers.getField(list, "mOnScrollListener"))
                .onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        return AppRun.toast();
    }

    // J71
    @Test
    public void shopShowsItsHeaderAndActivitiesRefreshesAndHasNoMore() {
        ShopDetailActivity page = shop("1");
        ListView list = page.findViewById(R.id.rotate_header_list_view);
        assertTrue(AppRun.texts(page).containsAll(List.of("西湖户外", "带你走遍杭州山水", "沿北山街慢跑五公里", "即将开始")));
        // The header, the first child, is 220 dp tall in pixels; for example, 330 at density 1.5.
        assertEquals(Math.round(220 * page.getResources().getDisplayMetrics().density), list.getChildAt(0).getHeight());
        assertEquals(4, items(list));
        // After a refresh the list holds the same four rows, not four more.
        pull(page.findViewById(R.id.list));
        assertEquals(4, items(list));
        // Reaching the end asks for more, gets none and says so; the count stays at four.
        assertEquals(page.getString(R.string.no_more_data), scrollToEnd(list));
        assertEquals(4, items(list));
    }

    // J71, J73: a shop the server doesn't know shows the empty text, and share asks to try later
    @Test
    public void unknownShopShowsNoActivityAndCannotBeShared() {
        ShopDetailActivity page = shop("99");
        // Shop 99 is unknown to the server.
        assertTrue(AppRun.texts(page).contains(page.getString(R.string.shop_has_no_activity)));
        assertEquals(page.getString(R.string.try_later), AppRun.toastAfter(page.findViewById(R.id.share)));
    }

    // J72: a guest's collect is kept on the device and shows in my collections
    @Test
    public void guestCollectsAndUncollectsLocally() {
        ShopDetailActivity page = shop("2");
        // As a guest the toggle is kept on the device, and my collections opened without a user
        // shows it.
        assertEquals(page.getString(R.string.already_collect), AppRun.toastAfter(page.findViewById(R.id.collect)));
        MineCollectActivity mine = AppRun.open(MineCollectActivity.class);
        AppRun.click(mine.findViewById(R.id.float_tab_host));
        assertTrue(AppRun.texts(mine).containsAll(List.of("商家(1)", "小手工坊")));
        // A fresh page for the same shop sees it as collected, so the same tap now uncollects.
        page = shop("2");
        assertEquals(page.getString(R.string.already_cancle_collect), AppRun.toastAfter(page.findViewById(R.id.collect)));
        assertTrue(AppRun.texts(AppRun.open(MineCollectActivity.class)).contains("商家(0)"));
    }

    // J72: logged in, the heart toggles the server's collection
    @Test
    public void loggedInCollectTogglesOnTheServer() {
        AppRun.login("13800000002", "123456");
        ShopDetailActivity page = shop("3");
        assertEquals(page.getString(R.string.already_collect), AppRun.toastAfter(page.findViewById(R.id.collect)));
        // After collecting, the heart shows the filled image resource.
        assertEquals(R.mipmap.icon_love_pre, shadowOf(((android.widget.ImageView) page.findViewById(R.id.collect)).getDrawable()).getCreatedFromResId());
        UserInfo me = new UserInfo();
        me.setUserId("2");
        // My collections opened for user 2 reads the server's list, which now holds the shop.
        MineCollectActivity mine = AppRun.open(MineCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineCollectActivity.class).putExtra("object", me));
        assertTrue(AppRun.texts(mine).contains("商家(1)"));
        // A new page for shop 3 starts as collected, so its tap uncollects on the server.
        assertEquals(page.getString(R.string.already_cancle_collect), AppRun.toastAfter(shop("3").findViewById(R.id.collect)));
    }

    // J73, J74
    @Test
    public void shareOpensTheDialogAndContactCallsTheShop() {
        ShopDetailActivity page = shop("1");
        AppRun.click(page.findViewById(R.id.share));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRun.click(page.findViewById(R.id.contact));
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes from shop 1's seeded data.
        assertEquals("tel:057188880001", call.getDataString());
    }

    // J75
    @Test
    public void activityPictureAndAskerOpenTheirScreens() throws Exception {
        ShopDetailActivity page = shop("1");
        ListView list = page.findViewById(R.id.rotate_header_list_view);
        AppRun.texts(page);
        // Child 1 is the first activity row, since child 0 is the shop header.
        View row = list.getChildAt(1);
        AppRun.click(row.findViewById(R.id.picture));
        Intent event = shadowOf(page).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("1", event.getStringExtra("_id"));
        // The asker's avatar in that row's first question opens their public page.
        AppRun.click(((ListView) row.findViewById(R.id.listview)).getChildAt(0).findViewById(R.id.asker_header));
        MyCollectActivity asker = (MyCollectActivity) AppRun.follow(page);
        assertTrue(AppRun.texts(asker).containsAll(List.of("周末达人", "杭州", "活动(1)", "商家(1)")));
        // the row, shown again for the next activity (which has no questions), shows none
        View again = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(1, row, list);
        assertNull(((ListView) again.findViewById(R.id.listview)).getAdapter());
    }
}
