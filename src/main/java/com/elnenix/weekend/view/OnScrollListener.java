package com.elnenix.weekend.view;

/**
 * Told the vertical scroll offset of a LisenerScrollView whenever it changes.
 */
public interface OnScrollListener {

    void onScroll(int scrollY);
}
