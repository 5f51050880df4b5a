/*
 * Shows and submits the withdrawal account form. The presenter arrives through onValue, fills the
 * two fields through showAccount and drives the loading dialog. On submit, a payment password
 * dialog collects the password before the entered account and name go to the presenter. onStart
 * calls presenter.onPause2 and onDestroyView calls presenter.onResume2; these create and clear the
 * presenter's subscriptions.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.GoaltenderDialog;
import com.gardevex.uilib.dialog.LoadingDialog;

public class WithdrawalAccountFragment extends BaseFragment
        implements WithdrawalAccountView {

    @BindView(R.id.et_withdrawal_account_name)
    EditText etWithdrawalAccountName;

    @BindView(R.id.et_withdrawal_account_account)
    EditText etWithdrawalAccountAccount;

    private Unbinder unbinder;
    private WithdrawalAccountPresenter presenter;
    private LoadingDialog dialog;

    public static WithdrawalAccountFragment newInstance() {
        return new WithdrawalAccountFragment();
    }

    @Override
    public void showAccount(String aliName, String account) {
        etWithdrawalAccountName.setText(aliName);
        etWithdrawalAccountAccount.setText(account);
    }

    @Override
    public void onValue(WithdrawalAccountPresenter data) {
        presenter = data;
    }

    @Override
    public void finish() {
        hostActivity.finish();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        // Starts the remote account fetch. The presenter must already be set through onValue, and
        // its onPause2 must have run, because the fetch adds its subscription to the set that call
        // creates.
        presenter.loadAccount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.withdrawal_account_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before unbinding, so a late result cannot write to the text
        // fields after unbind has set them to null.
        presenter.onResume2();
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused. The back key cannot dismiss it, and a cancel closes
        // the whole screen.
        if (dialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setOnCancelListener(dialog -> {
                dialog.dismiss();
                hostActivity.finish();
            });
            builder.setCancelable(false);
            dialog = builder.create();
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @OnClick(R.id.btn_withdrawal_account_submit)
    public void clickSubmit() {
        GoaltenderDialog.Builder builder = new GoaltenderDialog.Builder(hostActivity);
        builder.setTitle("绑定支付宝账号");
        builder.setSubTitle("输入支付密码");
        builder.setCancelable(false);
        // Choosing the forgotten password option closes the dialog and opens the password recovery
        // route.
        builder.setForgetListener(dialog -> {
            dialog.dismiss();
            ARouter.getInstance().build("/retrieve/password").navigation();
        });
        // Runs after the password is entered. The account and name are read from the fields at
        // that moment and passed in the account, name, password order that bindAccount expects.
        builder.setPasswordListener((encryptPass, dialog) -> {
            dialog.dismiss();

            String aliAccount = etWithdrawalAccountAccount.getText().toString();
            String aliName = etWithdrawalAccountName.getText().toString();
            presenter.bindAccount(aliAccount, aliName, encryptPass.toString());

        });

        builder.create().show();

    }
}
