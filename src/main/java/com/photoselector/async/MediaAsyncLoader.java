package com.photoselector.async;

import android.annotation.SuppressLint;
import android.content.Context;

import com.photoselector.data.MediaStoreReader;
import com.photoselector.ui.AlbumListener;
import com.photoselector.ui.PhotoListener;

@SuppressLint("HandlerLeak")
public final class MediaAsyncLoader {

	MediaStoreReader mediaReader;
	
	public MediaAsyncLoader(Context context){
		mediaReader = new MediaStoreReader( context );
	}
	
	/**
	 * get all albums
	 * 
	 * @param listener
	 *            call back with albums
	 */
	public final void loadAlbums( AlbumListener listener ) {
		AlbumResultHandler handler = new AlbumResultHandler(this, listener);
		Thread thread = new Thread( new AlbumLoadTask(this, handler) );
		thread.start();
	}

	/**
	 * get all photos.
	 * 
	 * @param listener
	 *            call back with photos
	 */
	public final void loadPhotos( PhotoListener listener ) {
		PhotoResultHandler handler = new PhotoResultHandler(this, listener);
		Thread thread = new Thread( new PhotoLoadTask(this, handler) );
		thread.start();
	}

	/**
	 * search photos of an album.
	 * 
	 * @param listener
	 *            call back with photos
	 */
	public final void searchPhotos( String text, PhotoListener listener ){
		SearchResultHandler handler = new SearchResultHandler(this, listener);
		Thread thread = new Thread( new SearchTask(this, text, handler) );
		thread.start();
	}
	
}
