package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.PhotoModel;

import java.util.List;

final class FolderLoadTask implements Runnable {
	
	final MediaAsyncLoader owner;
	final Handler resultHandler;
	
	FolderLoadTask(MediaAsyncLoader mediaAsyncLoader, Handler folderResultHandler) {
		owner = mediaAsyncLoader;
		resultHandler = folderResultHandler; 
	}

	@Override
	public final void run() {
		List<PhotoModel> folders = owner.mediaReader.getFolders();
		Message msg = new Message();
		msg.obj = folders;
		resultHandler.sendMessage(msg);
	}

}
