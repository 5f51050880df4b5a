/*
 * Settings screen in a view–presenter pair: the presenter pushes profile and version data into it.
 * Its click handlers either route to other screens by path or call back into the presenter. For an
 * update, it binds a download service whose listener logs progress and starts the intent handed
 * back on completion. onStart and onDestroyView forward to the presenter's onPause2 and onResume2,
 * which create and clear its subscriptions.
 */
package com.brarino.ren.ui.user.setting;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.executor.AppEnv;
import com.aldetor.common.util.CacheCleaner;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AppVersion;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.service.AppUpdateService;
import com.gardevex.uilib.dialog.VersionDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

/**
 * 设置页面
 **/
public class SettingsFragment extends BaseFragment implements SettingsView {

    private Unbinder unbinder;
    private SettingsPresenter presenter;
    /**
     * Holds the result of bindService, so onDestroyView unbinds only a connection that was
     * actually made.
     */
    private boolean serviceBound;

    /**
     * Once bindService connects, registers the update listener on the service through its local
     * binder.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Throws ClassCastException if the bound service returns a binder of another type.
            AppUpdateService.LocalBinder serviceBinder = (AppUpdateService.LocalBinder) service;
            serviceBinder.getService().setListener(new AppUpdateService.UpdateListener() {

                @Override
                public void onProgress(float progress) {
                    Logger.error("当前下载进度 : " + progress);
                }

                @Override
                public void onComplete(Intent apkIntent) {
                    // Starts whatever intent the service passes on completion, using the host
                    // activity as context.
                    hostActivity.startActivity(apkIntent);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {}
    };
    @BindView(R.id.iv_settings_avatar) CircleImageView ivSettingsAvatar;
    @BindView(R.id.tv_settings_nickname) TextView tvSettingsNickname;
    @BindView(R.id.rl_setup_avatar_layout) RelativeLayout rlSetupAvatarLayout;
    @BindView(R.id.rl_setup_security_layout) RelativeLayout rlSetupSecurityLayout;
    @BindView(R.id.rl_setup_address_layout) RelativeLayout rlSetupAddressLayout;
    @BindView(R.id.tv_setting_version) TextView tvSettingVersion;

    @SuppressLint("SetTextI18n")
    @Override
    public void showSettings(String versionName, UserConfig userConfig) {
        tvSettingVersion.setText("当前版本 : " + versionName);
        tvSettingsNickname.setText(userConfig.getNickname());
        ImageLoadUtils.loadAvatar(
                hostActivity, userConfig.getImg(),
                ivSettingsAvatar
        );
        // Part "2" hides the avatar, security and address rows, and any other value shows them. A
        // null part throws here because equals is called on it.
        if (userConfig.getPart()
                      .equals("2")) {
            rlSetupAvatarLayout.setVisibility(View.GONE);
            rlSetupSecurityLayout.setVisibility(View.GONE);
            rlSetupAddressLayout.setVisibility(View.GONE);
        } else {
            rlSetupAvatarLayout.setVisibility(View.VISIBLE);
            rlSetupSecurityLayout.setVisibility(View.VISIBLE);
            rlSetupAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    public static SettingsFragment newInstance() { return new SettingsFragment(); }

    @Override
    public void requestSettings() { presenter.loadSettings(); }

    @Override
    public void setPresenter(SettingsPresenter presenter) { this.presenter = presenter; }

    @Override
    public void showToast(String info) { Toast.makeText(hostActivity, info, Toast.LENGTH_SHORT).show(); }

    @SuppressLint("SetTextI18n")
    @Override
    public void showLatestVersion(String versionName) {
        // Replaces the current-version label and turns it red; the presenter calls this only when
        // the fetched version needs an update.
        tvSettingVersion.setText("最新版本 : " + versionName);
        tvSettingVersion.setTextColor(Color.RED);
    }

    @OnClick
    public void aboutClicked() { ARouter.getInstance().build("/setup/about").navigation(); }

    @OnClick
    public void addressManagerClicked() { ARouter.getInstance().build("/address/manager").navigation(); }

    @OnClick
    public void appUpdateClicked() { presenter.checkUpdate(); }

    @Override
    public void startDownload(String downloadUrl) {
        // The download URL reaches the service as the TASK_URL extra. BIND_AUTO_CREATE creates the
        // service if needed, and the returned flag records whether the bind was made.
        Intent serviceIntent = new Intent(hostActivity, AppUpdateService.class);
        serviceIntent.putExtra("TASK_URL", downloadUrl);
        serviceBound = hostActivity.bindService(
                serviceIntent,
                serviceConnection,
                Context.BIND_AUTO_CREATE
        );
    }

    // 清除用户缓存
    @OnClick
    public void cleanCacheClicked() {
        // Clearing runs on the disk I/O executor, off the main thread, and an IOException is
        // printed and dropped. The toast below appears as soon as the task is queued.
        AppEnv.getDiskIoExecutor().execute(() -> {
            try {
                CacheCleaner.clearAppCache();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        showToast("已清空缓存");
    }

    @OnClick
    public void clickAvatar() { ARouter.getInstance().build("/user/profile").navigation(); }

    @OnClick
    void clickSecurity() {
        ARouter.getInstance().build("/account/safe")
                     .navigation();
    }

    @Override
    public void showUpdateDialog(AppVersion appVersion) {
        String updateFlag = appVersion.getUpdate();
        // Update flag "1" makes the dialog non-cancelable; any other value, null included, lets
        // the user cancel it.
        boolean cancelable = !"1".equals(updateFlag);
        VersionDialog.Builder builder = new VersionDialog.Builder(hostActivity);
        builder.setTitle(appVersion.getTitle());
        builder.setMessage(appVersion.getContent());
        builder.setCancelable(cancelable);
        builder.setButton(
                "立即更新", (dialog, which) -> {
                    presenter.downloadUpdate();
                    if (cancelable) {
                        dialog.dismiss();
                    }
                }
        );
        builder.create()
               .show();
    }

    @OnClick
    public void logoutClicked() {
        // NEW_TASK together with CLEAR_TASK drops the existing back stack so login starts a fresh
        // task, and this activity is then finished as well.
        ARouter.getInstance()
                     .build("/app/login")
                     .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                             .FLAG_ACTIVITY_CLEAR_TASK)
                     .navigation(hostActivity);
        hostActivity.finish();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(
                R.layout.settings_fragment, container,
                false
        );
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinds only when bindService returned true; unbinding a connection that was never
        // registered throws.
        if (serviceBound) {
            hostActivity.unbindService(serviceConnection);
        }
        // onResume2 clears the presenter's subscriptions before the views are unbound, so a
        // pending version result no longer reaches them.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's disposable container if it is absent, which loadVersion
        // needs before it adds a subscription.
        presenter.onPause2();
    }
}
