/*
 * Presenter contract for the platform list: loadPlatforms plus the inherited lifecycle hooks.
 */
package com.brarino.ren.ui.user.platform;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

public interface PlatformPresenter extends LifecycleListener {
    void loadPlatforms();
}
