package com.photoselector.ui;

import com.photoselector.model.AlbumModel;

import java.util.List;

/**
 * Receives, on the main thread, the albums MediaAsyncLoader.loadImages read.
 */
public interface ImageListener {

	void onImagesLoaded(List<AlbumModel> images);

}
