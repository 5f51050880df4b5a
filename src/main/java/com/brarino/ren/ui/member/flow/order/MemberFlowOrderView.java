/*
 * Screen-side contract for the order flow. The presenter calls these to draw the order, open the
 * channel picker, show a toast, toggle loading, start a WeChat or Alipay payment and report a
 * finished renewal, while the ValueCallback parent supplies setPresenter.
 */
package com.brarino.ren.ui.member.flow.order;

import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface MemberFlowOrderView extends ValueCallback<MemberFlowOrderPresenter> {
    void showOrderInfo(FlowMemberType memberType, FeeTradeNo feeTradeNo);

    void showChannelDialog();

    void showMessage(String message);

    void hideLoading();

    void showLoading();

    void payWechat(WechatCake wechatPay);

    void payAlipay(String orderInfo);

    void onRenewSuccess(MemberRenewEvent payForResultEvent);
}
