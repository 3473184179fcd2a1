/*
 * Reads and writes values in the app's private SharedPreferences file named WeekEnd, using the
 * application context so callers need no Context of their own. Writes use commit, which blocks
 * until the value is stored. putString2 delegates to put, and getString2, getString and readString
 * all delegate to get.
 */
package com.elnenix.weekend.util;

import android.content.Context;

import com.elnenix.weekend.WeekEndApplication;

public final class PrefStore
{
  public static void put(String key, int value)
  {
    WeekEndApplication.getAppContext().getSharedPreferences("WeekEnd", Context.MODE_PRIVATE).edit().putInt(key, value).commit();
  }

  public static void put(String key, String value)
  {
    WeekEndApplication.getAppContext().getSharedPreferences("WeekEnd", Context.MODE_PRIVATE).edit().putString(key, value).commit();
  }

  public static String get(String key, String defValue)
  {
    // Returns defValue when the key is absent. Reading, through this method, a key that was stored
    // as an int by put(String, int) throws ClassCastException.
    return WeekEndApplication.getAppContext().getSharedPreferences("WeekEnd", Context.MODE_PRIVATE).getString(key, defValue);
  }

  /** Callers name put(String, String) putString2, and get getString2, getString or readString. */
  public static void putString2(String key, String value)
  {
    put(key, value);
  }

  public static String getString2(String key, String defValue)
  {
    return get(key, defValue);
  }

  public static String getString(String key, String defValue)
  {
    return get(key, defValue);
  }

  public static String readString(String key, String defValue)
  {
    return get(key, defValue);
  }
}
