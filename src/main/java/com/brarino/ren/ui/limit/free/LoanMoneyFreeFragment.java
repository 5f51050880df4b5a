/*
 * Lets the user release part of their open credit. On lazy load it fetches the limit, stores
 * openCredit, and enables or disables the amount field. As the user types, it clamps the amount to
 * that limit. On submit it sends the negated amount to applyOpenCredit. Success and failure are
 * both shown in a dialog that cannot be cancelled, and only a confirmed success opens the
 * completion route and closes the host. openCredit is the state shared by the fetch and the clamp,
 * and it stays 0 until a fetch succeeds.
 */
package com.brarino.ren.ui.limit.free;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.gardevex.uilib.dialog.NoticeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoanMoneyFreeFragment extends BaseLoadingFragment {

  @BindView(R.id.et_loan_money_free_money)
  EditText etLoanMoneyFreeMoney;

  @BindView(R.id.tv_loan_margin_free_available_money)
  TextView tvLoanMarginFreeAvailableMoney;

  private Unbinder unbinder;

  /**
   * Releasable limit from the last successful fetch; while it is 0, any positive entry is
   * rewritten to "0.0".
   */
  private double openCredit = 0D;

  @SuppressLint("SetTextI18n")
  private void loadOpenCredit() {
    // The result is observed on the main thread because the callback changes views; a fetch error
    // is only logged, which leaves openCredit and the field as they were.
    ApiRepository.INSTANCE
        .fetchBarterLimit()
        .observeOn(AndroidSchedulers.mainThread())
        .as(this.createLifecycleProvider())
        .subscribe(
            limit -> {
              openCredit = limit.getOpenCredit();
              // A zero or negative limit disables input and shows a fixed zero amount rather than
              // formatting the value.
              if (openCredit > 0) {
                etLoanMoneyFreeMoney.setEnabled(true);
                tvLoanMarginFreeAvailableMoney.setText("可释放上限额:" + DateUtils.formatMoney(openCredit));
              } else {
                etLoanMoneyFreeMoney.setEnabled(false);
                tvLoanMarginFreeAvailableMoney.setText("可释放上限额:0.00");
              }
            },
            Logger::error);
  }

  public static LoanMoneyFreeFragment newInstance() {
    return new LoanMoneyFreeFragment();
  }

  private void showResultDialog(final String message, final boolean ok) {
    NoticeDialog.Builder builder = new NoticeDialog.Builder(this.hostActivity);
    builder.setTitle("额度管理");
    builder.setMessage(message);
    builder.setCancelable(false);
    builder.setPositive(
        "确定",
        (dialog, which) -> {
          dialog.dismiss();
          // Only the success path navigates; after a failure, dismissing leaves the user on the
          // form to try again.
          if (ok) {
            ARouter.getInstance()
                .build("/loan/money/free/complete")
                .navigation();
            // Finishing the host removes the form, so going back from the completion screen does
            // not return to it.
            hostActivity.finish();
          }
        });
    builder.create().show();
  }

  @Override
  public void onLazyLoad(Bundle savedInstanceState) {
    super.onLazyLoad(savedInstanceState);
    loadOpenCredit();
  }

  @butterknife.OnClick
  public void loanFreeSubmitClicked() {
    String financeRaw = etLoanMoneyFreeMoney.getText().toString().trim();
    // Blank input sends no request.
    if (StringUtils.isEmpty(financeRaw)) {
      return;
    }
    // The typed text passes through DecimalMath.negateString, so the request carries the amount's
    // negation rather than the amount as typed; showLoading runs when the request is subscribed.
    ApiRepository.INSTANCE
        .applyOpenCredit(String.valueOf(DecimalMath.negateString(financeRaw)))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> showLoading())
        .as(this.createLifecycleProvider())
        .subscribe(
            response -> {
              // Both branches hide the loading indicator before the dialog, so it never stays
              // behind the result.
              hideLoading();
              showResultDialog(response.message, true);
            },
            throwable -> {
              hideLoading();
              // The error message becomes the dialog text, and ok=false keeps the user on the
              // form.
              showResultDialog(throwable.getMessage(), false);
            });
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.loan_money_free_fragment, container, false);
    // Keeps the Unbinder so that onDestroy can release the bound views.
    this.unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroy() {
    unbinder.unbind();
    super.onDestroy();
  }

  @butterknife.OnTextChanged
  public void onMoneyFreeChanged(final Editable editable) {
    String financeRaw = editable.toString().trim();
    if (StringUtils.isEmpty(financeRaw)) {
      return;
    }
    // Clamp the entered amount to the releasable limit.
    double finance;
    try {
      // Text that does not parse, such as a lone ".", is left as typed.
      finance = Double.parseDouble(financeRaw);
    } catch (NumberFormatException e) {
      return;
    }
    // Example: with openCredit 500 and input 800, the field becomes "500.0". That setText runs
    // this method again with 500, which does not exceed the limit, so the second call stops there.
    if (finance > this.openCredit) {
      etLoanMoneyFreeMoney.setText(String.valueOf(this.openCredit));
    }
  }
}
