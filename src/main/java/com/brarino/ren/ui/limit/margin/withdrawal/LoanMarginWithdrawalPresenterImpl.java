/*
 * Presenter behind the withdrawal form. It keeps the available balance in cents, shows it in yuan,
 * loads account info, clamps typed amounts to the balance, and submits withdrawals converted to
 * cents. Requests deliver on the Android main thread and show the loading dialog once subscribed,
 * and both outcomes hide it again. Their subscriptions go into a CompositeDisposable that onPause2
 * creates and onResume2 clears.
 */
package com.brarino.ren.ui.limit.margin.withdrawal;

import android.text.TextUtils;

import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.ui.user.cash.CashRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoanMarginWithdrawalPresenterImpl implements LoanMarginWithdrawalPresenter {

  private LoanMarginWithdrawalView view;
  private double availableMoney;
  private CompositeDisposable disposables;

  LoanMarginWithdrawalPresenterImpl(LoanMarginWithdrawalView view, double availableMoney) {
    this.availableMoney = availableMoney;
    this.view = view;
    view.onValue(this);
  }

  @Override
  public void onPause2() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }


  @Override
  public void withdraw(String amount, String account, String name) {
    // Fields are checked in the order account, then name, then amount, and only the first failing
    // check is reported.
    if (TextUtils.isEmpty(account)) {
      view.showToast("请输入支付宝账号");
      return;
    }
    if (TextUtils.isEmpty(name)) {
      view.showToast("请输入姓名");
      return;
    }
    if (TextUtils.isEmpty(amount)) {
      view.showToast("请输入提现金额");
      return;
    }
    //这里要转换成分传过去 要乘以100
    double withdrawal;
    try {
      withdrawal = DecimalMath.multiplyString(amount, 100d);
    } catch (NumberFormatException e) {
      view.showToast("请输入提现金额");
      return;
    }
    // The cents value is sent as String.valueOf of a double, so it always carries a decimal point,
    // as in "500.0".
    Disposable disposable = ApiRepository.INSTANCE.updateAddressInfo(String.valueOf(withdrawal), account,name)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(subscription -> view.showLoading())
            .subscribe(
                    responseData -> {
                      view.dismissLoading();
                      // The view receives the amount as the user typed it, not the value in cents.
                      view.onWithdrawSuccess(amount, System.currentTimeMillis());
                    },
                    throwable -> {
                      view.dismissLoading();
                      view.showToast(throwable.getMessage());
                    });
    disposables.add(disposable);
  }

  @Override
  public void onMoneyChanged(String amount) {
    // Empty or unparsable text is left as it is.
    if (TextUtils.isEmpty(amount)) return;
    double withdrawal;
    try {
      withdrawal = Double.parseDouble(amount);
    } catch (NumberFormatException e) {
      return;
    }
    // availableMoney is in cents
    double available = availableMoney/ 100.0;
    // Example: an availableMoney of 15000 gives an available of 150.0. Typing "200" replaces the
    // text with "150.0", and the change event that follows parses 150.0, which is not greater, so
    // no further update happens.
    if (withdrawal > available) {
      view.setWithdrawalMoney(String.valueOf(available));
    }
  }

  @Override
  public void onLoad() {
    loadAccountInfo();
    // The balance is converted from cents to yuan before DateUtils.formatMoney formats it.
    view.showAvailableMoney(DateUtils.formatMoney(availableMoney / 100.0));
  }

  @Override
  public void onResume2() {
    disposables.clear();
  }

  /**
   * 获取支付宝账号信息
   */
  private void loadAccountInfo() {
    Disposable disposable = CashRepository.INSTANCE.getAliAntAccount()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> view.showLoading())
        .subscribe(aliAntAccount -> {
          view.dismissLoading();
          view.setAccountInfo(aliAntAccount.getRealName(),aliAntAccount.getAccount());
        }, throwable -> {
              throwable.printStackTrace();
              // no bound account yet
              if (throwable instanceof NullPointerException) {
                view.showBindAccountDialog();
              }
              view.dismissLoading();
        });
    disposables.add(disposable);
  }
}
