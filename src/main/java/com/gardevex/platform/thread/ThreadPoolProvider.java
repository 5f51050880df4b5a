package com.gardevex.platform.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The platform module's background threads (sign-in, share): a pool that grows as work comes
 * in and lets idle threads go.
 */
public class ThreadPoolProvider {

    private static final AtomicInteger count = new AtomicInteger();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "platform-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
