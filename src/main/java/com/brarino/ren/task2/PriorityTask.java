/*
 * Wraps a Runnable with a priority and a creation sequence number used to break ties.
 */
package com.brarino.ren.task2;

/**
 * 带优先级的任务
 */
public class PriorityTask implements Runnable {

    private Runnable task;
    private int priority;
    private static int sequence;
    private int order = sequence++;

    public PriorityTask(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        if (task != null) {
            task.run();
        }
    }

    // 优先级高的在前，优先级相同时按创建顺序
    public static int compare(PriorityTask o1, PriorityTask o2) {
        // Example: priorities 5 and 2 give 2 - 5 = -3, so priority 5 sorts first; equal priorities
        // fall back to order, earliest first.
        if (o1.priority != o2.priority) {
            return o2.priority - o1.priority;
        } else {
            return o1.order - o2.order;
        }
    }

}
