/*
 * Screen operations the presenter calls to render the order, prompt for a payment type, start
 * Alipay or WeChat payment, show progress and messages, and leave the screen. The onValue method
 * inherited from ValueCallback is how the presenter registers itself.
 */
package com.brarino.ren.ui.upgrade.order;

import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface UpgradeOrderView extends ValueCallback<UpgradeOrderPresenter>{

    void showPaymentTypeDialog();

    void showMemberInfo(BaseMemberType memberType,FeeTradeNo feeTradeNo);

    void showFlowMemberInfo(FlowMemberType memberType, FeeTradeNo feeTradeNo);

    void payWithWechat(WechatCake cake);

    void payWithAlipay(String orderInfo);

    void navigateToAuth(UpgradeInfo upgradeInfo);

    void closeView();

    void showToast(String msg);

    void showLoading();

    void hideLoading();
}
