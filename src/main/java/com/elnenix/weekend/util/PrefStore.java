package com.elnenix.weekend.util;

import com.elnenix.weekend.WeekEndApplication;

/**
 * All values share one preferences file, "WeekEnd", opened in private mode 0. commit() writes
 * synchronously on the calling thread.
 */
public final class PrefStore
{
  public static void put(String key, int value)
  {
    WeekEndApplication.getAppContext().getSharedPreferences("WeekEnd", 0).edit().putInt(key, value).commit();
  }

  public static void put(String key, String value)
  {
    WeekEndApplication.getAppContext().getSharedPreferences("WeekEnd", 0).edit().putString(key, value).commit();
  }

  public static String get(String key, String defValue)
  {
    return WeekEndApplication.getAppContext().getSharedPreferences("WeekEnd", 0).getString(key, defValue);
  }
}
