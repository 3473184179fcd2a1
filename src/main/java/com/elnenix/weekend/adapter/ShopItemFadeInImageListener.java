/*
 * Fades each loaded image in over 500 milliseconds the first time its URI loads in the shop item
 * list. Any later load of a URI already recorded shows without the fade, so scrolling back does
 * not replay it.
 */
package com.elnenix.weekend.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/** 商家活动列表的渐显图片监听器 **/

final class ShopItemFadeInImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

	/**
	 * This is a static synchronized list shared by every instance of this class and separate from
	 * the lists of the other fade-in listeners. Nothing in this class removes entries, and
	 * contains walks it linearly.
	 */
	static final List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
	
	private ShopItemFadeInImageListener() {}
	
	ShopItemFadeInImageListener(byte ignored) {
		this();
	}
		
	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		
		if(loadedImage != null) {
			
			ImageView imageView = (ImageView) view;
			
			boolean firstDisplay = !displayedImages.contains(imageUri);
			
			if (firstDisplay) {
				
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                
                displayedImages.add(imageUri);
                
            }
		}
	}

}
