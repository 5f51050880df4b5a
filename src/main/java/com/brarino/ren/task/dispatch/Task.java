/*
 * Base unit of work: run() calls doInBackground with the submitted args and routes the outcome to
 * onSuccess or onFailure. The scheduler fills options, state and handler before dispatch, and
 * run() relies on them being set. Results are posted through the handler when the task is async
 * and a handler exists; otherwise they are delivered on the thread that finishes the run.
 */
package com.brarino.ren.task.dispatch;

import android.os.Handler;

public abstract class Task {
    //异步任务的结果通过此Handler投递回调
    Handler handler;

    /**
     * Returns true when the outcome was delivered during this call, which is what lets the
     * scheduler unregister the task.
     */
    boolean run() {
        state.runCount++;
        // Cleared on every run; if the flag is still false afterwards, the result is delivered
        // here, otherwise delivery waits for an explicit complete().
        state.runFlag = false;
        Object[] results = null;
        try {
            results = doInBackground(options.args);
        } catch (Throwable e) {
            onError();
            state.errorFlag = true;
        }
        // errorFlag is never cleared here, so after one failure later runs also report failure.
        if (state.errorFlag || !state.runFlag) {
            complete(results);
            return true;
        }
        return false;
    }

    protected int getRunCount() {
        return state.runCount;
    }

    protected abstract Object[] doInBackground(Object[] args);

    protected void onError() {
    }

    public void cancel() {
        // Only sets a flag: a running doInBackground is not interrupted, and the task still
        // completes.
        state.cancelFlag = true;
    }

    protected boolean isCancelled() {
        return state.cancelFlag;
    }

    @Override
    public String toString() {
        return describe(true);
    }

    /**
     * For example, async "k" after two runs gives "B<T> K<k> C<2> P<F>".
     */
    public final String describe(boolean includeState) {
        StringBuilder out = new StringBuilder();
        out.append(options);
        if (includeState) {
            out.append(" ").append(state);
        }
        return out.toString();
    }

    protected String getName() {
        // The submission key, which the registry uses to detect duplicates.
        return options.name;
    }


    /**
     * Delivers the success path, or the failure path after an error.
     */
    protected final void complete(Object[] results) {
        postResult(!state.errorFlag, results);
    }

    private void postResult(final boolean success, final Object[] results) {
        if (options.async && handler != null) {
            // Posting moves both callbacks onto the handler's thread, which is the main thread for
            // the default scheduler.
            handler.post(() -> dispatchResult(success, results));
        } else {
            dispatchResult(success, results);
        }
    }

    protected void onPreSuccess() {

    }

    protected void onSuccess(Object[] results) {
    }

    protected void onFailure(Object[] results) {
    }

    /**
     * On success, onPreSuccess always runs before onSuccess.
     */
    private void dispatchResult(boolean success, Object[] results) {
        if (success) {
            onPreSuccess();
            onSuccess(results);
        } else {
            onFailure(results);
        }
    }

    Options options;
    State state;

    /**
     * Mutable per-submission counters and flags, reset when the task is resubmitted.
     */
    static class State {
        int runCount;
        boolean runFlag;
        boolean errorFlag;
        boolean cancelFlag;


        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("C").append("<>".charAt(0)).append(runCount).append("<>".charAt(1));
            sb.append(" ")
                    .append("P").append("<>".charAt(0)).append(runFlag ? "T" : "F").append("<>".charAt(1));
            return sb.toString();
        }
    }

    /**
     * Submission settings: the async flag, the registry key and the arguments passed to
     * doInBackground.
     */
    static class Options {
        boolean async;
        String name;
        Object[] args;

        Options(boolean async, String name, Object[] args) {
            this.async = async;
            this.name = name;
            this.args = args;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("B").append("<>".charAt(0)).append(async ? "T" : "F").append("<>".charAt(1));
            sb.append(" ")
                    .append("K").append("<>".charAt(0)).append(name).append("<>".charAt(1));
            return sb.toString();
        }
    }
}
