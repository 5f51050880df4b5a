/*
 * Task base that reports outcomes to its own CompositeCallback: success via beforeCall, failure
 * via afterCall.
 */
package com.brarino.ren.task.dispatch;

import com.brarino.ren.callback.CompositeCallback;

public abstract class TracedTask extends Task {
    protected final void traceSuccess(Object[] args) {
        tracer.beforeCall(this, args);
    }

    protected final void traceFailure(Object[] args) {
        tracer.afterCall(this, args);
    }

    /**
     * One tracer per task instance, created with the task.
     */
    private CompositeCallback tracer = new CompositeCallback();
}
