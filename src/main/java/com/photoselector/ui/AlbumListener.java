package com.photoselector.ui;

import com.photoselector.model.AlbumModel;

import java.util.List;

/**
 * Receives, on the main thread, the albums MediaAsyncLoader.loadAlbums read.
 */
public interface AlbumListener {

	void onAlbumsLoaded(List<AlbumModel> albums);

}
