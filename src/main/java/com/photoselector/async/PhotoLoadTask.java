/*
 * Fetches every photo through the owning loader's mediaReader, using the no-argument getPhotos(),
 * on whatever thread runs it. It then posts the list as a Message's obj to resultHandler for
 * delivery on the handler's thread.
 */
package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.PhotoModel;

import java.util.List;

final class PhotoLoadTask implements Runnable {
	
	final MediaAsyncLoader owner;
	final Handler resultHandler;
	
	PhotoLoadTask(MediaAsyncLoader mediaAsyncLoader, Handler photoResultHandler) {
		owner = mediaAsyncLoader;
		resultHandler = photoResultHandler; 
	}

	@Override
	public final void run() {
		List<PhotoModel> photos = owner.mediaReader.getPhotos();
		Message msg = new Message();
		msg.obj = photos;
		resultHandler.sendMessage(msg);
	}

}
