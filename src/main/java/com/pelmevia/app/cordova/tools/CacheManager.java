/*
 * Measures, formats and clears cached files: getFolderSize recurses through directories,
 * getFormatSize turns a byte count into text, and clearAllCache empties both cache directories.
 */
package com.pelmevia.app.cordova.tools;

import android.content.Context;

import java.io.File;

public class CacheManager {

    /**
     * The bytes of the files under file; a null or missing file counts 0.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    public static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is below it, stopping at GB: 1536 gives 1.50KB, while
        // 500 stays "500B" unformatted.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + "B" : String.format("%.2f%s", value, units[unit]);
    }

    /**
     * Deletes what the internal and external cache directories hold.
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        for (File child : dir.listFiles()) {
            // Children are deleted first because a directory can be deleted only once it is empty;
            // the cache directories themselves are kept.
            deleteChildren(child);
            child.delete();
        }
    }
}
