/*
 * Forwards only the new vertical offset t to one listener, after ScrollView has handled the change
 * itself. The horizontal offset and the old values are dropped.
 */
package com.elnenix.weekend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll offset to an OnScrollListener.
 */
public class LisenerScrollView extends ScrollView {

    private OnScrollListener onScrollListener;

    public LisenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // While no listener is set, scroll changes are simply not reported.
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }
}
