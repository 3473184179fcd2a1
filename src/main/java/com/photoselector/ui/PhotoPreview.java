package com.photoselector.ui;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoFolder;

/**
 * One full-size photo page; the photo's name is its file path.
 */
public final class PhotoPreview extends ImageView {

	public PhotoPreview(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
	}

	public final void loadImage(PhotoFolder photo) {
		ImageLoader.getInstance().displayImage("file://" + photo.getName(), this);
	}

}
