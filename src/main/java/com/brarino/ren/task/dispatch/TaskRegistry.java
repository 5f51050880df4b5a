/*
 * Store of submitted tasks: list all, add unless present, remove.
 */
package com.brarino.ren.task.dispatch;

import java.util.Collection;

public interface TaskRegistry {
    Collection<Task> getAll();

    Task putIfAbsent(Task task);

    Task remove(Task task);
}
