package com.elnenix.weekend.fragment;

import android.view.View;

/**
 * Clicking this view opens the search bar with the search history.
 */
final class SearchOpenClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    SearchOpenClickListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(final View view) {
        SearchFragment.openSearch(this.fragment);
    }
}
