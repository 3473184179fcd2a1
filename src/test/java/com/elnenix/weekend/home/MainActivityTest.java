/*
 * Drives the tab screen through Robolectric and checks which tab pages are visible, how BACK and
 * MENU are handled and how a new intent picks a tab. Each test opens the activity through
 * AppRun.open, or through an ActivityController when it needs recreate or newIntent. After each
 * step the shown helper reads the fragment manager, so page checks compare the whole list of
 * visible pages rather than one view.
 */
package com.elnenix.weekend.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    /**
     * Sends only the key-down event and returns what onKeyDown returned, so a test can tell
     * whether the key was consumed.
     */
    private static boolean back(MainActivity main) {
        return main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The tab pages on show. */
    private static List<String> shown(MainActivity main) {
        List<String> out = new ArrayList<>();
        // Collects the simple class names of each fragment that is not hidden, in the fragment
        // manager's order. Comparing this with a one-element list proves that exactly one page is
        // visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (!f.isHidden()) out.add(f.getClass().getSimpleName());
        return out;
    }

    // J04: each tab shows its own page and hides the others; a tab keeps its state when left and opened again
    @Test
    public void tabsSwitchAndKeepTheirState() {
        MainActivity main = AppRun.open(MainActivity.class);
        assertEquals(List.of("HomeFragment"), shown(main));
        AppRun.click(main.findViewById(R.id.rb_search));
        // The bar is opened and text is typed here so the same field can be checked after three
        // other tabs. An empty field at that point would mean the page was rebuilt instead of
        // hidden.
        AppRun.click(main.findViewById(R.id.btn_search_open));
        ((EditText) main.findViewById(R.id.search_textview)).setText("读书");
        assertEquals(List.of("SearchFragment"), shown(main));
        AppRun.click(main.findViewById(R.id.rb_message));
        assertEquals(List.of("MessageFragment"), shown(main));
        AppRun.click(main.findViewById(R.id.rb_mine));
        assertEquals(List.of("MineFragment"), shown(main));
        AppRun.click(main.findViewById(R.id.rb_search));
        assertEquals("读书", ((EditText) main.findViewById(R.id.search_textview)).getText().toString());
        AppRun.click(main.findViewById(R.id.rb_home));
        assertEquals(List.of("HomeFragment"), shown(main));
    }

    // J04: tabs rebuilt by the system (a rotation) show one home page, not a restored one under a new one
    @Test
    public void recreatedTabsShowOneHomePage() {
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.settle();
        // recreate rebuilds the activity from its saved state, so the fragment manager brings back
        // the pages it held before the check.
        run.recreate();
        AppRun.settle();
        assertEquals(List.of("HomeFragment"), shown(run.get()));
    }

    // J05: the first BACK only warns, a second within two seconds leaves; MENU is swallowed
    @Test
    public void doubleBackExits() {
        MainActivity main = AppRun.open(MainActivity.class);
        // A true result means MENU was consumed rather than passed on.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertTrue(back(main));
        assertEquals(main.getString(R.string.more_press_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // No time passes between the two presses under Robolectric, so this press falls inside the
        // two-second window.
        back(main);
        assertTrue(main.isFinishing());
    }

    // J04: another screen brings the tabs back with position 3 (mine) or 0 (home)
    @Test
    public void newIntentPicksTheTab() {
        // Logging in first lets the Mine page show the user's name, which is checked below.
        AppRun.login("13800000001", "123456");
        ActivityController<MainActivity> run = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = run.get();
        AppRun.settle();
        // newIntent reaches the running activity instead of creating a new one. Position 3 is
        // expected to check the mine button and show only its page.
        run.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 3));
        AppRun.settle();
        assertEquals(R.id.rb_mine, ((RadioGroup) main.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertEquals(List.of("MineFragment"), shown(main));
        assertTrue(AppRun.texts(main).contains("周末达人"));
        run.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 0));
        AppRun.settle();
        assertEquals(R.id.rb_home, ((RadioGroup) main.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertEquals(List.of("HomeFragment"), shown(main));
    }
}
