/*
 * Applies a sort choice on the tag results screen. The tapped row's position becomes sortType,
 * paging resets, the list is emptied and results reload with the current search parameters and the
 * new sort.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.adapter.SortListAdapter;

final class SortItemClickListener implements
	android.widget.AdapterView.OnItemClickListener {
	
	final SearchTagResultActivity searchTagResultActivity;
	
	SortItemClickListener(SearchTagResultActivity activity) {
		super();
		searchTagResultActivity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position is stored as sortType as it stands, so the row order of the sort list has
		// to match the sort values the loader expects.
		searchTagResultActivity.sortType = position;
		((SortListAdapter.ViewHolder) view.getTag()).sortItem.getText()
		.toString().trim();
		SearchTagResultActivity.resetPage(searchTagResultActivity);
		searchTagResultActivity.activities.clear();
		// The request uses the sortType just set and runs after resetPage, so results restart in
		// the new order.
		searchTagResultActivity.loadResults(
				SearchTagResultActivity.buildSearchParams(
						searchTagResultActivity.searchClassify,
						searchTagResultActivity.searchCondition,
						searchTagResultActivity.searchTags),
				searchTagResultActivity.sortType);
	}
}
