package com.elnenix.weekend.view;

import android.view.View;

/**
 * Adapter of a PinnedHeaderListView.
 */
public interface PinnedHeaderAdapter {

    /**
     * 0: header hidden, 1: header visible, 2: header pushed up by the next section.
     */
    int getHeaderState(int position);

    /**
     * Fills the pinned header for the row at position.
     */
    void configurePinnedHeader(View header, int position);
}
