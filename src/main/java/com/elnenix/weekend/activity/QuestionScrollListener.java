/*
 * Loads more questions while scrolling, once the last visible row is exactly ten rows short of the
 * list's end.
 */
package com.elnenix.weekend.activity;

import android.widget.AbsListView;

final class QuestionScrollListener implements AbsListView.OnScrollListener {

	final MyQuestionActivity activity;

	QuestionScrollListener(MyQuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// For example, with 30 items, 5 visible and the first at 15, 15+5 equals 30−10, so
		// loadQuestions runs.
		if ((firstVisibleItem + visibleItemCount) == (totalItemCount - 10)) {
			activity.loadQuestions();
		}
	}

}
