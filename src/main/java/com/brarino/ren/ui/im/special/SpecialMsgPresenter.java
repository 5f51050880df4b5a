/*
 * Presenter contract for paged loading, either refresh or append, and for row taps, plus lifecycle
 * hooks.
 */
package com.brarino.ren.ui.im.special;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SpecialMsgPresenter extends LifecycleListener {
    void loadPage(boolean refresh);

    void onItemClick(int position);
}
