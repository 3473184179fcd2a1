/*
 * Walks the app from its launcher on a first start and again on a later start, saving each screen
 * it reaches: the splash, every guide page, then home and its three other tabs. The server and a
 * granted location are set up once. The second launch depends on what the first run stored.
 */
package com.elnenix.weekend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.elnenix.weekend.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The start: `mvn -B test -Dtest=StartRunner` runs the app from its launcher against the stand-in server, first start
 * and later start, and prints and saves (target/screens/) each screen it reaches. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class StartRunner {

    @Test
    public void start() throws Exception {
        AppRun.server();
        AppRun.locate();

        Activity guide = launch("1-start");
        AppRun.show(guide, "2-guide");
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Page 0 was already saved as "2-guide", so page 1 is saved as "2-guide-2", and so on up
        // to the last page.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            AppRun.settle();
            AppRun.show(guide, "2-guide-" + (page + 1));
        }
        long now = SystemClock.uptimeMillis();
        // After the loop the pager sits on its last page. This drags left 300 px, from x 400 to x
        // 100, without lifting, and follow then opens whatever the guide started.
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 400, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        tabs(AppRun.follow(guide), "3");

        // Runs in the same process with the stored state from above, so this launch is the later
        // start.
        tabs(launch("4-later-start"), "5");
    }

    /** Opens the manifest's launcher activity and follows it once its splash is over. */
    private static Activity launch(String name) throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the launcher class from the manifest's MAIN/LAUNCHER entry rather than from a
        // fixed name.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0).activityInfo.name;
        main.setClassName(RuntimeEnvironment.getApplication(), launcher);
        Activity start = AppRun.open(Class.forName(launcher).asSubclass(Activity.class), main);
        AppRun.show(start, name);
        // Moves the main looper's clock forward two seconds, so the splash's delayed step runs
        // before follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return AppRun.follow(start);
    }

    private static void tabs(Activity main, String prefix) throws Exception {
        AppRun.show(main, prefix + "-home");
        int[] tabs = {R.id.rb_search, R.id.rb_message, R.id.rb_mine};
        String[] names = {"search", "message", "mine"};
        for (int i = 0; i < tabs.length; i++) {
            AppRun.click(main.findViewById(tabs[i]));
            AppRun.show(main, prefix + "-" + names[i]);
        }
        // The screen type is checked only after every tab has been saved.
        if (!(main instanceof MainActivity)) throw new AssertionError("not home: " + main);
    }
}
