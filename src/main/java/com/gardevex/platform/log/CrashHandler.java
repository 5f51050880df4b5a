/*
 * Installs a process-wide handler for uncaught exceptions. It logs the crash through
 * LoggerProvider and then passes the thread and exception on to the default handler that was set
 * before it.
 */
package com.gardevex.platform.log;

import com.gardevex.platform.LoggerProvider;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static Thread.UncaughtExceptionHandler defaultHandler;
    private static boolean installed;
    private static boolean reportCrashes;

    private CrashHandler() {
    }

    /**
     * The installed flag stops a second call from saving this handler as defaultHandler, which
     * would make uncaughtException call itself without end.
     */
    public static void install() {
        if (!installed) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
            installed = true;
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (reportCrashes) {
            LoggerProvider.getLogger().logError(e);
        }
        LoggerProvider.getLogger().error(e);
        // After logging, the earlier handler, if there was one, still gets to act on the crash.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
