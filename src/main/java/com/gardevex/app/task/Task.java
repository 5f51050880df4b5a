/*
 * A single unit of work that TaskQueue runs at once or queues.
 */
package com.gardevex.app.task;

public interface Task {

    void run();
}
