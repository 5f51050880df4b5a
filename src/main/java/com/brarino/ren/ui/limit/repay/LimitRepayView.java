/*
 * Screen operations the presenter drives on the repayment fragment. The ValueCallback parent
 * supplies onValue, through which the presenter hands itself to the view.
 */
package com.brarino.ren.ui.limit.repay;

import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface LimitRepayView extends ValueCallback<LimitRepayPresenter> {
    void navigateToPaySuccess(String money, String time);
    void fillRepayMoney(String money);
    void showToast(String message);
    void dismissLoading();
    void showLoading();
    void payByAlipay(String orderInfo);
    void showRechargeDialog(String amount);
    void payByWechat(WechatCake wechatCake);

    void showRepayMoney(String money);
}
