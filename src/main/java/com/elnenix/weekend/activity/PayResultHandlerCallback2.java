/*
 * Handles payment result messages on a Handler. A message with what 1 carries a result string, and
 * its status decides between the pay callback and two different messages.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.elnenix.weekend.util.PayResult;

final class PayResultHandlerCallback2 implements Handler.Callback {

	private final WantToJoinActivity activity;

	PayResultHandlerCallback2(WantToJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		switch (msg.what) {
			case 1: {
				PayResult payResult = new PayResult((String) msg.obj);
				String resultStatus = payResult.getResultStatus();
				// Only status "9000" triggers requestPayCallback; "8000" and every other status
				// just show a message.
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
					activity.requestPayCallback();
				} else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
					if (TextUtils.equals(resultStatus, "8000")) {
						Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
					}
				}
				break;
			}
			default:
				break;
		}
		// Returning false lets the Handler's own handleMessage receive the message as well.
		return false;
	}
}
