package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.AlbumModel;

import java.util.List;

final class ImageLoadTask implements Runnable {
	
	final MediaAsyncLoader owner;
	final Handler resultHandler;
	
	ImageLoadTask(MediaAsyncLoader mediaAsyncLoader, Handler resultHandler){
		this.owner = mediaAsyncLoader;
		this.resultHandler = resultHandler;
	}
	
	@Override
	public final void run() {
		List<AlbumModel> images = owner.mediaReader.getImages();
		Message msg = new Message();
		msg.obj = images;
		resultHandler.sendMessage(msg);
	}

}
