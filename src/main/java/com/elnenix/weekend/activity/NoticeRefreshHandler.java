/*
 * Restarts the notice list on pull-to-refresh. It resets the selected row, empties the list and
 * redraws it before loadMessages fetches again, so NoticeListener's appends start from empty.
 */
package com.elnenix.weekend.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class NoticeRefreshHandler extends PtrDefaultHandler {

	final NoticeActivity activity;

	NoticeRefreshHandler(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		activity.selectedPosition = 0;
		activity.messages.clear();
		activity.adapter.notifyDataSetChanged();
		activity.loadMessages();
	}

}
