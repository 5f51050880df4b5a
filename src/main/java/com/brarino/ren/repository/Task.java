/*
 * A no-argument callback that TaskQueue stores and runs later on the main thread.
 */
package com.brarino.ren.repository;

public interface Task {

    void run();
}
