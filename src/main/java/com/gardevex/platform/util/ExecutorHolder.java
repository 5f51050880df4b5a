package com.gardevex.platform.util;

import com.gardevex.platform.thread.ThreadPoolProvider;

import java.util.concurrent.ExecutorService;

/**
 * The platform's shared background executor, the one ThreadPoolProvider holds.
 */
public class ExecutorHolder {

    public static ExecutorService getExecutor() {
        return ThreadPoolProvider.getExecutor();
    }
}
