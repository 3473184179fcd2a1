/*
 * Fetches the album list through the owning loader's mediaReader on whatever thread runs it. It
 * then posts the list as a Message's obj to resultHandler, which delivers it on the handler's own
 * thread.
 */
package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.AlbumModel;

import java.util.List;

final class AlbumLoadTask implements Runnable {
	
	final MediaAsyncLoader owner;
	final Handler resultHandler;
	
	AlbumLoadTask(MediaAsyncLoader mediaAsyncLoader, Handler resultHandler){
		this.owner = mediaAsyncLoader;
		this.resultHandler = resultHandler;
	}
	
	@Override
	public final void run() {
		List<AlbumModel> albums = owner.mediaReader.getAlbums();
		Message msg = new Message();
		msg.obj = albums;
		resultHandler.sendMessage(msg);
	}

}
