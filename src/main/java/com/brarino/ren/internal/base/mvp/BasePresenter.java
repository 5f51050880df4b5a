package com.brarino.ren.internal.base.mvp;

/**
 * A presenter that its view starts and stops.
 */
public interface BasePresenter {

    void start();

    void stop();
}
