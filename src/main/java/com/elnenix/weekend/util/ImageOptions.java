/*
 * Builds Universal Image Loader display options: a gray shop-logo square for loading, empty and
 * failed images, and a photo set using one placeholder with exact stretched scaling and the view
 * reset before loading. Both sets cache in memory and on disk, honour EXIF orientation and decode
 * to RGB_565.
 */
package com.elnenix.weekend.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.elnenix.weekend.R;

public final class ImageOptions {
  public static DisplayImageOptions createShopOptions(){
    // A new options object is built on each call; RGB_565 stores 2 bytes per pixel instead of the
    // 4 used by ARGB_8888.
    return new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.logo_shop_gray_square)
        .showImageForEmptyUri(R.drawable.logo_shop_gray_square)
        .showImageOnFail(R.drawable.logo_shop_gray_square)
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .build();
  }

  /**
   * The same R.mipmap.nopic_photo drawable is passed to showImageOnLoading, showImageForEmptyUri and showImageOnFail.
   */
  public static DisplayImageOptions createPhotoOptions() {
    return new DisplayImageOptions.Builder()
        .showImageOnLoading(R.mipmap.nopic_photo)
        .showImageForEmptyUri(R.mipmap.nopic_photo)
        .showImageOnFail(R.mipmap.nopic_photo)
        .imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY_STRETCHED)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .considerExifParams(true)
        .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
        .resetViewBeforeLoading()
        .displayer(new com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer())
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .build();
  }
}
