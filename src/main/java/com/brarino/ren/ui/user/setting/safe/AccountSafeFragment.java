/*
 * Renders the account safety menu and turns taps into route navigations. Passport taps open a
 * two-choice dialog at once, while the password tap asks the presenter, which calls back
 * navigateToSmsVerify or showPasswordDialog. Logout goes to the presenter. The presenter is set
 * through onValue, and onStart calls its onPause2 and onDestroyView its onResume2.
 */
package com.brarino.ren.ui.user.setting.safe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

/**
 * 账户安全.
 */
public class AccountSafeFragment extends BaseFragment implements AccountSafeView {

    private Unbinder unbinder;
    private AccountSafePresenter presenter;

    public static AccountSafeFragment newInstance() {
        return new AccountSafeFragment();
    }


    @Override
    public void navigateToSmsVerify() {
        ARouter.getInstance().build("/sms/verify").navigation();
    }

    @Override
    public void onValue(AccountSafePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        // Both choices come from pay_array: index 0 opens the change route and any other index
        // opens the retrieve route, so tapping the second item (which == 1) opens
        // /retrieve/password.
        builder.setItems(R.array.pay_array, (dialog, which) -> {
            if (which == 0) {
                // 更换交易密码
                ARouter.getInstance().build("/modify/password").navigation();
            } else {
                // 找回交易密码
                ARouter.getInstance().build("/retrieve/password").navigation();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.fl_account_safe_bind)
    public void clickAccountBindList() {
        ARouter.getInstance().build("/account/bind/list").navigation();
    }

    @OnClick(R.id.tv_acccount_safe_logout)
    public void clickAccountLogout() {
        presenter.logout();
    }


    @OnClick(R.id.tv_account_safe_passport)
    public void clickModifPassport() {
        // Offers the same two choices as showPasswordDialog, but for the passport routes and
        // without asking the presenter; a new dialog is built on each tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setItems(R.array.pay_array, (dialog, which) -> {
            if (which == 0) {
                // 更换密码
                ARouter.getInstance().build("/modify/passport").navigation();
            } else {
                // 找回密码
                ARouter.getInstance().build("/retrieve/passport").navigation();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.tv_account_safe_password)
    public void clickModifyPassword() {
        presenter.modifyPassword();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.account_safe_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter's disposables are cleared before the click bindings are released.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The first start has onPause2 create the presenter's disposables; later starts leave the
        // existing container in place.
        presenter.onPause2();
    }
}
