package com.dravevel.android.emergency.common;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The size of Glide's disk cache, "0.0Byte" when it is empty.
     */
    public String getCacheSize(Context context) {
        double size = sizeOf(Glide.getPhotoCacheDir(context));
        String[] units = {"Byte", "KB", "MB", "GB"};
        int unit = 0;
        // Divides until the size is below 1024 or the unit is GB. Example: 1536 bytes gives
        // "1.50KB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes are not formatted, so 512 gives "512.0Byte". Locale.US keeps the dot as the
        // decimal separator.
        return unit == 0 ? size + units[0] : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    private long sizeOf(File file) {
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            // A null or missing file counts as 0, and a plain file counts its own length.
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : files) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Clears the memory cache at once; the disk cache, which Glide clears only off the main
     * thread, on a thread of its own.
     */
    public void clearImageAllCache(Context context) {
        Glide.get(context).clearMemory();
        // Returns before the disk cache is cleared, so a size read right after may still count the
        // old files.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }
}
