/*
 * Chooses the withdraw button's target from cached user info. getIsBandPW equal to 1 leads to
 * withdrawal, a known phone leads to password setup, and otherwise a toast is shown; with nothing
 * cached, the info is fetched first.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;

final class WithdrawClickListener implements View.OnClickListener {

	final MyIncomeActivity activity;

	WithdrawClickListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		UserInfo userInfo = CacheHelper.getObject("userInfo", UserInfo.class);
		if (userInfo != null) {
			if ("1".equals(userInfo.getIsBandPW())) {
				Bundle bundle = new Bundle();
				// The fee rate comes from activity.account, which AccountInfoListener sets.
				bundle.putString("rate", activity.account.getFeeRate());
				activity.launchActivity(WithdrawActivity.class, bundle, 0);
			} else {
				if (!TextUtils.isEmpty(userInfo.getPhone())) {
					activity.startActivity(new Intent(activity.context,
							SetPasswordActivity.class));
				} else {
					Toast.makeText(activity, "请先绑定手机号", Toast.LENGTH_SHORT).show();
				}
			}
		} else {
			// This click does nothing else, so the user must tap again after UserInfoListener
			// caches the result.
			activity.requestUserInfo();
		}
	}

}
