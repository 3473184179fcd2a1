/*
 * Removes one photo from the adapter's photo collection when tapped, then sends an empty message
 * on the adapter's handler to signal the change.
 */
package com.elnenix.weekend.adapter;

import com.photoselector.model.PhotoModel;
import android.view.View;

final class PhotoRemoveClickListener implements View.OnClickListener {
	
	final PhotoSelectAdapter adapter;
	
	final PhotoModel photo;
	
	PhotoRemoveClickListener(PhotoSelectAdapter adapter, PhotoModel photo) {
		this.adapter = adapter;
		this.photo = photo;
	}
	
	@Override
	public final void onClick(View v) {
		
		adapter.photos.remove(photo);
		
		adapter.handler.sendMessage(adapter.handler.obtainMessage());
			
	}

}
