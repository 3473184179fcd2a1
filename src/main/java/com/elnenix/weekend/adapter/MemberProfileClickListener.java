/*
 * Opens MyCollectActivity for a registered member. The id, nickname, sex, address and icon are
 * copied from the Member into a new UserInfo. That UserInfo goes as a Parcelable under "object" in
 * an explicit Intent started from the adapter's context.
 */
package com.elnenix.weekend.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.entity.Member;
import com.elnenix.weekend.entity.UserInfo;

final class MemberProfileClickListener implements View.OnClickListener {
	
	final RegistrationAdapter adapter;
	
	final Member member;
	
	MemberProfileClickListener(RegistrationAdapter adapter, Member member) {
		this.adapter = adapter;
		this.member = member;
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		UserInfo userInfo = new UserInfo();
		
		userInfo.setUserId(member.getUser_id());
		
		userInfo.setUser_name(member.getNickname());
		
		userInfo.setSex(member.getSex());
		
		userInfo.setAddress(member.getAddress());
		
		userInfo.setHead_icon(member.getIcon());
		
		bundle.putParcelable("object", userInfo);
		
		// The activity is started directly with startActivity on the context, so the context is
		// not cast to any activity class.
		Intent intent = new Intent(adapter.context, MyCollectActivity.class);
		
		intent.putExtras(bundle);
		
		adapter.context.startActivity(intent);
		
	}

}
