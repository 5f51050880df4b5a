/*
 * Declares two hooks, each given a Task and the argument array for it.
 */
package com.brarino.ren.callback;

import com.brarino.ren.task.dispatch.Task;

public interface Callback {

    void beforeCall(Task task, Object[] args);

    void afterCall(Task task, Object[] args);

}
