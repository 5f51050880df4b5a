package com.aldetor.common.util;

import java.io.File;

/**
 * Files picked by the user, addressed by path.
 */
public class FileUtils {

    /**
     * The file at the path, or null for a null or blank path.
     */
    public static File getFileByPath(String path) {
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        return new File(path);
    }

    public static File toFile(String path) {
        return getFileByPath(path);
    }

    /**
     * True when there is nothing to upload: no file, no such file, a folder, or an empty file.
     */
    public static boolean isInvalidFile(File file) {
        return file == null || !file.isFile() || file.length() == 0;
    }
}
