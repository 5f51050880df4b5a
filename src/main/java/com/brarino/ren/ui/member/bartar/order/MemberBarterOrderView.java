/*
 * Screen contract the barter order presenter drives: pay option and order page display, a loading
 * indicator, error text, and callbacks carrying the two payment results and the renewal event.
 * ValueCallback supplies onValue, through which the presenter registers itself.
 */
package com.brarino.ren.ui.member.bartar.order;

import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.data.event.MemberRenewEvent;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface MemberBarterOrderView extends ValueCallback<MemberBarterOrderPresenter> {

    void showPayOptions();

    void showOrderPage(BaseMemberType type, FeeTradeNo tradeNo);

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void onWechatPayReady(WechatCake cake);

    void onAlipayOrderReady(String orderString);

    void onRenewed(MemberRenewEvent event);

}
