package com.brarino.ren.ui.limit.margin.recharge;

import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.limit.LoanMarginInfo;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.api.alliance.ApiServices;

import e.a.y.a;
import e.a.y.b;

public class LoanMoneyFreePresenterImpl implements LoanMarginRechargePresenter {

  private LoanMarginRechargeView view;
  private a disposables;

  private String amount;
  private String agreementKey;

  /**
   * The constructor registers itself with the view through onValue, so the view holds this
   * presenter as soon as it exists.
   */
  LoanMoneyFreePresenterImpl(LoanMarginRechargeView view, String agreementKey, String amount) {
    this.view = view;
    this.agreementKey = agreementKey;
    this.amount = amount;
    view.onValue(this);
  }

  @Override
  public void loadRechargeInfo() {
    // With no amount, margin info is never requested and nothing is shown.
    if (StringUtils.isEmpty(amount)) return;
    loadMarginInfo();
  }

  @Override
  public void onSubscribe(b disposable) {
    disposables.b(disposable);
  }

  @Override
  public void onPause2() {
    if (disposables == null) {
      disposables = new a();
    }
  }

  @Override
  public void onResume2() {
    disposables.e();
  }

  @Override
  public void payWithAlipay() {
    if (StringUtils.isEmpty(agreementKey)) return;
    // The Alipay order body is read raw and decoded with the platform default charset; the whole
    // text goes to startAlipayPay.
    b disposable = ApiServices.getWalletService()
            .createAlipayOrder(agreementKey)
            .subscribeOn(e.a.g0.a.b())
            .map(responseBody -> new String(responseBody.bytes()))
            .observeOn(io.reactivex.android.b.a.a())
            .subscribe(s -> view.startAlipayPay(s), e -> view.showErrorDialog(e.getMessage()));
    disposables.b(disposable);
  }

  @Override
  public void payWithWeChat() {
    if (StringUtils.isEmpty(agreementKey)) return;
    // Unlike the Alipay order, the WeChat response goes through HttpResponseDataMapper before it
    // reaches the view.
    b disposable = ApiServices.getWalletService()
            .createWechatOrder(agreementKey)
            .subscribeOn(e.a.g0.a.b())
            .flatMap(new HttpResponseDataMapper<>())
            .observeOn(io.reactivex.android.b.a.a())
            .subscribe(wechatCake -> view.startWechatPay(wechatCake), e -> view.showErrorDialog(e.getMessage()));
    disposables.b(disposable);
  }

  private void showMarginInfo(LoanMarginInfo marginInfo) {
    // amount is in cents
    double value = DecimalMath.divideString(amount, 100.0);
    // Shown values are the yuan amount, that amount times the margin rate, and the rate as a
    // percentage; for example, amount "50000" gives 500.0 and rate 0.2 gives "20.0%".
    double leftValue =  DecimalMath.multiply2(value, marginInfo.getMarginRate());
    view.showRechargeInfo(value + "", leftValue + "", DecimalMath.multiply2(marginInfo.getMarginRate(), 100.0) + "%");
  }

  private void loadMarginInfo() {
    b disposable = ApiServices.getWalletService()
            .fetchMarginInfo()
            .subscribeOn(e.a.g0.a.b())
            .flatMap(new HttpResponseDataMapper<>())
            .observeOn(io.reactivex.android.b.a.a())
            .subscribe(this::showMarginInfo, Logger::error);
    disposables.b(disposable);
  }
}
