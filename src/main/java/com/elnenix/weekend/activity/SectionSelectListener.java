package com.elnenix.weekend.activity;

import android.util.Log;

import com.elnenix.weekend.view.LetterSideBarListener;

final class SectionSelectListener implements LetterSideBarListener {

	final SearchCityActivity searchCityActivity;
	
	SectionSelectListener(SearchCityActivity searchcityactivity) {
		super();
		searchCityActivity = searchcityactivity;
	}

	@Override
	public void onLetterSelected(String s) {
		if (s != null) {
			// A letter outside A to Z gives index -1 here, and that -1 is still passed on.
			int i = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(s);
			int j = searchCityActivity.locationHelper.getPositionForSection(i);
			Log.i(SearchCityActivity.defaultTag, (new StringBuilder()).append("s:").append(s).append(",section:").append(i).append(",position:").append(j).toString());
			// A position of -1 means no list row for that section, so the list does not scroll.
			// The list's rows start after its header view (hot cities).
			if (j != -1) {
				searchCityActivity.pinnedHeaderListView.setSelection(j + searchCityActivity.pinnedHeaderListView.getHeaderViewsCount());
			}
		}
	}
}
