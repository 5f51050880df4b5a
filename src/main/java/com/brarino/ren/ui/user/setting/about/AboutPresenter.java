/*
 * Declares the about screen's load request on top of the shared lifecycle callbacks.
 */
package com.brarino.ren.ui.user.setting.about;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface AboutPresenter extends LifecycleListener {

    /**
     * 加载关于.
     *
     */
    void loadAbout();
}
