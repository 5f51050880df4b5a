/*
 * Presenter contract for the flow introduction screen: the open request, navigation visibility and
 * lifecycle hooks.
 */
package com.brarino.ren.ui.upgrade.introduce.flow;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface FlowPresenter extends LifecycleListener {

    void requestOpen();

    void updateNavigation();
}
