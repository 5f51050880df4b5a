/*
 * Task with a completion tree: tasks chained to it receive the same success or failure callback,
 * and cancel spreads down the chain. Subclass hooks onSucceeded and onFailed are skipped once
 * cancelled, but tracing and forwarding still happen. buildKey derives the scheduler key from the
 * type name, a process-wide counter and an optional extra key.
 */
package com.brarino.ren.task.dispatch;

import android.text.TextUtils;

import com.aldetor.common.util.Logger;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ManagedTask extends TracedTask {
    private final ArrayList<ManagedTask> children = new ArrayList<>();
    /**
     * Static and shared by every instance, so ids are unique across all ManagedTask types.
     */
    private static AtomicInteger idCounter = new AtomicInteger();

    protected ManagedTask() {
    }

    final void prepare() {
    }

    @Override
    protected final void onSuccess(Object[] args) {
        if (!isCancelled()) {
            onSucceeded();
        }
        // Tracing runs even when cancelled, after the subclass hook.
        traceSuccess(args);
        synchronized (children) {
            for (ManagedTask t : children) {
                // Each child applies its own cancelled check, so a cancelled child skips only its
                // own hook.
                t.onSuccess(args);
            }
        }
    }

    protected void onSucceeded() {

    }

    protected void onFailed() {

    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (children) {
            for (ManagedTask t : children) {
                // Each child's override cascades further down its own children.
                t.cancel();
            }
        }
    }

    @Override
    protected final void onFailure(Object[] args) {
        if (!isCancelled()) {
            onFailed();
        }
        traceFailure(args);
        synchronized (children) {
            for (ManagedTask t : children) {
                t.onFailure(args);
            }
        }
    }

    protected String nextId() {
        // Each call advances the shared counter, so calling it twice consumes two ids.
        return Integer.toString(idCounter.getAndIncrement());
    }

    final void chainTo(ManagedTask parent) {
        // Lets this task receive the parent's result callbacks instead of being dispatched itself.
        parent.addChild(this);
    }

    private static final void log(String message) {
        Logger.debug("ManagedTask", message);
    }

    private void addChild(ManagedTask child) {
        // Logs the parent's description, not the child's.
        log("link " + this.describe(true));
        synchronized (children) {
            children.add(child);
        }
    }

    protected String getTypeName() {
        return this.getClass().getSimpleName();
    }

    protected String getExtraKey() {
        return null;
    }

    /**
     * Each call uses a fresh id, e.g. type "Foo", id 7 and no extra key give "T(Foo)I(7)"; extra
     * key "x" gives "T(Foo)I(7)E(x)".
     */
    static String buildKey(ManagedTask task) {
        String typeName = task.getTypeName();
        String taskId = task.nextId();
        String subKey = task.getExtraKey();
        StringBuilder sb = new StringBuilder();
        sb.append("T")
                .append("()".charAt(0))
                .append(typeName)
                .append("()".charAt(1))
                .append("I")
                .append("()".charAt(0))
                .append(taskId)
                .append("()".charAt(1));
        // A null or empty extra key leaves the E part out.
        if (!TextUtils.isEmpty(subKey)) {
            sb.append("E")
                    .append("()".charAt(0))
                    .append(subKey)
                    .append("()".charAt(1));
        }
        return sb.toString();
    }
}
