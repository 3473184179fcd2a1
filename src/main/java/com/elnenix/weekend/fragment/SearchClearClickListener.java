/*
 * Clears the search field and resets its hint to the search_act string when clicked, without
 * closing the search or changing the shown results.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import com.elnenix.weekend.R;

final class SearchClearClickListener implements View.OnClickListener {
    final SearchFragment fragment;

    SearchClearClickListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(final View view) {
        this.fragment.searchTextview.setText("");
        this.fragment.searchTextview.setHint(this.fragment.getString(R.string.search_act));
    }
}
