/*
 * Filters the city list of SearchCityActivity as the user types. After each edit it trims the
 * text. If any character falls in one of the listed Unicode blocks, it asks CityDao for matches
 * and shows them; otherwise, for empty, whitespace-only or Latin-only text, it restores the
 * activity's filteredCities. Either way the adapter also gets a fresh section index from
 * SearchCityLoadRunnable.index.
 */
package com.elnenix.weekend.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.elnenix.weekend.database.CityDao;
import com.elnenix.weekend.entity.City;

import java.util.ArrayList;
import java.util.List;

final class CityFilterWatcher implements TextWatcher {

	final SearchCityActivity searchCityActivity;
	
	CityFilterWatcher(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Reads the filter field itself rather than the editable argument; trimming makes text of
		// only spaces count as empty, which restores the full list.
		String s = searchCityActivity.filterEdit.getEditableText().toString().trim();
		if (!TextUtils.isEmpty(s)) {
			char[] chars = s.toCharArray();
			// the city search only runs when the text contains CJK characters or punctuation
			boolean hasCjk = false;
			// The scan stops at the first match, so for "ab北" hasCjk is set on the third
			// character.
			for (int i = 0; i < chars.length; i++) {
				Character.UnicodeBlock unicodeblock = java.lang.Character.UnicodeBlock
						.of(chars[i]);
				if (unicodeblock == java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
						|| unicodeblock == java.lang.Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
						|| unicodeblock == java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
						|| unicodeblock == java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
						|| unicodeblock == java.lang.Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
						|| unicodeblock == java.lang.Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
						|| unicodeblock == java.lang.Character.UnicodeBlock.GENERAL_PUNCTUATION) {
					hasCjk = true;
					break;
				}
			}

			if (hasCjk) {
				// A new CityDao is built on each qualifying keystroke, over the activity's shared
				// database.
				CityDao citydao = new CityDao(searchCityActivity.cityDatabase);
				List<City> results = citydao.searchCities(s);
				// The cast requires searchCities to return an ArrayList.
				ArrayList<City> cities = (ArrayList) results;
				searchCityActivity.cityListAdapter.updateCities(cities,
						SearchCityLoadRunnable.index(searchCityActivity, cities));
				// Returning here skips the fallback below, which would otherwise replace the
				// search results.
				return;
			}
		}
		searchCityActivity.cityListAdapter.updateCities(searchCityActivity.filteredCities,
				SearchCityLoadRunnable.index(searchCityActivity, searchCityActivity.filteredCities));
	}

	/**
	 * Only afterTextChanged reacts; this callback and the next are required by TextWatcher and do
	 * nothing.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
}
