/*
 * Stores a successful search response as the fragment's searchResult, caches it under
 * "save_search_result" and displays it.
 */
package com.elnenix.weekend.fragment;

import com.android.volley.Response;
import com.elnenix.weekend.entity.SearchResult;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;

final class SearchResultResponseListener implements Response.Listener {
    final SearchFragment fragment;

    SearchResultResponseListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onResponse(final Object resultJson) {
        this.fragment.searchResult = JsonUtils.fromJsonElement(((com.google.gson.JsonObject)resultJson).getAsJsonObject(), SearchResult.class);
        // If parsing gives null, searchResult becomes null and nothing is cached, so the item
        // click listeners fall back to savedResult.
        if (this.fragment.searchResult != null) {
            CacheHelper.putObject("save_search_result", this.fragment.searchResult);
            SearchFragment.displayResult(this.fragment, this.fragment.searchResult);
        }
    }
}
