/*
 * Delivers search results to a PhotoListener on the thread that owns this Handler's looper.
 */
package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoListener;

import java.util.List;

final class SearchResultHandler extends Handler {

	final MediaAsyncLoader owner;
	final PhotoListener listener;
	
	SearchResultHandler(MediaAsyncLoader owner, PhotoListener listener){
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		// msg.obj must be a List<PhotoModel>, as SearchTask posts it.
		listener.onPhotosLoaded( (List<PhotoModel>) msg.obj);
	} 
	
}
