/*
 * Contract for the picker's data: load every logistics entry, or only those matching a phrase.
 */
package com.brarino.ren.ui.order.logistics.choose;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface LogisticsChoosePresenter extends LifecycleListener {
    void loadAll();

    void search(String phrase);
}
