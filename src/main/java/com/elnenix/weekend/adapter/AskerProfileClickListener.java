/*
 * Opens MyCollectActivity for the user who asked a question. The id, nickname, sex, address and
 * icon are copied from the Asker into a new UserInfo. That UserInfo goes as a Parcelable under
 * "object" in an explicit Intent started from the adapter's context.
 */
package com.elnenix.weekend.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.entity.Asker;
import com.elnenix.weekend.entity.UserInfo;

final class AskerProfileClickListener implements View.OnClickListener {
	
	final MyQuestionAnswerAdapter adapter;
	
	final Asker asker;
	
	AskerProfileClickListener(MyQuestionAnswerAdapter adapter, Asker asker) {
		this.adapter = adapter;
		this.asker = asker;
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		UserInfo userInfo = new UserInfo();
		
		userInfo.setUserId(asker.getUser_id());
		
		userInfo.setUser_name(asker.getNickname());
		
		userInfo.setSex(asker.getSex());
		
		userInfo.setAddress(asker.getAddress());
		
		userInfo.setHead_icon(asker.getIcon());
		
		bundle.putParcelable("object", userInfo);
		
		// The target is started with startActivity on the context itself, not through a
		// BaseActivity helper, so the context is not cast.
		Intent intent = new Intent(adapter.context, MyCollectActivity.class);
		
		intent.putExtras(bundle);
		
		adapter.context.startActivity(intent);
		
	}

}
