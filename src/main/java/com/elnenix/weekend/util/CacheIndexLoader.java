/*
 * Rebuilds the index of a DiskLruCache from its directory on the background thread that the
 * cache's constructor starts: each file adds its length to the total, counts as one entry and
 * enters lastUseTimes with its last-modified time.
 */
package com.elnenix.weekend.util;

import java.io.File;

final class CacheIndexLoader implements Runnable {
    final DiskLruCache cache;

    CacheIndexLoader(DiskLruCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        File[] cacheFiles = this.cache.directory.listFiles();
        if (cacheFiles == null) {
            return;
        }
        int totalSize = 0;
        int numEntries = 0;
        int len = cacheFiles.length;
        int i = 0;
        while (i < len) {
            File f = cacheFiles[i];
            totalSize = (int) (totalSize + f.length());
            ++numEntries;
            // File times can stand for use times because touch and admit set each file's
            // last-modified time to the value they record.
            this.cache.lastUseTimes.put(f, f.lastModified());
            ++i;
        }
        this.cache.totalSize.set(totalSize);
        this.cache.count.set(numEntries);
    }
}
