package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.AlbumModel;
import com.photoselector.ui.ImageListener;

import java.util.List;

final class ImageResultHandler extends Handler {

	final MediaAsyncLoader owner;
	final ImageListener listener;
	
	ImageResultHandler(MediaAsyncLoader owner, ImageListener listener){
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		listener.onImagesLoaded((List<AlbumModel>)msg.obj);
	}
	
}
