package com.elnenix.weekend.util;

import android.graphics.Bitmap;

import com.c.a.b.d_2;
import com.c.a.b.e_2;
import com.elnenix.weekend.R;

public final class ImageOptions {
  /**
   * Returns a new instance per call. RGB_565 stores 2 bytes per pixel instead of 4 and has no
   * alpha channel.
   */
  public static d_2 createShopOptions(){
    return new e_2()
        .a(R.drawable.logo_shop_gray_square)
        .b(R.drawable.logo_shop_gray_square)
        .c(R.drawable.logo_shop_gray_square)
        .b()
        .d()
        .a(new com.c.a.b.c.e())
        .a(true)
        .a(Bitmap.Config.RGB_565)
        .e();
  }

  /**
   * The same R.mipmap.nopic_photo drawable is passed to a, b and c.
   */
  public static d_2 createPhotoOptions() {
    return new e_2()
        .a(R.mipmap.nopic_photo)
        .b(R.mipmap.nopic_photo)
        .c(R.mipmap.nopic_photo)
        .d(com.c.a.b.a.e.f)
        .a(Bitmap.Config.RGB_565)
        .a(true)
        .a(new com.c.a.b.c.e())
        .a()
        .a(new com.c.a.b.c.c())
        .b()
        .d()
        .a(true)
        .e();
  }
}
