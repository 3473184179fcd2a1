package com.photoselector.ui;

import com.photoselector.model.PhotoModel;

import java.util.List;

/**
 * Receives, on the main thread, the photos MediaAsyncLoader.loadFolders or searchFolders read;
 * each PhotoModel is one image, named by its file path.
 */
public interface FolderListener {

	void onFoldersLoaded(List<PhotoModel> folders);

}
