package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class SearchResultItemClickListener implements
	android.widget.AdapterView.OnItemClickListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchResultItemClickListener(
			SearchResultByKeyActivity activity) {
		super();
		this.searchResultByKeyActivity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		// The activity id is passed under the "_id" key. The position indexes activities directly,
		// which assumes no header rows shift the positions.
		bundle.putString("_id",
				searchResultByKeyActivity.activities.get(position)
						.getActivity_id());
		searchResultByKeyActivity.launchActivity(EventDetailActivity.class,
				bundle, 0);
	}
}
