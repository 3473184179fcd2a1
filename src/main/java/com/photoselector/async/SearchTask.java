/*
 * Runs a photo keyword search off the calling thread and posts the result list to a Handler. The
 * listener therefore receives it on that Handler's thread.
 */
package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.PhotoModel;

import java.util.List;

final class SearchTask implements Runnable {

	final Handler resultHandler;
	final MediaAsyncLoader owner;
	final String keyword;

	SearchTask(MediaAsyncLoader mediaAsyncLoader,String keyword, Handler searchResultHandler){
		owner = mediaAsyncLoader;
		this.keyword = keyword;
		resultHandler = searchResultHandler;
	}

	@Override
	public final void run() {
		List<PhotoModel> result = owner.mediaReader.getPhotos(keyword);
		Message msg = new Message();
		msg.obj = result;
		// The list travels as msg.obj, matching the cast in SearchResultHandler.
		resultHandler.sendMessage(msg);
	}

}
