/*
 * Keeps string values as one file per key in a directory under the app's cache dir, and leaves
 * size limits and least-recently-used eviction to a DiskLruCache. get hands out one shared
 * instance per directory and process from a static map. read marks the key as used, joins the
 * file's lines, removes the entry if its header says it has expired and otherwise returns the text
 * without the header. write stores the text and then has the cache count it and evict older files.
 */
package com.elnenix.weekend.util;

import android.content.Context;
import android.os.Process;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class CacheStore {
    private DiskLruCache diskCache;
    private static Map<String, CacheStore> instances;

    static {
        instances = new HashMap<String, CacheStore>();
    }

    // Instances are kept per directory and per process
    private static String pidSuffix() {
        return "_" + Process.myPid();
    }

    public static CacheStore get(Context context, String dirName) {
        File cache = new File(context.getCacheDir(), dirName);
        // Lookup and insert use the same string, the absolute path followed by the process id.
        CacheStore storeInstance = instances.get(cache.getAbsoluteFile() + CacheStore.pidSuffix());
        if (storeInstance == null) {
            storeInstance = new CacheStore(cache);
            instances.put(cache.getAbsolutePath() + CacheStore.pidSuffix(), storeInstance);
        }
        return storeInstance;
    }

    private CacheStore(File root) {
        if (!root.exists()) {
            boolean ok = root.mkdirs();
            if (!ok) {
                throw new RuntimeException("can't make dirs in " + root.getAbsolutePath());
            }
        }
        this.diskCache = new DiskLruCache(this, root);
    }

    public String read(String key) {
        // touch updates the use time before the file is read, which moves the key to the back of
        // the eviction order.
        File f = this.diskCache.touch(key);
        if (!f.exists()) return null;
        BufferedReader br = null;
        boolean expired = false;
        String value = null;
        try {
            br = new BufferedReader(new FileReader(f));
            StringBuilder builder = new StringBuilder("");
            String line;
            // Lines are joined without their line breaks, so text written with newlines reads back
            // as a single line.
            while ((line = br.readLine()) != null) {
                builder.append(line);
            }
            if (CacheEntryCodec.isExpired(builder.toString())) {
                expired = true;
            } else {
                value = CacheEntryCodec.stripHeader(builder.toString());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        // Expired entries are dropped from the cache
        if (expired) {
            this.remove(key);
        }
        return value;
    }

    public void write(String key, String value) {
        // The file name is key.hashCode(), so keys with equal hash codes share one file.
        File cacheFile = this.diskCache.fileFor(key);
        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(cacheFile), 1024);
            bw.write(value);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (bw != null) {
                try {
                    bw.flush();
                    bw.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // admit runs even when writing failed and counts whatever length the file has.
            this.diskCache.admit(cacheFile);
        }
    }

    public boolean remove(String key) {
        return this.diskCache.deleteEntry(key);
    }

    public void clear() {
        this.diskCache.clearFiles();
    }
}
