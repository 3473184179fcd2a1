/*
 * Runs on the city screen's handler and reacts to messages from its worker threads. When the
 * database copy reports success, it starts loading cities. When loading reports done, it builds
 * the pinned header city list and the hot city grid from the activity's fields.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.CityAdapter;
import com.elnenix.weekend.adapter.CityGridAdapter;

final class SearchCityHandlerCallback implements Handler.Callback {

	final SearchCityActivity searchCityActivity;

	SearchCityHandlerCallback(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// 10: database copied, 11: copy failed, 12: cities loaded
		switch (msg.what) {
		// Message 11 has no case, so a failed copy changes nothing here.
		case 10:
			searchCityActivity.loadCityData();
			break;

		case 12:
			// SearchCityLoadRunnable sets filteredCities and locationHelper before it sends 12, so
			// both are ready here.
			searchCityActivity.cityListAdapter = new CityAdapter(searchCityActivity.filteredCities,
					searchCityActivity.locationHelper, searchCityActivity);
			searchCityActivity.pinnedHeaderListView.setPinnedHeaderView(LayoutInflater.from(searchCityActivity)
					.inflate(R.layout.city_list_group, searchCityActivity.pinnedHeaderListView, false));
			searchCityActivity.pinnedHeaderListView.setAdapter(searchCityActivity.cityListAdapter);
			// The same adapter also receives the list's scroll events.
			searchCityActivity.pinnedHeaderListView.setOnScrollListener(searchCityActivity.cityListAdapter);
			// The grid takes allCities, which holds the hot city names added during loading.
			searchCityActivity.hotCityAdapter = new CityGridAdapter(searchCityActivity, searchCityActivity.allCities);
			searchCityActivity.hotCityGrid.setAdapter(searchCityActivity.hotCityAdapter);
			break;
		}
		return false;
	}
}
