/*
 * Closes the payment result screen: a click on any view this listener is set on finishes the
 * WXPayEntryActivity it was built with.
 */
package com.elnenix.weekend.wxapi;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

    // ×××××××××××××××××××××××××××××××××××× fields ××××××××××××××××××××××××××××××××××××××××

	final WXPayEntryActivity activity;

    // ×××××××××××××××××××××××××××××××××××× constructor ××××××××××××××××××××××××××××××××××××××××

	FinishClickListener(final WXPayEntryActivity activity) {
		this.activity = activity;
	}

    // ×××××××××××××××××××××××××××××××××××× overriding ×××××××××××××××××××××××××××××××××××××××

	@Override
	public final void onClick(final View view) {
		// Ends the activity without sending the order callback, so no order success screen
		// follows.
		activity.finish();
	}

}
