/*
 * Presents the commission withdrawal form and carries out what the presenter asks of it. Input
 * flows out in two ways: clickWithdrawal reads the amount, account and name fields, and the amount
 * watcher sends each edit to checkAmount. Results come back through the show and navigate calls.
 * onStart calls the presenter's onPause2, which prepares its subscription container, and
 * onDestroyView calls onResume2 to clear it, then hides the loading dialog and unbinds the views.
 * A single LoadingDialog is created lazily and reused.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class CommissionWithdrawalFragment extends BaseFragment implements CommissionWithdrawalView {

    @BindView(R.id.et_withdrawal_money)
    EditText etWithdrawalMoney;
    @BindView(R.id.tv_withdrawal_available)
    TextView tvWithdrawalAvailable;
    @BindView(R.id.et_withdrawal_account)
    TextView etWithdrawalAccount;
    @BindView(R.id.et_withdrawal_name)
    TextView etWithdrawalName;
    private CommissionWithdrawalPresenter presenter;
    /**
     * Created on the first showLoading and kept for later calls. It stays null until then, which
     * hideLoading tolerates.
     */
    private LoadingDialog dialog;
    private Unbinder unbinder;

    public static CommissionWithdrawalFragment newInstance() {
        return new CommissionWithdrawalFragment();
    }

    @Override
    public void setPresenter(CommissionWithdrawalPresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick
    public void clickWithdrawal(){
        // The raw texts are passed untrimmed; the checks for empty or non-numeric values all
        // happen in submitWithdrawal.
        String money = etWithdrawalMoney.getText().toString();
        String account = etWithdrawalAccount.getText().toString();
        String name = etWithdrawalName.getText().toString();
        presenter.submitWithdrawal(money,account,name);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showAvailableAmount(String money) {
        tvWithdrawalAvailable.setText("可提现佣金: ￥" + money);
    }

    @Override
    public void showAccountInfo(String name, String account) {
        etWithdrawalName.setText(name);
        etWithdrawalAccount.setText(account);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            // If the dialog is cancelled, the form screen closes along with it.
            builder.setOnCancelListener((dialogInterface) -> {
                dialogInterface.dismiss();
                hostActivity.finish();
            });
            builder.setCancelable(false);
            dialog = builder.create();
        }
        // The isShowing check stops overlapping requests, such as the account load and a
        // submission, from showing the dialog twice.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void navigateToWithdrawalState(String money, long time) {
        // Passes the amount as the typed string, not the cent value, together with the time
        // captured just before submission. The form then closes, so back does not return to it.
        ARouter.getInstance().build("/commission/withdrawal/state")
                //提现金额
                .withString("extra_withdrawal_money", money)
                //提现时间
                .withLong("extra_withdrawal_time", time)
                .navigation();
        hostActivity.finish();
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public void showBindAccountDialog() {
        // A non-cancellable prompt: the user must either open the account screen, which leaves the
        // form beneath it, or leave the form.
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        builder.setMessage("绑定支付宝账号");
        builder.setPositiveButton("立即绑定", (dialogInterface, which) -> {
            ARouter.getInstance().build("/withdrawal/account").navigation();
        });
        builder.setNegativeButton("取消", (dialogInterface, which) -> {
            hostActivity.finish();
        });
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void setMoneyText(String money) {
        etWithdrawalMoney.setText(money);
        // Moving the cursor to the end keeps typing natural after the clamp. setText fires the
        // watcher again, and that call stops because the new value no longer exceeds the cap.
        etWithdrawalMoney.setSelection(money.length());
    }

    @OnTextChanged(value = R.id.et_withdrawal_money,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void withdrawalCommissionChanged(Editable editable) {
        // Runs after every edit, including the ones that setMoneyText makes.
        presenter.checkAmount(editable.toString());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commission_withdrawal_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's requests before unbind means later results no longer reach
        // views that are about to be released. hideLoading likewise dismisses the dialog while the
        // host is still there.
        presenter.onResume2();
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's CompositeDisposable if it does not exist yet, so it
        // must run before any request that adds to it.
        presenter.onPause2();
    }
}
