/*
 * Keeps one header view that is never added as a child. configureHeaderView asks the adapter for a
 * state, then fills, measures and lays out the header, either at the top or shifted up.
 * dispatchDraw then paints it over the rows once they are drawn. Nothing is pinned unless both a
 * header view and a PinnedHeaderAdapter are set.
 */
package com.elnenix.weekend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that draws the header of the section at its top over the rows. The adapter must be
 * a PinnedHeaderAdapter, and configureHeaderView is called from the list's scroll listener.
 */
public class PinnedHeaderListView extends ListView {

    private PinnedHeaderAdapter pinnedAdapter;
    private View headerView;
    private boolean headerVisible;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedHeaderView(View view) {
        headerView = view;
        if (headerView != null) {
            // A zero fading-edge length means no fade is drawn at the list's edges, including the
            // top edge where the header sits.
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // Any adapter that is not a PinnedHeaderAdapter leaves pinnedAdapter null, which turns
        // configureHeaderView into a no-op.
        pinnedAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    public void configureHeaderView(int position) {
        if (headerView == null || pinnedAdapter == null) {
            return;
        }
        int state = pinnedAdapter.getHeaderState(position);
        headerVisible = state != 0;
        if (headerVisible) {
            pinnedAdapter.configurePinnedHeader(headerView, position);
            // The width is fixed to the list's width and the height is left unbounded, so the
            // header takes its natural height.
            headerView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = headerView.getMeasuredHeight();
            int top = 0;
            View first = getChildAt(0);
            // Pushed up: the header's bottom follows the bottom of the section's last row.
            if (state == 2 && first != null && first.getBottom() < height) {
                // For example, a header 40 tall with the first child's bottom at 25 gives top -15,
                // so 15 px of header slide above the list.
                top = first.getBottom() - height;
            }
            headerView.layout(0, top, getWidth(), top + height);
        }
        // This runs even when the state is 0, so a header drawn earlier disappears on the next
        // pass.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible && headerView != null) {
            int save = canvas.save();
            // The header's layout is in the list's coordinates. Translating by its top and
            // clipping to its size draws it in that place, over the rows just drawn.
            canvas.translate(0, headerView.getTop());
            canvas.clipRect(0, 0, headerView.getWidth(), headerView.getHeight());
            headerView.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
