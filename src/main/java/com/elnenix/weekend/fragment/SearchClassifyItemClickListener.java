/*
 * Opens the results for a tapped classify entry. The entry comes from the latest searchResult or,
 * if there is none, from the cached savedResult; with neither set, the tap is ignored.
 */
package com.elnenix.weekend.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SearchClassifyItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFragment fragment;

    SearchClassifyItemClickListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        if (this.fragment.searchResult != null) {
            // position indexes the classify array directly, so the list must show that same array
            // in the same order.
            SearchFragment.openClassifyResult(this.fragment, this.fragment.searchResult.getClassify()[position]);
        }
        else if (this.fragment.savedResult != null) {
            SearchFragment.openClassifyResult(this.fragment, this.fragment.savedResult.getClassify()[position]);
        }
    }
}
