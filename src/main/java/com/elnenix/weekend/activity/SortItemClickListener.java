package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.adapter.SortListAdapter$ViewHolder;

final class SortItemClickListener implements
	android.widget.AdapterView.OnItemClickListener {
	
	final SearchTagResultActivity searchTagResultActivity;
	
	SortItemClickListener(SearchTagResultActivity searchtagresultactivity) {
		super();
		searchTagResultActivity = searchtagresultactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		// The clicked row position becomes the sort type, so the row order must match the sort
		// codes loadResults expects.
		searchTagResultActivity.sortType = i;
		((SortListAdapter$ViewHolder) view.getTag()).sortItem.getText()
		.toString().trim();
		// Page and results are reset before loading, so the new sort starts from the first page
		// instead of appending to the old order.
		SearchTagResultActivity.resetPage(searchTagResultActivity);
		searchTagResultActivity.activities.clear();
		searchTagResultActivity.loadResults(
				SearchTagResultActivity.buildSearchParams(
						searchTagResultActivity.searchClassify,
						searchTagResultActivity.searchCondition,
						searchTagResultActivity.searchTags),
				searchTagResultActivity.sortType);
	}
}
