/*
 * Withdrawal form view that shows the available balance, fills the account and name fields, and
 * lets the presenter clamp the typed amount before the three fields are submitted. The presenter
 * is never created here; it arrives through onValue from the presenter's constructor, so every
 * call into presenter assumes that has already happened. onStart calls presenter.onPause2, which
 * creates the presenter's request container. onDestroyView calls onResume2, which cancels pending
 * requests before the views are unbound.
 */
package com.brarino.ren.ui.limit.margin.withdrawal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

public class LoanMarginWithdrawalFragment extends BaseFragment implements LoanMarginWithdrawalView {

  @BindView(R.id.et_withdrawal_money)
  EditText etWithdrawalMoney;
  @BindView(R.id.tv_withdrawal_available)
  TextView tvWithdrawalAvailable;
  @BindView(R.id.et_withdrawal_account)
  TextView etWithdrawalAccount;
  @BindView(R.id.et_withdrawal_name)
  TextView etWithdrawalName;
  private Unbinder unbinder;
  private LoadingDialog loadingDialog;

  private LoanMarginWithdrawalPresenter presenter;

  public static LoanMarginWithdrawalFragment newInstance() {
    return new LoanMarginWithdrawalFragment();
  }

  @Override
  public void onWithdrawSuccess(String money, long time) {
    // On success the completion route opens and the host activity finishes, so the filled form is
    // not left behind.
    ARouter.getInstance().build("/loan/margin/withdraw/complete").navigation();
    hostActivity.finish();
  }

  @Override
  public void loadData() {
    presenter.onLoad();
  }

  @Override
  public void showBindAccountDialog() {
    // The dialog can't be dismissed by back or outside touch. Declining closes the whole host
    // screen, while accepting opens the account route and leaves this screen in place.
    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
    builder.setMessage("绑定支付宝账号");
    builder.setPositiveButton("立即绑定", (dialog, which) -> ARouter.getInstance().build("/withdrawal/account").navigation());
    builder.setNegativeButton("取消", (dialog, which) -> hostActivity.finish());
    builder.setCancelable(false);
    builder.create().show();
  }

  @Override
  public void setWithdrawalMoney(String amount) {
    // setText fires the text watcher again, so onMoneyChanged sees the clamped value, which is not
    // above the limit and ends the cycle. The cursor then moves to the end of the new text.
    etWithdrawalMoney.setText(amount);
    etWithdrawalMoney.setSelection(amount.length());
  }

  @OnTextChanged(R.id.et_withdrawal_money)
  void withdrawalCommissionChanged(Editable editable) {
    // The binding calls this from afterTextChanged on every edit, including the setText made by
    // setWithdrawalMoney.
    presenter.onMoneyChanged(editable.toString());
  }

  @Override
  public void onValue(LoanMarginWithdrawalPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showToast(String error) {
    Toast.makeText(hostActivity, error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoading() {
    // The dialog is built once and reused by later requests; its cancel listener also finishes the
    // host activity.
    if (loadingDialog == null) {
      LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
      builder.setOnCancelListener(dialog -> {
        dialog.dismiss();
        hostActivity.finish();
      });
      builder.setCancelable(false);
      loadingDialog = builder.create();
    }
    // Calling this while the dialog is already showing does nothing, so overlapping requests share
    // one dialog.
    if (!loadingDialog.isShowing())
      loadingDialog.show();
  }

  @OnClick(R.id.btn_withdrawal_submit)
  public void clickWithdrawal() {
    // Raw field text goes to the presenter, which does all validation and unit conversion.
    String amount = etWithdrawalMoney.getText().toString();
    String account = etWithdrawalAccount.getText().toString();
    String name = etWithdrawalName.getText().toString();
    presenter.withdraw(amount,account,name);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void showAvailableMoney(String money) {
    // The money string arrives already formatted by the presenter.
    tvWithdrawalAvailable.setText("可提现佣金: ￥" + money);
  }

  @Override
  public void setAccountInfo(String name, String account) {
    etWithdrawalAccount.setText(account);
    etWithdrawalName.setText(name);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.commission_withdrawal_fragment, container, false);
    unbinder = ButterKnife.bind(this, root);
    return root;
  }

  @Override
  public void onDestroyView() {
    // Pending requests are cancelled before unbind nulls the view fields their callbacks would
    // touch.
    presenter.onResume2();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // onPause2 creates the presenter's CompositeDisposable if it is missing; withdraw and onLoad
    // add to that container, so this call must have run first.
    presenter.onPause2();
  }

}
