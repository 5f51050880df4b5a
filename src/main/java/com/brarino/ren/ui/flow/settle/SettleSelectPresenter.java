/*
 * Presenter contract for the settle selection screen: first load, retry, and the lifecycle
 * callbacks from LifecycleListener.
 */
package com.brarino.ren.ui.flow.settle;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SettleSelectPresenter extends LifecycleListener {
    void retryLoad();

    void load();
}
