package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class SearchTagItemClickListener implements
	android.widget.AdapterView.OnItemClickListener {
	
	final SearchTagResultActivity searchTagResultActivity;
	
	SearchTagItemClickListener(SearchTagResultActivity activity) {
		super();
		searchTagResultActivity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		// Passes the tapped activity's id under "_id". The position indexes activities directly,
		// which assumes no header rows in the list.
		bundle.putString("_id",
				searchTagResultActivity.activities.get(position)
						.getActivity_id());
		searchTagResultActivity.launchActivity(EventDetailActivity.class,
				bundle, 0);
	}
}
