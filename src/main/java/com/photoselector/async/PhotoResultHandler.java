/*
 * Hands the photo list that a load task posted in msg.obj to the listener. Because it is built
 * with Handler's no-argument constructor, it runs that callback on the Looper of the thread that
 * created it.
 */
package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoListener;

import java.util.List;

final class PhotoResultHandler extends Handler {

	final MediaAsyncLoader owner;
	final PhotoListener listener;
	
	PhotoResultHandler(MediaAsyncLoader owner, PhotoListener listener){
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		listener.onPhotosLoaded( (List<PhotoModel>) msg.obj);
	}
	
}
