/*
 * Starts the add-show screen for the displayed order. It copies the order's time, address, title,
 * picture and id into a new MyWeekend and passes that under the object key.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.entity.MyWeekend;

final class ShareOrderClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	ShareOrderClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// activity.order must already be set by OrderDetailListener before this runs.
		MyWeekend myWeekend = new MyWeekend();
		myWeekend.setActivity_time(activity.order.getActivity_time());
		myWeekend.setAddress(activity.order.getAddress());
		myWeekend.setTitle(activity.order.getTitle());
		myWeekend.setPicture(activity.order.getPicture());
		myWeekend.setOrder_id(activity.order.getOrder_id());

		Bundle bundle = new Bundle();
		bundle.putParcelable("object", myWeekend);
		((BaseActivity) activity.context).launchActivity(AddShowActivity.class, bundle, 0);
	}

}
