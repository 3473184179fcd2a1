/*
 * Opens PreviewImageActivity on a tapped review photo. It passes the adapter's whole pics array
 * under "photos" and the tapped index under "position", with request code 0.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.PreviewImageActivity;

final class PhotoPreviewClickListener implements View.OnClickListener {
	
	final ReviewPhotoAdapter adapter;
	
	final int position;
	
	/**
	 * The adapter's context must be a BaseActivity for the cast in onClick.
	 */
	PhotoPreviewClickListener(ReviewPhotoAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		bundle.putStringArray("photos", adapter.pics);
		
		bundle.putInt("position", position);
		
		((BaseActivity) adapter.context).launchActivity(PreviewImageActivity.class, bundle, 0);
		
	}

}
