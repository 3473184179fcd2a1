/*
 * Sends the password row to the edit or the set password screen, depending on the user's state.
 * Both screens are started with request code 10.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

final class PasswordClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	PasswordClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// While userInfo is null, the click does nothing.
		if (activity.userInfo != null) {
			// A "1" flag opens the edit screen. Otherwise the set screen opens only when a phone
			// is stored; with no phone, a prompt to bind one is shown instead.
			if (activity.userInfo.getIsBandPW().equals("1")) {
				Intent intent = new Intent(activity.context, EditPasswordActivity.class);
				activity.startActivityForResult(intent, 10);
			} else if (!TextUtils.isEmpty(activity.userInfo.getPhone())) {
				Intent intent = new Intent(activity.context, SetPasswordActivity.class);
				activity.startActivityForResult(intent, 10);
			} else {
				Toast.makeText(activity, "请先绑定手机号", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
