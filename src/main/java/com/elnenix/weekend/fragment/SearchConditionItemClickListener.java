/*
 * Opens the results for a tapped condition entry. The entry comes from the latest searchResult or,
 * failing that, from the cached savedResult; with neither set, nothing happens.
 */
package com.elnenix.weekend.fragment;

import android.view.View;
import android.widget.AdapterView;

final class SearchConditionItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFragment fragment;

    SearchConditionItemClickListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        if (this.fragment.searchResult != null) {
            // position indexes the condition array directly, with no header offset.
            SearchFragment.openConditionResult(this.fragment, this.fragment.searchResult.getCondition()[position]);
        }
        else if (this.fragment.savedResult != null) {
            SearchFragment.openConditionResult(this.fragment, this.fragment.savedResult.getCondition()[position]);
        }
    }
}
