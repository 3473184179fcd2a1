/*
 * Opens the collection screen for the inviter. It passes a new UserInfo that carries only the
 * inviter's id under the "object" key.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.entity.UserInfo;

final class InviterClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	InviterClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Bundle bundle = new Bundle();
		// Every other field of this UserInfo is left unset.
		UserInfo userInfo = new UserInfo();
		userInfo.setUserId(activity.userInfo.getInviterId());
		bundle.putParcelable("object", userInfo);
		activity.launchActivity(MyCollectActivity.class, bundle, 0);
	}
}
