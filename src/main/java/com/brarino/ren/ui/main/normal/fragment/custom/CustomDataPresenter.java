/*
 * Presenter contract: page loading and a full reload, plus the inherited lifecycle hooks.
 */
package com.brarino.ren.ui.main.normal.fragment.custom;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface CustomDataPresenter extends LifecycleListener {

    void loadPage(boolean refresh);

    void loadData();
}
