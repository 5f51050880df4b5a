/*
 * Fetches the app's version record and keeps it, so the update check and download act on the last
 * value fetched; both return silently until one arrives. loadSettings also hands the view a fixed
 * version string and the shared user config. Subscriptions live in a composite that onPause2
 * creates lazily and onResume2 clears, so onPause2 must run before loadSettings.
 */
package com.brarino.ren.ui.user.setting;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.AppVersion;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SettingsPresenterImpl implements SettingsPresenter {

    private SettingsView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;

    private AppVersion appVersion;

    /**
     * Registers itself with the view in the constructor, so creating it is enough to wire the
     * pair.
     */
    SettingsPresenterImpl(SettingsView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    private void loadVersion() {
        Disposable subscribe = this.repository.fetchAppVersion()
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(
                                                      version -> {
                                                          appVersion = version;
                                                          // The version is stored even when no update is
                                                          // needed; the label changes only when isNeedUpdate
                                                          // with 130 returns true.
                                                          if (version.isNeedUpdate(130)) {
                                                              view.showLatestVersion(version.getVersionName());
                                                          }
                                                      },
                                                      throwable -> Logger.error(
                                                              throwable)
                                              );
        // Throws a NullPointerException if onPause2 has not created the composite yet.
        disposables.add(subscribe);
    }

    @Override
    public void downloadUpdate() {
        if (appVersion == null) return;
        view.startDownload(this.appVersion.getUrl());
    }

    @Override
    public void loadSettings() {
        loadVersion();
        // Runs right after the fetch starts, so the settings appear before any version result
        // arrives.
        view.showSettings("8.2.0", UserConfig.INSTANCE);
    }

    @Override
    public void checkUpdate() {
        if (appVersion == null) return;
        if (appVersion.isNeedUpdate(130)) {
            view.showUpdateDialog(this.appVersion);
        } else {
            view.showToast("当前已是最新版本");
        }
    }

    @Override
    public void onPause2() {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() { this.disposables.clear(); }
}
