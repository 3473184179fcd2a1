/*
 * Jumps the guide to the page whose index is stored on the clicked indicator, then highlights that
 * indicator.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class GuideIndicatorClickListener implements View.OnClickListener {
	final GuideActivity activity;

	public void onClick(View view) {
		// Each indicator view must carry its page index as an Integer tag.
		int index = ((Integer) view.getTag()).intValue();
		activity.goToPage(index);
		activity.selectIndicator(index);
	}

	GuideIndicatorClickListener(GuideActivity activity) {
		this.activity = activity;
	}
}
