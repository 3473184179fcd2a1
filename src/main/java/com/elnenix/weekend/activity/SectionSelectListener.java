package com.elnenix.weekend.activity;

import android.util.Log;

import com.elnenix.weekend.view.LetterSideBarListener;

final class SectionSelectListener implements LetterSideBarListener {

	final SearchCityActivity searchCityActivity;
	
	SectionSelectListener(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	@Override
	public void onLetterSelected(String letter) {
		if (letter != null) {
			// A letter outside A to Z gives index -1 here, and that -1 is still passed on.
			int section = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(letter);
			int position = searchCityActivity.locationHelper.getPositionForSection(section);
			Log.i(SearchCityActivity.defaultTag, (new StringBuilder()).append("s:").append(letter).append(",section:").append(section).append(",position:").append(position).toString());
			// A position of -1 means no list row for that section, so the list does not scroll.
			// The list's rows start after its header view (hot cities).
			if (position != -1) {
				searchCityActivity.pinnedHeaderListView.setSelection(position + searchCityActivity.pinnedHeaderListView.getHeaderViewsCount());
			}
		}
	}
}
