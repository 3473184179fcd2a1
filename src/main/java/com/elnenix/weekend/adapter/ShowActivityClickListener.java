/*
 * Opens ShowActivityDetail for a tapped show entry. The whole ShowActivityBean goes as a
 * Serializable under "object" through BaseActivity.launchActivity with request code 0.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.ShowActivityDetail;
import com.elnenix.weekend.entity.ShowActivityBean;

/** 晒包点击跳转到晒包详情事件 **/

final class ShowActivityClickListener implements View.OnClickListener  {
	
	final ShowActivityAdapter adapter;
	
	final ShowActivityBean bean;
	
	/**
	 * The adapter's context must be a BaseActivity for the cast in onClick.
	 */
	ShowActivityClickListener(ShowActivityAdapter adapter, ShowActivityBean bean) {

		this.adapter = adapter;
		
		this.bean = bean;
		
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		bundle.putSerializable("object", bean);
		((BaseActivity) adapter.context).launchActivity(ShowActivityDetail.class, bundle, 0);
		
	}
	
}
