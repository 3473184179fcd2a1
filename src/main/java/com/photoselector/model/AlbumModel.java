package com.photoselector.model;

/**
 * A photo album: the name of a folder (MediaStore bucket) holding images and how many images it
 * holds.
 */
public final class AlbumModel {

	private String name;

	private int count;

	public AlbumModel(String name, int count) {
		this.name = name;
		this.count = count;
	}

	public final String getName() {
		return name;
	}

	public final int getCount() {
		return count;
	}

}
