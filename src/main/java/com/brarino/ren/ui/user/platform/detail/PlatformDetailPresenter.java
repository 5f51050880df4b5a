/*
 * Presenter contract for the detail page: loadDetail plus the inherited lifecycle hooks.
 */
package com.brarino.ren.ui.user.platform.detail;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface PlatformDetailPresenter extends LifecycleListener {
    void loadDetail();
}
