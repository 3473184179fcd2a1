package com.elnenix.weekend.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elnenix.weekend.database.CityDao;
import com.elnenix.weekend.entity.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the city list as the search text changes.
 */
final class CityFilterWatcher implements TextWatcher {

	final SearchCityActivity searchCityActivity;
	
	CityFilterWatcher(SearchCityActivity searchcityactivity) {
		super();
		searchCityActivity = searchcityactivity;
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		String s = searchCityActivity.filterEdit.getEditableText().toString().trim();
		// Empty or whitespace-only text skips the search and restores the full filtered list
		// below.
		if (!TextUtils.isEmpty(s)) {
			char[] ac = s.toCharArray();
			// the city search only runs when the text contains CJK characters or punctuation
			boolean flag = false;
			for (int i = 0; i < ac.length; i++) {
				Character.UnicodeBlock unicodeblock = java.lang.Character.UnicodeBlock
						.of(ac[i]);
				if (unicodeblock == java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
						|| unicodeblock == java.lang.Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
						|| unicodeblock == java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
						|| unicodeblock == java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
						|| unicodeblock == java.lang.Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
						|| unicodeblock == java.lang.Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
						|| unicodeblock == java.lang.Character.UnicodeBlock.GENERAL_PUNCTUATION) {
					flag = true;
					break;
				}
			}

			// Text without any of those characters, such as Latin letters only, falls through and
			// shows filteredCities without querying the database.
			if (flag) {
				CityDao citydao = new CityDao(searchCityActivity.cityDatabase);
				List<City> list1 = citydao.searchCities(s);
				// This cast assumes searchCities returns an ArrayList; any other List type throws
				// ClassCastException.
				ArrayList<City> arraylist = (ArrayList) list1;
				searchCityActivity.cityListAdapter.updateCities(arraylist,
						SearchCityLoadRunnable.index(searchCityActivity, arraylist));
				// Returning here keeps the fallback update below from overwriting the search
				// result.
				return;
			}
		}
		searchCityActivity.cityListAdapter.updateCities(searchCityActivity.filteredCities,
				SearchCityLoadRunnable.index(searchCityActivity, searchCityActivity.filteredCities));
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
		
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		
	}
}
