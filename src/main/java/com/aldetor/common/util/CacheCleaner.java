/*
 * Deletes everything inside the internal and external cache folders of the application context,
 * depth first, while the folders themselves remain.
 */
package com.aldetor.common.util;

import android.content.Context;

import com.aldetor.common.AppContext;

import java.io.File;
import java.io.IOException;

/**
 * Empties the app's cache folders (internal and external); the folders themselves stay.
 */
public class CacheCleaner {

    public static void clearAppCache() throws IOException {
        Context context = AppContext.getContext();
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) throws IOException {
        if (dir == null) {
            return;
        }
        // null when the path is not a folder or cannot be listed.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            // A file that is already gone counts as deleted; the first real failure throws and
            // leaves the remaining entries in place.
            if (!child.delete() && child.exists()) {
                throw new IOException("cannot delete " + child);
            }
        }
    }
}
