/*
 * Starts an activity plainly when requestCode is 0, and otherwise for a result, which requires
 * context to be a BaseActivity or the cast throws.
 */
package com.elnenix.weekend.util;

import android.content.Context;
import android.content.Intent;

import com.elnenix.weekend.activity.BaseActivity;

public final class ActivityUtils {
  public static void startIntent(Context context, Intent intent, int requestCode){
    if(requestCode == 0){
      context.startActivity(intent);
    }else{
      BaseActivity baseActivity = (BaseActivity) context;
      baseActivity.startActivityForResult(intent, requestCode);
    }
  }
}
