/*
 * Keeps the guide's indicator in step with the selected page and installs a swipe listener only
 * while the last page is selected.
 */
package com.elnenix.weekend.activity;

import android.support.v4.view.ViewPager;

final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity activity;

	public void onPageScrollStateChanged(int state) {
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	/**
	 * With 4 pages, selecting position 3 installs GuideSwipeTouchListener. Selecting positions 0
	 * to 2 sets the listener back to null, so earlier pages have no touch listener.
	 */
	public void onPageSelected(int position) {
		this.activity.selectIndicator(position);
		// Swiping past the last page opens the main screen
		if (position == -1 + this.activity.pageViews.size())
			this.activity.viewPager.setOnTouchListener(new GuideSwipeTouchListener(this));
		else
			this.activity.viewPager.setOnTouchListener(null);
	}

	GuidePageChangeListener(GuideActivity activity) {
		this.activity = activity;
	}
}
