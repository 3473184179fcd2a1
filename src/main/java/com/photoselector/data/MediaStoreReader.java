package com.photoselector.data;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.photoselector.model.AlbumModel;
import com.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from MediaStore, newest first. A photo is a PhotoModel named by its
 * file path; an album is an AlbumModel. Runs on the loader's worker threads.
 */
public final class MediaStoreReader {

	private static final String[] COLUMNS = { MediaStore.Images.Media.DATA,
			MediaStore.Images.Media.BUCKET_DISPLAY_NAME };

	private final ContentResolver resolver;

	public MediaStoreReader(Context context) {
		resolver = context.getContentResolver();
	}

	/**
	 * All photos.
	 */
	public final List<PhotoModel> getPhotos() {
		return readPhotos(null, null);
	}

	/**
	 * The photos of the album with the given name.
	 */
	public final List<PhotoModel> getPhotos(String albumName) {
		return readPhotos(MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?", new String[] { albumName });
	}

	/**
	 * The albums, in the order of their newest photo, each with its photo count.
	 */
	public final List<AlbumModel> getAlbums() {
		Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
		Cursor cursor = query(null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String album = cursor.getString(1);
				Integer count = counts.get(album);
				counts.put(album, count == null ? 1 : count + 1);
			}
			cursor.close();
		}
		List<AlbumModel> albums = new ArrayList<AlbumModel>();
		for (Map.Entry<String, Integer> entry : counts.entrySet()) {
			albums.add(new AlbumModel(entry.getKey(), entry.getValue()));
		}
		return albums;
	}

	private List<PhotoModel> readPhotos(String selection, String[] args) {
		List<PhotoModel> photos = new ArrayList<PhotoModel>();
		Cursor cursor = query(selection, args);
		if (cursor == null) return photos;
		while (cursor.moveToNext()) {
			photos.add(new PhotoModel(cursor.getString(0)));
		}
		cursor.close();
		return photos;
	}

	private Cursor query(String selection, String[] args) {
		return resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, COLUMNS, selection, args,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
	}

}
