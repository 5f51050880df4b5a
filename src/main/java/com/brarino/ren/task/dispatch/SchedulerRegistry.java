/*
 * Process-wide list of every constructed TaskManager, held through weak references so registration
 * does not keep managers alive.
 */
package com.brarino.ren.task.dispatch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SchedulerRegistry {
    public static void register(TaskManager scheduler) {
        // Guarded by the class lock, since managers may be created on any thread.
        synchronized (SchedulerRegistry.class) {
            registered.add(new WeakReference<>(scheduler));
        }
    }

    private static List<WeakReference<TaskManager>> registered = new ArrayList<>();
}
