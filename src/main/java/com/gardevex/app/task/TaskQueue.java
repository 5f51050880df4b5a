/*
 * First-in, first-out runner for Tasks. A task posted on the main thread while nothing is pending
 * runs at once. Otherwise it is queued and a drain is posted to the handler, and later drains that
 * find the queue empty return.
 */
package com.gardevex.app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueue {

    private Queue<Task> tasks;

    private Handler handler;

    public TaskQueue(Handler handler) {
        this.tasks = new ConcurrentLinkedQueue<>();
        this.handler = handler;
    }

    private void drainTasks() {
        if (tasks.isEmpty()) {
            return;
        }
        // The task stays at the head while it runs, so a task posted from inside it sees a
        // non-empty queue and waits behind it instead of running inline.
        Task task = tasks.peek();
        if (task != null) {
            task.run();
        }
        tasks.poll();
        drainTasks();
    }

    public void post(final Task task) {
        final boolean isEmpty = this.tasks.isEmpty();
        final boolean onMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (isEmpty && onMainThread) {
            task.run();
            return;
        }
        tasks.offer(task);
        handler.post(new Runnable() {

            @Override
            public void run() {
                drainTasks();
            }
        });
    }
}
