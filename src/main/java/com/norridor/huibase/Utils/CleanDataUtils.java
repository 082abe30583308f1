/*
 * Size of the app's cache folders as text (e.g. "1.25MB"), and their clearing.
 */
package com.norridor.huibase.Utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and clears the internal and external cache folders of the given Context.
 * getTotalCacheSize sums their bytes through the recursive size and scales the sum to B, KB, MB or
 * GB. clearAllCache empties both folders through the recursive delete, which keeps the folders
 * themselves.
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // size returns 0 for a null or missing folder, so a missing external cache adds nothing to
        // the sum.
        double size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 while the value is at least 1024, stopping at GB. For example, 1,310,720
        // bytes divides twice to 1.25 and gives "1.25MB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Bytes print as a whole number, e.g. "512B". Other units get two decimals, and Locale.US
        // keeps the decimal point a dot.
        return i == 0 ? (long) size + "B" : String.format(Locale.US, "%.2f%s", size, units[i]);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File f) {
        // A null or missing file counts as zero, so an absent external cache is harmless.
        if (f == null || !f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long total = 0;
        File[] files = f.listFiles();
        if (files != null) {
            for (File c : files) {
                total += size(c);
            }
        }
        return total;
    }

    private static void delete(File dir) {
        // A plain file returns null from listFiles, which ends the recursion at leaves.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File c : files) {
                delete(c);
                // Each child is emptied first so that a folder is empty when its own delete runs.
                // The two root folders are never deleted, only their contents.
                c.delete();
            }
        }
    }
}
