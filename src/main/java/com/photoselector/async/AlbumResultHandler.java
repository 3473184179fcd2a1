/*
 * Hands the album list that a load task posted in msg.obj to the listener. Because it is built
 * with Handler's no-argument constructor, it runs that callback on the Looper of the thread that
 * created it.
 */
package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.AlbumModel;
import com.photoselector.ui.AlbumListener;

import java.util.List;

final class AlbumResultHandler extends Handler {

	final MediaAsyncLoader owner;
	final AlbumListener listener;
	
	AlbumResultHandler(MediaAsyncLoader owner, AlbumListener listener){
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		listener.onAlbumsLoaded((List<AlbumModel>)msg.obj);
	}
	
}
