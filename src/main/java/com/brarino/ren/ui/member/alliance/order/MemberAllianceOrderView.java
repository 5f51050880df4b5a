/*
 * Calls the presenter makes on the order screen: show the order, open the channel picker, toast,
 * toggle loading, complete the renewal, or start a WeChat or Alipay payment.
 */
package com.brarino.ren.ui.member.alliance.order;

import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface MemberAllianceOrderView extends ValueCallback<MemberAllianceOrderPresenter> {

    void showCash(AllianceCash cash);

    void showChannelPicker();

    void showToast(String mesage);

    void hideLoading();

    void showLoading();

    void onRenewComplete();

    void startWechatPay(WechatCake wechatCake);

    void startAlipay(String result);

}
