package com.photoselector.async;

import android.os.Handler;
import android.os.Message;

import com.photoselector.model.PhotoModel;
import com.photoselector.ui.FolderListener;

import java.util.List;

final class SearchResultHandler extends Handler {

	final MediaAsyncLoader owner;
	final FolderListener listener;
	
	SearchResultHandler(MediaAsyncLoader owner, FolderListener listener){
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		listener.onFoldersLoaded( (List<PhotoModel>) msg.obj);
	} 
	
}
