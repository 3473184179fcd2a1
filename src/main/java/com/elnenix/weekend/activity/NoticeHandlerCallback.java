/*
 * Drives the notice screen's loading state from handler messages. Message 17 shows the progress
 * view; message 18 hides it, ends the refresh, redraws the adapter and picks the list or empty
 * view by message count.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class NoticeHandlerCallback implements Handler.Callback {

	final NoticeActivity activity;

	NoticeHandlerCallback(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 17:
			activity.progress.setVisibility(View.VISIBLE);
			break;
		case 18:
			activity.progress.setVisibility(View.GONE);
			activity.list.refreshComplete();
			activity.adapter.notifyDataSetChanged();
			if (activity.messages.size() > 0) {
				NoticeActivity.showListView(activity);
			} else {
				NoticeActivity.showEmptyView(activity);
			}
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run afterwards as well.
		return false;
	}

}
