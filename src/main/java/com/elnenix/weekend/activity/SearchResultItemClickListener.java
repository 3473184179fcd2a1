package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.entity.Activity;

final class SearchResultItemClickListener implements
	android.widget.AdapterView.OnItemClickListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchResultItemClickListener(
			SearchResultByKeyActivity searchresultbykeyactivity) {
		super();
		this.searchResultByKeyActivity = searchresultbykeyactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		Bundle bundle = new Bundle();
		// The activity id is passed under the "_id" key. Position i indexes activities directly,
		// which assumes no header rows shift the positions.
		bundle.putString("_id",
				((Activity) searchResultByKeyActivity.activities.get(i))
						.getActivity_id());
		searchResultByKeyActivity.launchActivity(EventDetailActivity.class,
				bundle, 0);
	}
}
