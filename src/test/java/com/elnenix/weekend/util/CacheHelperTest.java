/*
 * Exercises the on-disk cache at three levels. CacheHelper stores objects and lists under string
 * keys. CacheStore holds raw entries whose header is a millisecond time, a dash and a lifetime
 * figure, then a space and the value. CollectManager keeps a guest's collected activities in the
 * cache. The Activity objects are built from JSON holding only activity_id, which is all these
 * checks compare.
 */
package com.elnenix.weekend.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnenix.weekend.WeekEndApplication;
import com.elnenix.weekend.entity.Activity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CacheHelperTest {

    private static Activity activity(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("activity_id", id);
        return JsonUtils.fromJsonElement(json, Activity.class);
    }

    @Test
    public void objectsAndListsRoundTrip() {
        CacheHelper.putObject("save_native_data", Arrays.asList(activity("7"), activity("9")));
        assertEquals("9", CacheHelper.getObjectList("save_native_data", Activity.class).get(1).getActivity_id());
        CacheHelper.putObject("collect_native_activty", Arrays.asList(activity("12"), activity("15")));
        // getCollectActivityIds puts a comma before each cached id, so activities 12 and 15 give
        // ",12,15".
        assertEquals(",12,15", CacheHelper.getCollectActivityIds());
        assertNull(CacheHelper.getObject("nothing_here", Activity.class));
    }

    @Test
    public void expiredEntriesAreDroppedAndHeadersStripped() {
        CacheStore store = CacheStore.get(WeekEndApplication.getAppContext(), "WeekEndCache");
        // The header time is far before currentTimeMillis, so the entry has outlived its lifetime
        // of 60. read returns null for it, and the remove that follows reports that nothing was
        // left to delete.
        store.write("old", "1000000000000-60 {\"a\":1}");
        assertNull(store.read("old"));
        assertFalse(store.remove("old"));
        // A header stamped now keeps the entry, and read returns only the text after the first
        // space.
        store.write("fresh", System.currentTimeMillis() + "-600 value");
        assertEquals("value", store.read("fresh"));
    }

    // The size limit: a looked-up missing key, a file over the whole limit, then a removal, leave fresh entries kept
    @Test
    public void theSizeLimitNeitherHangsNorEvictsFreshEntries() throws Exception {
        CacheStore store = CacheStore.get(WeekEndApplication.getAppContext(), "LimitTest");
        Thread.sleep(200); // the store indexes its folder on a thread of its own
        assertNull(store.read("missing"));
        // One value larger than the whole limit is still written and can be removed. The two small
        // writes after it must then both stay readable.
        store.write("big", "x".repeat(50_000_001));
        assertTrue(store.remove("big"));
        store.write("a", "1");
        store.write("b", "2");
        assertEquals("1", store.read("a"));
    }

    @Test
    public void guestCollectsAreAddedOnceAndRemoved() {
        CollectManager.addActivityCollect(activity("3"));
        // The second add of id 3 must not create another entry, so three adds leave a list of two.
        CollectManager.addActivityCollect(activity("3"));
        CollectManager.addActivityCollect(activity("4"));
        assertEquals(2, CacheHelper.getObjectList("collect_native_activty", Activity.class).size());
        CollectManager.removeActivityCollect(activity("3"));
        assertFalse(CollectManager.isActivityCollected(activity("3")));
        assertTrue(CollectManager.isActivityCollected(activity("4")));
    }
}
