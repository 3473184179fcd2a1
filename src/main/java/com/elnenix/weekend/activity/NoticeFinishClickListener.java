/*
 * Closes the notice screen on click. A notice request still in flight is not cancelled here.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class NoticeFinishClickListener implements View.OnClickListener {

	final NoticeActivity activity;

	NoticeFinishClickListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
