package com.aldetor.common.util;

import android.util.Log;

/**
 * Static log facade of the app over android.util.Log. A Throwable is written with its stack
 * trace; any other value with its toString. Calls that pass several strings take the first one as
 * the tag.
 */
public class Logger {

    private static final String TAG = "App";

    public static void error(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }

    public static void error(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String tag, String... messages) {
        Log.e(tag, join(messages));
    }

    public static void info(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String tag, String... messages) {
        Log.i(tag, join(messages));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void wtf(String message) {
        Log.wtf(TAG, message);
    }

    /**
     * For failures worth keeping apart from ordinary error lines: written under its own tag.
     */
    public static void logError(Throwable throwable) {
        Log.e(TAG + "-failure", Log.getStackTraceString(throwable));
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(part);
        }
        return builder.toString();
    }
}
