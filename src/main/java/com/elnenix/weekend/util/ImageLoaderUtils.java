/*
 * Image helpers: sampled decoding of a file, turning a content Uri or a Bitmap into Base64 JPEG
 * text via android.util.Base64, and showing URLs through the Universal Image Loader singleton.
 * displayImage uses the gray-logo defaults here, displayImageWithFallback the photo options from
 * ImageOptions, and clearImageCache empties that loader's memory and disk caches.
 */
package com.elnenix.weekend.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ImageLoaderUtils {
  /**
   * Shared by every displayImage call: one placeholder shows while loading, for an empty Uri and
   * on failure, and results are cached in memory and on disk.
   */
  private static final DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
  .showImageOnLoading(R.mipmap.logo_gary)
  .showImageForEmptyUri(R.mipmap.logo_gary)
  .showImageOnFail(R.mipmap.logo_gary)
  .cacheInMemory(true)
  .cacheOnDisk(true)
  .considerExifParams(true)
  .build();

  public static Bitmap decodeSampledBitmap(File file)
  {
    try
    {
      int minWidth = 80;
      int minHeight = 80;
      BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
      // The first pass reads only the dimensions into boundsOptions, without allocating pixels.
      boundsOptions.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(new FileInputStream(file), null, boundsOptions);
      int width = boundsOptions.outWidth;
      int height = boundsOptions.outHeight;
      int scale = 1;
      while (true) {
        if ((width / scale < minWidth) || (height / scale < minHeight)) {
          break;
        }
        scale *= 2;
      }
      BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
      // The second decode uses a sample size of 2, halving each dimension.
      decodeOptions.inSampleSize = 2;
      return BitmapFactory.decodeStream(new FileInputStream(file), null, decodeOptions);
    }
    catch (FileNotFoundException e)
    {
    }
    // Reached only when FileNotFoundException is caught.
    return null;
  }

  public static String uriToBase64(Context context, Uri imageUri) throws IOException {

    String imgBase64 = "";
    InputStream is = context.getContentResolver().openInputStream(imageUri);
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    options.inDither = true;
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    // This is a bounds-only pass; the stream is closed and a new one opened because a consumed
    // stream cannot be decoded again.
    BitmapFactory.decodeStream(is, null, options);
    if (is != null) is.close();
    Bitmap bm = null;
    // outWidth and outHeight stay -1 when the image could not be read; bm then stays null and the
    // empty string is returned.
    if ((options.outWidth != -1) && (options.outHeight != -1)) {
      int originalSize = options.outWidth;
      // Integer division sets the ratio. Example: width 650 gives 650 / 200 = 3, and highestOneBit
      // rounds that down to a sample size of 2; widths up to 200 give 1.
      double ratio = originalSize > 200 ? originalSize / 200 : 1.0D;

      options = new BitmapFactory.Options();
      options.inSampleSize = Integer.highestOneBit((int) Math.floor(ratio));
      if (options.inSampleSize == 0)
        options.inSampleSize = 1;
      options.inDither = true;
      options.inPreferredConfig = Bitmap.Config.ARGB_8888;
      is = context.getContentResolver().openInputStream(imageUri);
      bm = BitmapFactory.decodeStream(is, null, options);
      if (is != null) is.close();
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    if (bm != null) {
      bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
      imgBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
      // The decoded bitmap is recycled after encoding, so no caller ever holds it.
      bm.recycle();
    }
    return imgBase64;
  }

  public static String bitmapToBase64(Bitmap bitmap) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
    byte[] bitmapBytes = baos.toByteArray();
    String result = null;
    // Only encoding is guarded: an Exception leaves result null, while an OutOfMemoryError
    // compresses again at quality 80 and encodes that.
    try {
      System.gc();
      result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }
    catch (Exception e) {
      e.printStackTrace();
    } catch (OutOfMemoryError e) {
      // retry with lower quality
      baos = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
      bitmapBytes = baos.toByteArray();
      result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
      Log.e("EWN", "Out of memory error catched");
    }
    return result;
  }

  public static void clearImageCache() {
    ImageLoader imgLoader = ImageLoader.getInstance();
    imgLoader.clearMemoryCache();
    imgLoader.clearDiskCache();
  }

  public static void displayImage(String imageUrl, ImageView imageView){
    ImageLoader.getInstance().displayImage(imageUrl, imageView, defaultOptions);
  }

  public static void displayImageWithFallback(String imageUrl, ImageView imageView){
    // Same loader call as displayImage, but with photo options built anew on each call.
    ImageLoader.getInstance().displayImage(imageUrl, imageView, ImageOptions.createPhotoOptions());
  }
}
