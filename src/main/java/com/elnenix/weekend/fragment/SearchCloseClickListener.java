/*
 * Forwards every tap to the owning SearchFragment's closeSearch and keeps no state of its own.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

/**
 * Clicking this view closes the search.
 */
final class SearchCloseClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    SearchCloseClickListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(final View view) {
        this.fragment.closeSearch();
    }
}
