package com.photoselector.async;

import android.annotation.SuppressLint;
import android.content.Context;

import com.photoselector.data.MediaStoreReader;
import com.photoselector.ui.FolderListener;
import com.photoselector.ui.ImageListener;

@SuppressLint("HandlerLeak")
public final class MediaAsyncLoader {

	MediaStoreReader mediaReader;
	
	public MediaAsyncLoader(Context context){
		mediaReader = new MediaStoreReader( context );
	}
	
	/**
	 * get all photos
	 * 
	 * @param listener
	 *            call back with images
	 */
	public final void loadImages( ImageListener listener ) {
		ImageResultHandler handler = new ImageResultHandler(this, listener);
		Thread thread = new Thread( new ImageLoadTask(this, handler) );
		thread.start();
	}

	/**
	 * get all photo folders.
	 * 
	 * @param listener
	 *            call back with folders
	 */
	public final void loadFolders( FolderListener listener ) {
		FolderResultHandler handler = new FolderResultHandler(this, listener);
		Thread thread = new Thread( new FolderLoadTask(this, handler) );
		thread.start();
	}

	/**
	 * search photo folders.
	 * 
	 * @param listener
	 *            call back with folders
	 */
	public final void searchFolders( String text, FolderListener listener ){
		SearchResultHandler handler = new SearchResultHandler(this, listener);
		Thread thread = new Thread( new SearchTask(this, text, handler) );
		thread.start();
	}
	
}
