/*
 * Forwards beforeCall and afterCall to every callback in the inherited list, in list order,
 * iterating a copy so list changes during dispatch leave the running loop untouched.
 */
package com.brarino.ren.callback;

import com.brarino.ren.task.dispatch.Task;

import java.util.List;

public class CompositeCallback extends SnapshotList<Callback> implements Callback {

    @Override
    public void beforeCall(Task task, Object[] args) {
        List<Callback> list = snapshot();
        for (Callback callback : list) {
            callback.beforeCall(task, args);
        }
    }

    @Override
    public void afterCall(Task task, Object[] args) {
        List<Callback> list = snapshot();
        for (Callback callback : list) {
            callback.afterCall(task, args);
        }
    }

}
