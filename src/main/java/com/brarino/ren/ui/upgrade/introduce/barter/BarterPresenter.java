/*
 * Presenter contract for the barter introduction screen: lifecycle hooks, plus pushing the
 * navigation-bar visibility to the view.
 */
package com.brarino.ren.ui.upgrade.introduce.barter;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface BarterPresenter extends LifecycleListener {

    void updateNavigation();
}
