/*
 * Presenter contract: lifecycle hooks, plus choosing a tab by index and selecting the initial tab.
 */
package com.brarino.ren.ui.goods.manager;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface GoodsManagerPresenter extends LifecycleListener {
    void selectTab(int position);

    void selectDefaultTab();
}
