/*
 * Registers each submitted task under its key and hands only newly registered tasks to a
 * TaskDispatcher. The dispatcher's listener removes a task once its run reports completion, which
 * frees the key. A second submission under an occupied key gets back the task already registered.
 */
package com.brarino.ren.task.dispatch;

import android.os.Handler;
import android.os.Looper;

public class DispatchingTaskScheduler implements TaskScheduler {
    public DispatchingTaskScheduler(TaskDispatcher dispatcher) {
        this(dispatcher, MAIN_HANDLER);
    }

    public DispatchingTaskScheduler(TaskDispatcher dispatcher, Handler handler) {
        // Only a completed run unregisters, so a task whose run() returns false keeps its key
        // reserved until it is removed some other way.
        dispatcher.setListener((task, completed) -> {
            if (completed) {
                unregister(task);
            }
        });
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    @Override
    public Task submit(boolean async, String key, Task task, Object... args) {
        task.options = new Task.Options(async, key, args);
        task.state = new Task.State();
        task.handler = handler;
        // ret is the submitted task only when the key was free; otherwise the existing task is
        // returned and nothing new is dispatched.
        Task ret = registry.putIfAbsent(task);
        if (task == ret) {
            dispatcher.dispatch(task);
        }
        return ret;
    }

    @Override
    public void cancelAll() {
        for (Task t : this.registry.getAll()) {
            // Tasks that have already run are dropped from the registry, while ones still waiting
            // stay registered but are flagged cancelled.
            if (t.getRunCount() > 0) {
                registry.remove(t);
            }
            t.cancel();
        }
    }

    public void unregister(Task task) {
        registry.remove(task);
    }

    private final TaskDispatcher dispatcher;
    private final Handler handler;
    private final TaskRegistry registry = new InMemoryTaskRegistry();

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
