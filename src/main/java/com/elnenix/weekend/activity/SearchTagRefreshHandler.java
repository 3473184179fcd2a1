/*
 * Pull-to-refresh handler for the tag results list. On refresh it resets paging, empties the list
 * and requests results again with the activity's current classify, condition, tags and sort type.
 */
package com.elnenix.weekend.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class SearchTagRefreshHandler extends PtrDefaultHandler {
	
	final SearchTagResultActivity searchTagResultActivity;
	
	SearchTagRefreshHandler(SearchTagResultActivity activity) {
		super();
		searchTagResultActivity = activity;
	}

	public void onRefreshBegin(PtrFrameLayout frame) {
	     SearchTagResultActivity.resetPage(searchTagResultActivity);
	     // SearchTagResponseListener appends to this list, so without the clear a refresh would
	     // show rows twice; the notify that follows redraws the list empty while the request runs.
	     searchTagResultActivity.activities.clear();
	     searchTagResultActivity.resultAdapter.notifyDataSetChanged();
	     searchTagResultActivity.loadResults(SearchTagResultActivity.buildSearchParams(
	    		 searchTagResultActivity.searchClassify, 
	    		 searchTagResultActivity.searchCondition,
	    		 searchTagResultActivity.searchTags), 
	    		 searchTagResultActivity.sortType);
	}
}
