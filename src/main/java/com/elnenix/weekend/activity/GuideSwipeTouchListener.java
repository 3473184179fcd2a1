/*
 * While the last guide page is shown, watches touches and opens MainActivity once a leftward drag
 * passes a distance threshold.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

final class GuideSwipeTouchListener implements View.OnTouchListener {
	final GuidePageChangeListener listener;

	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			listener.activity.touchStartX = event.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			// A positive distance means the finger moved left from where it went down. For
			// example, going down at x=600 and moving to x=400 gives 200, which lies inside the
			// 150 to 5000 window, so the guide is replaced by MainActivity.
			float distance = listener.activity.touchStartX - event.getX();
			if ((distance > 150.0F) && (distance < 5000.0F)) {
				listener.activity.startActivity(new Intent(
						listener.activity, MainActivity.class));
				listener.activity.finish();
				return true;
			}
			break;
		default:
			break;
		}

		// Returning false leaves every other event to the ViewPager's own touch handling.
		return false;
	}

	GuideSwipeTouchListener(GuidePageChangeListener changeListener) {
		this.listener = changeListener;
	}
}
