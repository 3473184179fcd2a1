/*
 * Exercises the messages tab: the guest prompt and login round trip, pull-to-refresh, a full first
 * page, an answer that arrives after the activity is gone, and where each row leads. The list's
 * adapter holds one header row at position 0 and one footer row at the end, around the message
 * rows. Started screens are checked through started, which takes the next intent Robolectric
 * recorded from the activity. Each call therefore consumes one start, in the order the starts were
 * made.
 */
package com.elnenix.weekend.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.ActionActivity;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.MyQuestionActivity;
import com.elnenix.weekend.activity.NoticeActivity;
import com.elnenix.weekend.activity.ShopDetailActivity;
import com.elnenix.weekend.entity.Shop;
import com.google.gson.JsonArray;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MessageFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    private static MainActivity messages() {
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main.findViewById(R.id.rb_message));
        return main;
    }

    private static Intent started(Activity main, Class<?> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns. When no screen was started it
        // returns null, and the next line then fails the test with a NullPointerException.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    // J19 J20: a guest is asked to log in; back from logging in, the messages and the notices dot show; pull down reloads
    @Test
    public void guestLogsInAndSeesTheMessages() throws Exception {
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = run.get();
        AppRun.settle();
        AppRun.click(main.findViewById(R.id.rb_message));
        assertTrue(main.findViewById(R.id.no_login_ui).isShown());
        AppRun.click(main.findViewById(R.id.btn_login));
        LoginActivity login = (LoginActivity) AppRun.follow(main);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        AppRun.click(login.findViewById(R.id.btn_login));
        // The login screen runs beside the tabs rather than over them. Pausing and resuming the
        // controller therefore mimics coming back to the tabs, which is when the page reloads.
        run.pause().resume();
        AppRun.settle();
        assertFalse(main.findViewById(R.id.no_login_ui).isShown());
        assertTrue(AppRun.texts(main).containsAll(List.of("周末攻略", "西湖户外上新了", "活动提醒", "亲子陶艺体验还有名额")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.has_new_notice).getVisibility());
        PtrFrameLayout ptr = (PtrFrameLayout) main.findViewById(R.id.msg_header_list_view).getParent();
        ptr.setDurationToCloseHeader(0); // no header animation: Robolectric's frozen clock would never end it
        // Starts a refresh at once, as if the user had pulled the header down.
        ptr.autoRefresh(true, 0);
        assertTrue(ptr.isRefreshing());
        for (int i = 0; i < 20 && ptr.isRefreshing(); i++) AppRun.settle(); // the header's scroll runs frame by frame
        assertFalse(ptr.isRefreshing());
        // Subtracting 2 removes the header and the footer, so exactly 3 message rows remain after
        // the reload.
        assertEquals(3, ((ListView) main.findViewById(R.id.msg_header_list_view)).getAdapter().getCount() - 2);
    }

    // J20: a full first page leaves room for more, so "no more" stays hidden
    @Test
    public void aFullPageOfMessagesDoesNotSayNoMore() throws Exception {
        AppRun.seed(seed -> {
            JsonArray messages = seed.getAsJsonArray("messages");
            // Adds 30 copies of the first message to the seed, so the server holds at least 31
            // messages and a first page of 30 can be full.
            for (int i = 0; i < 30; i++) messages.add(messages.get(0).getAsJsonObject().deepCopy());
        });
        AppRun.login("13800000001", "123456");
        ListView list = messages().findViewById(R.id.msg_header_list_view);
        // A count of 30 rows means the page stopped at 30 even though more messages exist.
        assertEquals(30, list.getCount() - 2);
        // Builds the footer row, the adapter's last position, so its no-data view can be read.
        View footer = list.getAdapter().getView(list.getCount() - 1, null, list);
        assertEquals(View.GONE, footer.findViewById(R.id.no_data).getVisibility());
    }

    // J20: closing the tabs before the messages arrive drops them
    @Test
    public void messagesArrivingAfterTheTabsClosedAreDropped() throws Exception {
        AppRun.login("13800000001", "123456");
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle();
        // performClick and executePendingTransactions attach the page and send its request without
        // AppRun.settle. Settling here would deliver the answer before the activity is destroyed.
        run.get().findViewById(R.id.rb_message).performClick();
        run.get().getSupportFragmentManager().executePendingTransactions();
        Thread.sleep(500); // the answer is on its way
        run.pause().stop().destroy();
        AppRun.settle(); // a late answer would meet the page's unbound views
        // The test fails if delivering the late answer throws during settle; isDestroyed only
        // confirms that the teardown ran.
        assertTrue(run.get().isDestroyed());
    }

    // J21 J22 J23: each message opens by its type; the header rows open my questions' replies and the notices
    @Test
    public void messagesAndHeaderRowsOpenTheirScreens() {
        AppRun.login("13800000001", "123456");
        MainActivity main = messages();
        ListView list = main.findViewById(R.id.msg_header_list_view);
        // Position 4 is the footer after the three message rows, so clicking it starts nothing.
        list.performItemClick(null, 4, 4);
        assertNull(shadowOf(main).getNextStartedActivity());
        list.performItemClick(null, 0, 0); // the header, outside its two rows
        assertNull(shadowOf(main).getNextStartedActivity());
        // Rows 1 to 3 are the three messages. Each message type opens a different screen, and they
        // are checked here from the last row up.
        list.performItemClick(null, 3, 3);
        assertEquals("2", started(main, EventDetailActivity.class).getStringExtra("_id"));
        list.performItemClick(null, 2, 2);
        assertEquals("1", ((Shop) started(main, ShopDetailActivity.class).getSerializableExtra("object")).getShop_id());
        list.performItemClick(null, 1, 1);
        Intent link = started(main, ActionActivity.class);
        assertEquals("周末攻略", link.getStringExtra("tittle"));
        assertTrue(link.getStringExtra("action").endsWith("/page/ad3"));
        AppRun.click(main.findViewById(R.id.disscus_view));
        assertEquals(2, started(main, MyQuestionActivity.class).getIntExtra("myQuestionType", 0));
        AppRun.click(main.findViewById(R.id.notice_view));
        started(main, NoticeActivity.class);
    }
}
