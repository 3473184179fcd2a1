package com.elnenix.weekend.fragment;

import android.view.View;

/**
 * Clicking this view closes the search.
 */
final class SearchInitClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    SearchInitClickListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(final View view) {
        this.fragment.closeSearch();
    }
}
