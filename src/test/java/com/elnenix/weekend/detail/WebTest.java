/*
 * Tests the two in-app web screens with a logged-in user. One is reached from a link message on
 * the main screen's message tab; the other is reached from the coupon screen's strategy link.
 * back() sends a BACK key-down and reports whether the page began finishing. That lets the tests
 * tell whether BACK was spent on web history or closed the screen. History entries are pushed into
 * the shadow web view by hand, so that it can report that going back is possible.
 */
package com.elnenix.weekend.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.ActionActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.WebActivity;
import com.elnenix.weekend.activity.WeekendCouponsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
        AppRun.login("13800000001", "123456");
    }

    /**
     * false means BACK was used by the web view, true means the activity began closing.
     */
    private static boolean back(Activity page) {
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return page.isFinishing();
    }

    // J69: a link message opens its page; BACK steps back through the page's history, then closes; other keys do neither
    @Test
    public void linkMessageOpensItsPage() throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main.findViewById(R.id.rb_message));
        ListView messages = main.findViewById(R.id.msg_header_list_view);
        // Clicks list position 1, which the test data makes a link message.
        messages.performItemClick(messages.getChildAt(1), 1, 1);
        Activity page = AppRun.follow(main);
        assertTrue(page instanceof ActionActivity);
        assertTrue(AppRun.texts(page).contains("周末攻略"));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
        assertTrue(web.getLastLoadedUrl().endsWith("/mobile/page/ad3"));
        // A key other than BACK neither goes back nor closes the page.
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(page.isFinishing());
        web.pushEntryToHistory(web.getLastLoadedUrl());
        // With two history entries, the shadow web view reports that it can go back.
        web.pushEntryToHistory("http://127.0.0.1/mobile/page/next");
        // The first BACK goes back one entry. With one entry left, the second BACK can no longer
        // go back, so the page finishes.
        assertFalse(back(page));
        assertTrue(back(page));
    }

    // J70: the coupon strategy opens in the help page, and its links stay inside it
    @Test
    public void couponStrategyOpensTheHelpPage() throws Exception {
        WeekendCouponsActivity coupons = AppRun.open(WeekendCouponsActivity.class);
        AppRun.click(coupons.findViewById(R.id.tv_strategy));
        Activity page = AppRun.follow(coupons);
        assertTrue(page instanceof WebActivity);
        // The screen shows exactly these two texts, in this order.
        assertEquals(List.of("返回", "使用攻略"), AppRun.texts(page));
        WebView view = page.findViewById(R.id.web_view);
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/mobile/page/strategy"));
        // Returning true means the client loaded the link itself, so the URL stays in this web
        // view instead of leaving the app.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://127.0.0.1/mobile/page/more"));
        assertEquals("http://127.0.0.1/mobile/page/more", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).pushEntryToHistory("http://127.0.0.1/mobile/page/strategy");
        shadowOf(view).pushEntryToHistory("http://127.0.0.1/mobile/page/more");
        back(page);
        // BACK with history available calls goBack exactly once.
        assertEquals(1, shadowOf(view).getGoBackInvocations());
    }
}
