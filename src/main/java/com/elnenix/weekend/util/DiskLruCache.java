package com.elnenix.weekend.util;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Indexes the files in one directory by last-use time. When a new file would push the total past
 * 50,000,000 bytes, the least recently used files are evicted.
 */
public final class DiskLruCache {

    final CacheStore owner;

    DiskLruCache(CacheStore owner, File root) {
        this.owner = owner;
        this.lastUseTimes = Collections.synchronizedMap(new HashMap<File, Long>());
        this.directory = root;
        this.maxSize = 50000000L;
        this.maxCount = Integer.MAX_VALUE;
        this.totalSize = new AtomicLong();
        this.count = new AtomicInteger();
        // Existing files are indexed on a background thread, so the count and size may read zero
        // until it finishes.
        new Thread(new CacheIndexLoader(this)).start();
    }

    // Deletes the least recently used file and returns its size
    final long evictOldest() {
        File key;
        long result = 0L;
        // Returns 0 when nothing is indexed.
        if (this.lastUseTimes.isEmpty()) {
            return result;
        }
        key = null;
        Set<Map.Entry<File, Long>> entries = this.lastUseTimes.entrySet();
        // A synchronized map must be iterated while holding its own lock.
        synchronized (this.lastUseTimes) {
            Long value = null;
            for (Map.Entry<File, Long> entry : entries) {
                if (key == null) {
                    key = entry.getKey();
                    value = entry.getValue();
                    continue;
                }
                Long currentValue = entry.getValue();
                if (currentValue < value) {
                    key = entry.getKey();
                } else {
                    currentValue = value;
                }
                value = currentValue;
            }
        }
        result = key.length();
        // The size is read before deleting. The index entry is dropped even when the file was
        // already gone or could not be deleted, so it is not chosen again.
        key.delete();
        this.lastUseTimes.remove(key);
        return result;
    }

    /**
     * Sets the file's modification time and its index time to now, marking it as recently used. It
     * does not create the file.
     */
    final File touch(String key) {
        File entry = this.fileFor(key);
        Long now = System.currentTimeMillis();
        entry.setLastModified(now);
        this.lastUseTimes.put(entry, now);
        return entry;
    }

    /**
     * Empties the index and total size, then deletes every file in the directory. Failed deletes
     * are ignored.
     */
    final void clearFiles() {
        this.lastUseTimes.clear();
        this.totalSize.set(0L);
        File[] files = this.directory.listFiles();
        if (files == null) {
            return;
        }
        int len = files.length;
        int i = 0;
        while (i < len) {
            File f = files[i];
            f.delete();
            ++i;
        }
    }

    /**
     * Counts the new file, evicts the oldest entries until its size fits under maxSize, then
     * records the file with the current time.
     */
    final void admit(File entry) {
        int i = this.count.get();
        while (true) {

            // With maxCount at Integer.MAX_VALUE, this loop only evicts once the count reaches
            // that value.
            if (++i <= this.maxCount) {
                break;
            }
            long evictedSize = this.evictOldest();
            this.totalSize.addAndGet(-evictedSize);
            i = this.count.addAndGet(-1);
        }
        this.count.addAndGet(1);
        long entrySize = entry.length();
        long currentTotalSize = this.totalSize.get();
        while (true) {
            // Example: with 49,999,000 bytes stored, a 2,000-byte file causes eviction until at
            // most 49,998,000 bytes remain. A file larger than maxSize stops once nothing is left.
            if (currentTotalSize + entrySize <= this.maxSize || this.lastUseTimes.isEmpty()) break;
            long evictedSize = this.evictOldest();
            currentTotalSize = this.totalSize.addAndGet(-evictedSize);
        }

        this.totalSize.addAndGet(entrySize);
        Long createTime = System.currentTimeMillis();
        entry.setLastModified(createTime);
        this.lastUseTimes.put(entry, createTime);
    }

    /**
     * The file name is the key's hashCode, so keys with equal hash codes share one file.
     */
    final File fileFor(String key) {
        return new File(this.directory, "" + key.hashCode());
    }

    /**
     * Drops the index entry and its size from the total, then deletes the file. Returns false
     * when nothing was deleted.
     */
    final boolean deleteEntry(String key) {
        File entry = this.fileFor(key);
        this.lastUseTimes.remove(entry);
        this.totalSize.addAndGet(-entry.length());
        return entry.delete();
    }

    protected File directory;
    final Map<File, Long> lastUseTimes;
    final long maxSize;
    final AtomicLong totalSize;
    final AtomicInteger count;
    final int maxCount;
}
