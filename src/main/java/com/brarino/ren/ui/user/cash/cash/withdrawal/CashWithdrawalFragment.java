/*
 * Shows the withdrawal form and acts as the presenter's passive view. It reads the amount, account
 * and name fields, shows the balance, toasts and a progress dialog, and opens the result route.
 * Each edit of the amount field and each submit click goes to the presenter, which validates the
 * input and calls back into this view. onStart subscribes the presenter, and onDestroyView
 * unsubscribes it before the views are unbound.
 */
package com.brarino.ren.ui.user.cash.cash.withdrawal;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

/**
 * 提现金额输入
 */
public class CashWithdrawalFragment extends BaseFragment implements WithdrawalView {
  /**
   * Set by the presenter's constructor through onValue; it stays null until the activity builds
   * the presenter, and every input handler relies on it.
   */
  private WithdrawalPresenter presenter;

  private Unbinder unbinder;

  private ProgressDialog progressDialog;

  @BindView(R.id.et_withdrawal_money)
  EditText etWithdrawalMoney;

  @BindView(R.id.tv_withdrawal_available)
  TextView tvWithdrawalAvailable;

  @BindView(R.id.et_withdrawal_account)
  EditText etWithdrawalAccount;

  @BindView(R.id.et_withdrawal_name)
  EditText etWithdrawalName;

  public static CashWithdrawalFragment newInstance() {
    return new CashWithdrawalFragment();
  }

  /**
   * 提现金额发生改变
   * @param editable 输入框内容
   */
  @OnTextChanged
  void withdrawalCommissionChanged(Editable editable) {
    // Also fires after setMoney's programmatic setText, so a clamped value is checked again: 200
    // over a 123.45 limit becomes "123.45", which then passes.
    presenter.limitMoney(editable.toString());
  }

  @Override
  public void navigateToResult(String money, long time) {
    ARouter.getInstance().build("/cash/withdrawal/state")
        .withString("extra_withdrawal_money", money)
        .withLong("extra_withdrawal_time", time)
        .navigation();
    // Finishing the host activity keeps the form off the back stack once the result screen opens.
    activity.finish();
  }

  @Override
  public String getAccount() {
    return etWithdrawalAccount.getText().toString();
  }

  @Override
  public void setAccountInfo(String name, String account) {
    etWithdrawalName.setText(name);
    etWithdrawalAccount.setText(account);
  }

  @Override
  public String getAccountName() {
    return etWithdrawalName.getText().toString();
  }

  @Override
  public void onValue(WithdrawalPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void setMoney(String money) {
    etWithdrawalMoney.setText(money);
    // Moves the cursor to the end of the new text so typing continues after it.
    etWithdrawalMoney.setSelection(money.length());
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // loadInitialData reads the presenter's cache, which its subscribe creates, so subscribe must
    // already have run.
    presenter.loadInitialData();
  }

  @Override
  public void hideProgress() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * 提交提现请求
   */
  @OnClick
  public void clickWithdrawal() {
    presenter.submitWithdrawal();
  }

  @Override
  public String getMoney() {
    return etWithdrawalMoney.getText().toString();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.cash_withdrawal_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Disposing the request first keeps presenter callbacks from reaching views that unbind is
    // about to null, and the dialog is dismissed so it does not outlive the view.
    presenter.unsubscribe();
    hideProgress();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    presenter.subscribe();
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void showAvailableBalance(String money) {
    tvWithdrawalAvailable.setText("可提现佣金: ￥" + money);
  }

  @Override
  public void showProgress(String message) {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(activity);
    }
    // Replaced on every call; cancelling the dialog, for example with back, dismisses it and also
    // closes the page.
    progressDialog.setOnCancelListener(dialog -> {
      dialog.dismiss();
      activity.finish(); // 当前页面也关闭
    });
    progressDialog.setMessage(message);
    // A dialog already on screen only gets its message updated.
    if (progressDialog.isShowing()) {
      return;
    }
    progressDialog.show();
  }


}
