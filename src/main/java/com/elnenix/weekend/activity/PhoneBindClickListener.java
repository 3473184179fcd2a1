/*
 * Opens a phone screen for the user. With a stored phone, it opens the edit screen with the
 * current number; otherwise it opens the bind screen. Both use request code 9.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

final class PhoneBindClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	PhoneBindClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// A null phone and an empty phone both count as unbound, since TextUtils.isEmpty covers
		// both cases.
		String phone = activity.userInfo.getPhone();
		if (!TextUtils.isEmpty(phone)) {
			Bundle bundle = new Bundle();
			bundle.putString("phone", phone);
			Intent intent = new Intent(activity.context, EditPhoneActivity.class);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 9);
		} else {
			Intent intent = new Intent(activity.context, BindPhoneActivity.class);
			activity.startActivityForResult(intent, 9);
		}
	}
}
