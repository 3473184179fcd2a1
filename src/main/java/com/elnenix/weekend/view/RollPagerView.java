package com.elnenix.weekend.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that rolls on to the next page (after the last, back to the first) every
 * interval set by setRollInterval, pausing while touched.
 */
public class RollPagerView extends ViewPager {

    private int interval;
    private boolean attached;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            schedule();
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the time in milliseconds each page stays before rolling on, and starts rolling.
     */
    public void setRollInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    private void schedule() {
        removeCallbacks(roll);
        if (interval > 0 && attached) {
            postDelayed(roll, interval);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(roll);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(roll);
        super.onDetachedFromWindow();
    }
}
