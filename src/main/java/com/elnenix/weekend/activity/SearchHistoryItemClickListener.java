/*
 * Reruns a past search when a history row is tapped: it finishes the current activity and calls
 * searchByKey with that row's text.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.adapter.SearchHistoryAdapter;

final class SearchHistoryItemClickListener implements
	android.widget.AdapterView.OnItemClickListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchHistoryItemClickListener(
			SearchResultByKeyActivity activity) {
		super();
		searchResultByKeyActivity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		searchResultByKeyActivity.finish();
		// The key comes from the tapped view's tag, not from adapter data at the position. This
		// requires each row view to carry a SearchHistoryAdapter.ViewHolder tag; the text is
		// trimmed.
		SearchResultByKeyActivity.searchByKey(
				searchResultByKeyActivity,
				((SearchHistoryAdapter.ViewHolder) view.getTag()).historyItem
						.getText().toString().trim());
	}
}
