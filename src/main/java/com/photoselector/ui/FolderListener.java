package com.photoselector.ui;

import com.photoselector.model.PhotoFolder;

import java.util.List;

/**
 * Receives, on the main thread, the photos MediaAsyncLoader.loadFolders or searchFolders read;
 * each PhotoFolder is one image, named by its file path.
 */
public interface FolderListener {

	void onFoldersLoaded(List<PhotoFolder> folders);

}
