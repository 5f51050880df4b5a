/*
 * Executor dispatcher whose pool threads are named like "TW#io#1" for the name "io".
 */
package com.brarino.ren.task.dispatch;

public class NamedExecutorDispatcher extends ExecutorDispatcher {
    public NamedExecutorDispatcher(String name, PriorityThreadPool.PoolOptions poolOptions) {
        super(new PriorityThreadPool("TW#" + name, poolOptions));
    }
}
