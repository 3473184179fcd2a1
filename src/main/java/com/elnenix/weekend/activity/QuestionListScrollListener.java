package com.elnenix.weekend.activity;

import android.widget.AbsListView;

final class QuestionListScrollListener implements AbsListView.OnScrollListener {
	final EventDetailQuestionActivity activity;

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Load the next page when ten items remain below the visible area
		if (firstVisibleItem + visibleItemCount == -10 + totalItemCount)
			this.activity.requestConsultList();
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	QuestionListScrollListener(EventDetailQuestionActivity activity) {
		this.activity = activity;
	}
}
