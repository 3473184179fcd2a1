package com.photoselector.ui;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;

/**
 * One full-size photo page; the photo's name is its file path.
 */
public final class PhotoPreview extends ImageView {

	public PhotoPreview(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
	}

	public final void loadImage(PhotoModel photo) {
		ImageLoader.getInstance().displayImage("file://" + photo.getName(), this);
	}

}
