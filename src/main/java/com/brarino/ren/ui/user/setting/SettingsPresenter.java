/*
 * Presenter contract for the settings screen, adding load, update check and download actions to
 * the LifecycleListener contract.
 */
package com.brarino.ren.ui.user.setting;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface SettingsPresenter extends LifecycleListener {

    void loadSettings();

    void checkUpdate();

    void downloadUpdate();

}
