/*
 * Volley success callback for saving the password. It marks the in-memory user as having a
 * password, stores that object in the cache, toasts and closes the screen.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.elnenix.weekend.util.CacheHelper;

final class PasswordSetSuccessListener implements
	com.android.volley.Response.Listener {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordSetSuccessListener(SetPasswordActivity setPasswordActivity) {
		super();
		this.setPasswordActivity = setPasswordActivity;
	}

	@Override
	public void onResponse(Object response) {
		// "1" is set locally; it is not read from the response, which is ignored.
		setPasswordActivity.userInfo.setIsBandPW("1");
		// Writing back under "userInfo" keeps the cache in step with the in-memory object, so
		// later reads see the new flag.
		CacheHelper.putObject("userInfo", setPasswordActivity.userInfo);
		Toast.makeText(setPasswordActivity.context, "设置成功",
				Toast.LENGTH_SHORT).show();
		setPasswordActivity.finish();
	}
}
