/*
 * Turns a payment result delivered to the pay screen's handler into a toast, and on success calls
 * paySuccess on the activity.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.elnenix.weekend.util.PayResult;

final class PayResultHandlerCallback implements Handler.Callback {

	final PayStyleActivity activity;

	PayResultHandlerCallback(PayStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Only message 1 is handled. Its obj must be the raw result string, which PayResult
			// parses into a status.
			PayResult payResult = new PayResult((String) msg.obj);
			String resultStatus = payResult.getResultStatus();
			// resultStatus 为"9000"代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
				Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
				activity.paySuccess();
			} else {
				// "8000"代表支付结果确认中
				if (TextUtils.equals(resultStatus, "8000")) {
					Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();

				} else {
					// 其他值判断为支付失败
					Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();

				}
			}
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run too.
		return false;
	}

}
