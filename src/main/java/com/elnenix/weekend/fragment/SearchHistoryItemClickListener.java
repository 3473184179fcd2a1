/*
 * Reruns a search from a tapped history row. It closes the search panel, then searches the trimmed
 * text read from the row's SearchHistoryAdapter.ViewHolder tag, which the row view must carry.
 */
package com.elnenix.weekend.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.adapter.SearchHistoryAdapter;

final class SearchHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final SearchFragment fragment;

    SearchHistoryItemClickListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        this.fragment.closeSearch();
        SearchFragment.searchByKeyword(this.fragment, ((SearchHistoryAdapter.ViewHolder)view.getTag()).historyItem.getText().toString().trim());
    }
}
