/*
 * These are the actions the view forwards to its presenter: initial load, refresh, shortcut clicks
 * and tab selection, plus the inherited lifecycle callbacks.
 */
package com.brarino.ren.ui.main.normal.fragment.home;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface MainFlowPresenter extends LifecycleListener {

    void loadHomeData();

    void onShortcutClick(int index);

    void refresh();

    void onTabSelected(int index);
}
