/*
 * On each global layout pass, feeds the collect screen's current scroll offset to its onScroll, so
 * onScroll also runs when the layout changes without a scroll.
 */
package com.elnenix.weekend.activity;

import android.view.ViewTreeObserver;

final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private final MyCollectActivity activity;

	ScrollLayoutListener(MyCollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		activity.onScroll(activity.scrollview.getScrollY());
	}

}
