/*
 * Builds the JSON request envelope from device and session values kept in PrefStore, and answers
 * two state checks: login, judged by a non-empty stored checkuid, and network connectivity.
 */
package com.elnenix.weekend.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class RequestUtils {
  public static String buildRequestBody(String model, String requestInterface, Map<String, Object> data){
    // Values missing from PrefStore become empty strings; data is nested as given under the data
    // key and serialized by Gson.
    Map<String, Object> requestBody = new HashMap<String, Object>();
    requestBody.put("platform", PrefStore.getString2("platform", ""));
    requestBody.put("imei", PrefStore.getString2("imei", ""));
    requestBody.put("longitude", PrefStore.getString2("longitude", ""));
    requestBody.put("latitude", PrefStore.getString2("latitude", ""));
    requestBody.put("cityCode", PrefStore.getString2("cityCode", ""));
    requestBody.put("checkuid", PrefStore.getString2("checkuid", ""));
    requestBody.put("model", model);
    requestBody.put("requestInterface", requestInterface);
    requestBody.put("data", data);
    return JsonUtils.toJson(requestBody);
  }

  public static boolean isLoggedIn(){
    return !TextUtils.isEmpty(PrefStore.getString2("checkuid", ""));
  }

  public static boolean isNetworkAvailable(Context ctx) {
    ConnectivityManager manager = (ConnectivityManager) ctx
    .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = manager.getActiveNetworkInfo();
    // A connection still being set up counts as available too.
    return networkInfo != null && networkInfo.isConnectedOrConnecting();
  }
}
