/*
 * Holds deferred Tasks in FIFO order and runs them from the main thread. Each drainQueue call runs
 * at most the head task, and only on the main thread; on any other thread it does nothing.
 */
package com.brarino.ren.repository;

import android.os.Looper;

import com.aldetor.common.util.Logger;

import java.util.LinkedList;
import java.util.Queue;

public enum TaskQueue {

    INSTANCE;

    /**
     * A LinkedList with no locking, shared by enqueue and drainQueue.
     */
    private Queue<Task> pending;

    private TaskQueue() {
        pending = new LinkedList<>();
    }

    public void drainQueue() {
        Logger.error("dequeue");
        if (pending.isEmpty()) {
            return;
        }
        Logger.error("dequeue not empty");
        if (isMainThread()) {
            Logger.error("dequeue isMainThread");
            // peek before run and poll after, so the task stays queued until it returns. If run
            // throws, the task remains at the head.
            Task t = pending.peek();
            if (t != null) {
                Logger.error("dequeue run");
                t.run();
            }
            pending.poll();
        }
    }

    public void enqueue(Task t) {
        pending.offer(t);
    }

    public boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
