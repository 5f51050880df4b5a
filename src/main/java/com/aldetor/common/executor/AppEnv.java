package com.aldetor.common.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared executors of the app.
 */
public class AppEnv {

    /**
     * One background thread, so disk work runs in the order it was handed in.
     */
    private static final Executor DISK_IO = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "app-disk-io");
        thread.setDaemon(true);
        return thread;
    });

    public static Executor getDiskIoExecutor() {
        return DISK_IO;
    }
}
