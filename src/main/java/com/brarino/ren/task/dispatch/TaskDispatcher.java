/*
 * Runs tasks either on an executor chosen by subclasses or inline, then tells one listener whether
 * the run completed. The scheduler installs that listener to free finished tasks.
 */
package com.brarino.ren.task.dispatch;

import java.util.concurrent.Executor;

public abstract class TaskDispatcher {
    protected abstract Executor getExecutor(Task task);

    /**
     * Synchronous tasks, or async ones with no executor, run inline on the caller's thread.
     */
    private Executor resolveExecutor(Task task) {
        Executor ex = null;
        if (task.options.async) {
            ex = getExecutor(task);
            if (ex != null) return ex;
        }
        return PriorityThreadPool.DIRECT_EXECUTOR;
    }

    private Runnable createRunnable(final Task task) {
        return () -> {
            boolean success = task.run();
            // Read once into a local so a concurrent setListener cannot null it between the check
            // and the call.
            Listener l = listener;
            if (l != null) {
                // The flag is run()'s return value, meaning the result was delivered, not that the
                // work succeeded.
                l.onFinished(task, success);
            }
        };
    }

    public void dispatch(final Task task) {
        resolveExecutor(task).execute(createRunnable(task));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private Listener listener;

    public interface Listener {
        void onFinished(Task task, boolean success);
    }
}
