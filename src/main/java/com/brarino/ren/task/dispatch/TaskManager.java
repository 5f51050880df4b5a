/*
 * Public front for scheduling ManagedTasks: it builds a key, submits through the scheduler, and
 * chains a task to an existing one with the same key. It registers itself globally on
 * construction.
 */
package com.brarino.ren.task.dispatch;

public class TaskManager {
    private TaskScheduler scheduler;

    public TaskManager(TaskScheduler scheduler) {
        this.scheduler = scheduler;
        SchedulerRegistry.register(this);
    }

    public void cancelAll() {
        scheduler.cancelAll();
    }

    public void shutdown() {
        // Set before cancelling, so any later schedule call returns null.
        disabled = true;
        cancelAll();
    }

    public String submit(ManagedTask task, Object... params) {
        return schedule(true, task, params);
    }

    public String schedule(boolean async, ManagedTask task, Object... params) {
        if (disabled) {
            return null;
        }
        task.prepare();
        String key = ManagedTask.buildKey(task);

        // Casts the registry's task to ManagedTask, so every task under a shared key must be a
        // ManagedTask.
        Task prev = (ManagedTask) scheduler.submit(async, key, task, params);
        if (prev != task) {
            // The duplicate is not run; it receives the registered task's result instead.
            task.chainTo((ManagedTask) prev);
        }
        return key;
    }

    private boolean disabled = false;
}
