/*
 * Stores and loads app data as Gson JSON in the "WeekEndCache" directory through CacheStore, which
 * is looked up again for each call. Writers serialize an object or keep a string as given. Readers
 * treat a missing, expired or empty entry as null and parse the text back, lists in two steps so
 * that each element becomes the requested class. The collected-activity and collected-business
 * lists live under fixed keys that CollectManager also uses, and the clear methods drop those
 * entries.
 */
package com.elnenix.weekend.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.elnenix.weekend.WeekEndApplication;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.entity.EventDetail;

import java.util.ArrayList;
import java.util.Iterator;

public final class CacheHelper {
    /**
     * Joins the ids of the guest-collected activities with a leading comma: ids a, b give ",a,b".
     * An empty list gives "", and a missing entry gives null.
     */
    public static String getCollectActivityIds() {
        ArrayList<Activity> list = CacheHelper.getObjectList("collect_native_activty", Activity.class);
        if (list == null) return null;
        String result = "";
        Iterator<Activity> iterator = list.iterator();
        do {
            if (!iterator.hasNext()) return result;
            String id = iterator.next().getActivity_id();
            result = result + "," + id;
        } while (true);
    }

    public static ArrayList<String> getStringList(String key) {
        String listJSON = CacheStore.get(WeekEndApplication.getAppContext(), "WeekEndCache").read(key);
        // Missing, expired or empty text all give null rather than an empty list.
        if (TextUtils.isEmpty(listJSON)) return null;
        return new Gson().fromJson(listJSON, new StringListTypeToken().getType());
    }

    public static void putObject(String key, Object o) {
        String result = new Gson().toJson(o);
        CacheStore.get(WeekEndApplication.getAppContext(), "WeekEndCache").write(key, result);
    }

    /**
     * Stores the text as it is; "" makes getObject and getObjectList read the key as missing.
     */
    public static void putString(String key, String value) {
        CacheStore.get(WeekEndApplication.getAppContext(), "WeekEndCache").write(key, value);
    }

    public static EventDetail getEventDetail(String id) {
        // Scans the list cached under "EventDetail" and returns the first entry whose activity id
        // equals id, so id must not be null; a missing list or no match gives null.
        ArrayList<EventDetail> objects = CacheHelper.getObjectList("EventDetail", EventDetail.class);
        if (objects != null) {
            Iterator<EventDetail> iterator = objects.iterator();
            do {
                if (!iterator.hasNext()) return null;
                EventDetail detail = iterator.next();
                if (!id.equals(detail.getActivity_id())) continue;
                return detail;
            } while (true);
        }
        return null;
    }

    public static <T> T getObject(String key, Class<T> t) {
        String listJSON = CacheStore.get(WeekEndApplication.getAppContext(), "WeekEndCache").read(key);
        // A missing, expired or empty entry gives null; otherwise Gson builds a single object of
        // class t from the text.
        if (TextUtils.isEmpty(listJSON)) return null;
        return new Gson().fromJson(listJSON, t);
    }

    public static <T> ArrayList<T> getObjectList(String key, Class<T> t) {
        String listJSON = CacheStore.get(WeekEndApplication.getAppContext(), "WeekEndCache").read(key);
        if (TextUtils.isEmpty(listJSON)) return null;
        Gson gson = new Gson();
        // Parses to JsonObject elements first and then converts each one with the given class,
        // because a TypeToken built from T would lose the element class to erasure and Gson would
        // produce maps.
        ArrayList list = (ArrayList<JsonObject>)gson.fromJson(listJSON, new ResponseListTypeToken().getType());
        if (list != null) {
            ArrayList<T> result = new ArrayList<T>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                JsonObject json = (JsonObject)iterator.next();
                result.add(gson.fromJson(json, t));
            }
            return result;
        }
        return null;
    }

    public static void clearCollectActivities() {
        CacheStore.get(WeekEndApplication.getAppContext(), "WeekEndCache").remove("collect_native_activty");
    }

    public static void clearCollectBusinesses() {
        CacheStore.get(WeekEndApplication.getAppContext(), "WeekEndCache").remove("collect_native_business");
    }
}
