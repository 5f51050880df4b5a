package com.aldetor.common.util;

/**
 * Photo lists arrive as one comma-separated string of URLs.
 */
public class PhotoUtils {

    /**
     * The first URL, or "" when there is none.
     */
    public static String first(String photos) {
        return ListUtils2.getFirstCsvItem(photos);
    }
}
