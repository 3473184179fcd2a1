/*
 * Asks every parent of the touched view not to intercept its touch stream, then returns false so
 * the event still goes on to the view's own handling.
 */
package com.elnenix.weekend.adapter;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

final class GalleryTouchListener implements View.OnTouchListener {
	
	final WeekendAdapter adapter;
	
	GalleryTouchListener(WeekendAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		
		PointF downps = new PointF();
		
		PointF curps = new PointF();
		
		switch(event.getAction()) {
		
			// Down, move and up all make the same request, and the view must be a ViewGroup or the
			// cast throws ClassCastException.
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
				
				if(downps.x == curps.x && downps.y == curps.y) {
				}
				
				break;
			
		}
		
		return false;
	}

}
