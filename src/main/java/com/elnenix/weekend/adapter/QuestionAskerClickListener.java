/*
 * Opens MyCollectActivity for the asker of a question. The id, nickname, icon, address and sex
 * from answer.getAsker() are copied into a new UserInfo, which goes as a Parcelable under
 * "object".
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.activity.ShopDetailActivity;
import com.elnenix.weekend.entity.QuestionAnswer;
import com.elnenix.weekend.entity.UserInfo;

final class QuestionAskerClickListener implements View.OnClickListener {
	
	final QuestionAdapter adapter;
	
	final QuestionAnswer answer;
	
	QuestionAskerClickListener(QuestionAdapter adapter, QuestionAnswer answer) {
		this.adapter = adapter;
		this.answer = answer;
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		UserInfo userInfo = new UserInfo();
		
		// getAsker is called once per field and must not return null.
		userInfo.setUserId(answer.getAsker().getUser_id());
		
		userInfo.setUser_name(answer.getAsker().getNickname());
		
		userInfo.setHead_icon(answer.getAsker().getIcon());
		
		userInfo.setAddress(answer.getAsker().getAddress());
		
		userInfo.setSex(answer.getAsker().getSex());
		
		// The adapter's context must be a ShopDetailActivity, since openActivity is reached
		// through that cast, so this listener works only on that screen.
		bundle.putParcelable("object", userInfo);
		
		((ShopDetailActivity)adapter.context).openActivity(MyCollectActivity.class, bundle);
	}

}
