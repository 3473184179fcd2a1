/*
 * Finishes the income rule screen when the attached view is clicked, returning to the screen that
 * launched it.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class InComeRuleBackClickListener implements View.OnClickListener {
	final InComeRuleActivity activity;

	public void onClick(View view) {
		this.activity.finish();
	}

	InComeRuleBackClickListener(InComeRuleActivity activity) {
		this.activity = activity;
	}
}
