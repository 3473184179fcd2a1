/*
 * Fades each loaded image in over 500 milliseconds the first time its URI loads in the weekend
 * list. The URI is recorded on that first load, so later loads show it without the animation and
 * recycled rows do not fade again.
 */
package com.elnenix.weekend.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/** 周末列表的渐显图片监听器 **/

final class WeekendFadeInImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	/**
	 * This is a static synchronized list that every instance of this class shares, held apart from
	 * the lists of the other fade-in listeners. Nothing in this class removes entries, so it grows
	 * by one per distinct URI loaded, and contains scans it linearly.
	 */
	static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
	
	private WeekendFadeInImageListener() {}
	
	WeekendFadeInImageListener(byte ignored) {
		this();
	}
	
    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    	
        if (loadedImage != null) {
        	
            ImageView imageView = (ImageView) view;
            
            boolean firstDisplay = !displayedImages.contains(imageUri);
            
            if (firstDisplay) {
            	
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                
                displayedImages.add(imageUri);
                
            }
        }
    }

}
