/*
 * Opens the start screen twice in one test. The first open must lead to the guide, and the second,
 * relying on state the first left behind, must lead to home.
 */
package com.elnenix.weekend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.elnenix.weekend.activity.GuideActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Lets two seconds of main-looper time pass, requires the screen to be finishing, and returns
     * the class name it started.
     */
    private static String next(Activity start) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheGuideAndLaterStartsGoHome() {
        assertEquals(GuideActivity.class.getName(), next(AppRun.open(StartActivity.class)));
        assertEquals(MainActivity.class.getName(), next(AppRun.open(StartActivity.class)));
    }
}
