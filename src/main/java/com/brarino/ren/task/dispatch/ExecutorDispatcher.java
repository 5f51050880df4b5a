/*
 * Dispatcher that gives every async task the same fixed Executor.
 */
package com.brarino.ren.task.dispatch;

import java.util.concurrent.Executor;

public class ExecutorDispatcher extends TaskDispatcher {
    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    /**
     * Ignores the task, so no per-task executor choice is made.
     */
    @Override
    protected Executor getExecutor(Task task) {
        return executor;
    }

    private Executor executor;
}
