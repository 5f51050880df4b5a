/*
 * Handles account safety actions for the view. Logout routes to the login screen. The password
 * action chooses between SMS verification and the change dialog from UserStatus. The disposables
 * container follows the onPause2 and onResume2 calls.
 */
package com.brarino.ren.ui.user.setting.safe;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.repository.UserStatus;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 账户安全.
 */
public class AccountSafePresenterImpl implements AccountSafePresenter {

    private AccountSafeView view;
    private CompositeDisposable disposables;

    /* package */AccountSafePresenterImpl(AccountSafeView view) {
        this.view = view;
        view.onValue(this);
    }

    /**
     * Both flags are needed because FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
     * FLAG_ACTIVITY_NEW_TASK, and back then cannot return to the cleared screens.
     */
    @Override
    public void logout() {
        // As 系统设置's 退出登录: the login screen, which ends the session, in a cleared task.
        ARouter.getInstance().build("/app/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    @Override
    public void modifyPassword() {
        if (UserStatus.isPayPassUnset()) {// 设置密码
            view.navigateToSmsVerify();
        } else {// 更换密码
            view.showPasswordDialog();
        }
    }

    @Override
    public void onPause2() {
        // The container is created only once, so it survives repeated starts, and onResume2
        // depends on it existing.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
