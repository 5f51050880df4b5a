/*
 * Presenter for a margin recharge screen that works from an amount and an agreement key fixed at
 * construction. It fetches margin info to show the amount, the margin it implies and the rate, and
 * it asks the server for Alipay or WeChat payment data. Each request subscribes on the io
 * scheduler, delivers on the Android main thread, and adds its Disposable to one
 * CompositeDisposable. That container is created only by onPause2, so onPause2 must run before
 * loadRechargeInfo or either pay call; onResume2 cancels every request still pending.
 */
package com.brarino.ren.ui.limit.margin.recharge;

import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.limit.LoanMarginInfo;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.api.alliance.ApiServices;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LoanMoneyFreePresenterImpl implements LoanMarginRechargePresenter {

  private LoanMarginRechargeView view;
  private CompositeDisposable disposables;

  private String amount;
  private String agreementKey;

  LoanMoneyFreePresenterImpl(LoanMarginRechargeView view, String agreementKey, String amount) {
    this.view = view;
    this.agreementKey = agreementKey;
    this.amount = amount;
    // Hands itself to the view through onValue, so the view can call back into this presenter.
    view.onValue(this);
  }

  @Override
  public void loadRechargeInfo() {
    // With no amount nothing is requested, since showMarginInfo derives every figure it displays
    // from amount.
    if (StringUtils.isEmpty(amount)) return;
    loadMarginInfo();
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    disposables.add(disposable);
  }

  @Override
  public void onPause2() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  @Override
  public void onResume2() {
    disposables.clear();
  }

  @Override
  public void payWithAlipay() {
    // Without an agreement key neither pay call sends anything.
    if (StringUtils.isEmpty(agreementKey)) return;
    // The response bytes become a String using the platform default charset and go to
    // startAlipayPay; any failure shows its message in an error dialog.
    Disposable disposable = ApiServices.getLoanApi()
            .createOpenCredit(agreementKey)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map(responseBody -> new String(responseBody.bytes()))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(s -> view.startAlipayPay(s), e -> view.showErrorDialog(e.getMessage()));
    disposables.add(disposable);
  }

  @Override
  public void payWithWeChat() {
    if (StringUtils.isEmpty(agreementKey)) return;
    // Unlike the Alipay path, the response passes through HttpResponseDataMapper, and the mapped
    // result is handed to startWechatPay.
    Disposable disposable = ApiServices.getLoanApi()
            .createOpenCreditWx(agreementKey)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpResponseDataMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(wechatCake -> view.startWechatPay(wechatCake), e -> view.showErrorDialog(e.getMessage()));
    disposables.add(disposable);
  }

  private void showMarginInfo(LoanMarginInfo marginInfo) {
    // amount is in cents
    double value = DecimalMath.divideString(amount, 100.0);
    // leftValue is value scaled by the margin rate, and the rate is displayed multiplied by 100
    // with a percent sign; the doubles become text through string concatenation, so whole numbers
    // keep a trailing ".0".
    double leftValue =  DecimalMath.multiply2(value, marginInfo.getMarginRate());
    view.showRechargeInfo(value + "", leftValue + "", DecimalMath.multiply2(marginInfo.getMarginRate(), 100.0) + "%");
  }

  private void loadMarginInfo() {
    Disposable disposable = ApiServices.getLoanApi()
            .fetchBondInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpResponseDataMapper<>())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::showMarginInfo, Logger::error);
    disposables.add(disposable);
  }
}
