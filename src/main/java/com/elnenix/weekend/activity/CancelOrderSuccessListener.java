/*
 * After a successful cancel from the order detail screen, shows the cancel-done toast. It then
 * hides the cancel and pay buttons so neither can be pressed again, and sets the status text to
 * the cancelled string.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.elnenix.weekend.R;

final class CancelOrderSuccessListener implements Listener<Object> {

	final CancelOrderClickListener parent;

	CancelOrderSuccessListener(CancelOrderClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(Object response) {
		Toast.makeText(parent.activity, parent.activity.getString(R.string.cancle_over),
				Toast.LENGTH_SHORT).show();
		parent.activity.cancleDeal.setVisibility(View.GONE);
		parent.activity.goPayment.setVisibility(View.GONE);
		parent.activity.orderStatus.setText(parent.activity.context.getString(R.string.have_cancle));
	}

}
