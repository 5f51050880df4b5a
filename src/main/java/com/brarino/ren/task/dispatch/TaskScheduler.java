/*
 * Entry point that accepts a keyed task, with bulk cancellation.
 */
package com.brarino.ren.task.dispatch;

public interface TaskScheduler {
    public Task submit(boolean async, String key, Task task, Object... params);
    public void cancelAll();
}
