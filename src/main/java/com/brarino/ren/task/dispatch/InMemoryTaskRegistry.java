/*
 * Thread-safe registry of tasks keyed by task name, with all access guarded by the map's own lock.
 */
package com.brarino.ren.task.dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class InMemoryTaskRegistry implements TaskRegistry {
    @Override
    public Collection<Task> getAll() {
        synchronized (tasks) {
            // Returns a copy, so callers such as cancelAll can remove entries while iterating
            // without a concurrent-modification error.
            return new ArrayList<>(tasks.values());
        }
    }

    @Override
    public Task putIfAbsent(Task task) {
        String key = task.getName();
        synchronized (tasks) {
            // A task already stored under the name wins; for example, a second "k" gets back the
            // first "k" task.
            Task curr = tasks.get(key);
            if (curr == null) {
                tasks.put(key, task);
                return task;
            }
            return curr;
        }
    }

    @Override
    public Task remove(Task task) {
        String key = task.getName();
        synchronized (tasks) {
            // Removes by name, not identity, so it drops whichever task currently holds that name.
            return tasks.remove(key);
        }
    }

    private final HashMap<String, Task> tasks = new HashMap<>();
}
