/*
 * Opens the results for a tapped tag. The tag comes from the latest searchResult or, if that is
 * null, from the cached savedResult; with neither set, the tap does nothing.
 */
package com.elnenix.weekend.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SearchTagItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFragment fragment;

    SearchTagItemClickListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        if (this.fragment.searchResult != null) {
            // position indexes the tags array directly, so the shown list must follow that array's
            // order.
            SearchFragment.openTagResult(this.fragment, this.fragment.searchResult.getTags()[position]);
        }
        else if (this.fragment.savedResult != null) {
            SearchFragment.openTagResult(this.fragment, this.fragment.savedResult.getTags()[position]);
        }
    }
}
