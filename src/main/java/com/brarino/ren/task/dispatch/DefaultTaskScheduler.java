/*
 * TaskManager built on a DispatchingTaskScheduler, so results of async tasks are posted to the
 * main-thread handler.
 */
package com.brarino.ren.task.dispatch;

public class DefaultTaskScheduler extends TaskManager {
    public DefaultTaskScheduler(TaskDispatcher dispatcher) {
        super(new DispatchingTaskScheduler(dispatcher));
    }
}
