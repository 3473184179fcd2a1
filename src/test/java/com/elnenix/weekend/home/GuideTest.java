/*
 * Tests the first-run guide: a pager of three pages with a row of dots, where the current page's
 * dot is disabled. swipe() fakes a horizontal drag and settles, and dot() finds which page the
 * dots mark. The test moves between pages by setting the item, by tapping a dot and by swiping. It
 * checks that only a long left swipe on the last page starts the main screen and finishes the
 * guide.
 */
package com.elnenix.weekend.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.GuideActivity;
import com.elnenix.weekend.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /** Drags across the pager from x=400 to x=400-distance. */
    private static void swipe(ViewPager pager, int distance) {
        // All three events share this down time; the move and up come 50 and 60 ms later.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 400, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 400 - distance, 400, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 400 - distance, 400, 0));
        AppRun.settle();
    }

    /** The page whose dot is marked (the current page's dot is the disabled one). */
    private static int dot(GuideActivity guide) {
        ViewGroup dots = guide.findViewById(R.id.ll);
        int marked = -1;
        // marked stays -1 if no dot is disabled, becomes the index if exactly one is, and becomes
        // -2 once a second one is found. For example, with dots 0 and 2 disabled it goes from -1
        // to 0 to -2.
        for (int i = 0; i < dots.getChildCount(); i++) if (!dots.getChildAt(i).isEnabled()) marked = marked == -1 ? i : -2;
        return marked;
    }

    // J02 J03: pages and dots follow each other; only a long left swipe on the last page leaves for the home screen
    @Test
    public void guidePagesThenHome() {
        GuideActivity guide = AppRun.open(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, dot(guide));
        pager.setCurrentItem(1);
        AppRun.settle();
        assertEquals(1, dot(guide));
        swipe(pager, 300);
        // A long swipe on a middle page starts nothing.
        assertNull(shadowOf(guide).getNextStartedActivity());
        // Tapping the third dot jumps the pager to page 2.
        AppRun.click(((ViewGroup) guide.findViewById(R.id.ll)).getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, dot(guide));
        // 100 px on the last page is too short to leave the guide.
        swipe(pager, 100);
        assertNull(shadowOf(guide).getNextStartedActivity());
        assertFalse(guide.isFinishing());
        // 300 px on the last page starts the main screen and finishes the guide.
        swipe(pager, 300);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
