/*
 * Contract the discover screen's view calls into: lifecycle start, manual refresh, taps on
 * shortcuts and banners by position, and a double tap on the navigation item.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import com.brarino.ren.data.event.MainNavigationDoubleEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * 发现页面Presenter
 */
public interface DiscoverPresenter extends LifecycleListener {

    void onStart();

    void refresh();

    void onShortcutClick(int position);

    void onBannerClick(int position);

    void onNavigationDoubleTap(MainNavigationDoubleEvent event);

}
