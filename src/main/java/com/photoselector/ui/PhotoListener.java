package com.photoselector.ui;

import com.photoselector.model.PhotoModel;

import java.util.List;

/**
 * Receives, on the main thread, the photos MediaAsyncLoader.loadPhotos or searchPhotos read;
 * each PhotoModel is one image, named by its file path.
 */
public interface PhotoListener {

	void onPhotosLoaded(List<PhotoModel> photos);

}
