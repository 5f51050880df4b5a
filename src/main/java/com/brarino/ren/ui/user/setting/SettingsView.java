/*
 * Calls the presenter makes into the settings screen. setPresenter comes through ValueCallback,
 * and the presenter uses it to attach itself.
 */
package com.brarino.ren.ui.user.setting;

import com.brarino.ren.data.bean.AppVersion;
import com.brarino.ren.internal.base.mvp.ValueCallback;
import com.brarino.ren.logic.storage.prefs.UserConfig;

interface SettingsView extends ValueCallback<SettingsPresenter> {

    void showSettings(String versionName, UserConfig userAccount);

    void showLatestVersion(String versionName);

    void showUpdateDialog(AppVersion appVersion);

    void showToast(String info);

    void startDownload(String updateUrl);
}
