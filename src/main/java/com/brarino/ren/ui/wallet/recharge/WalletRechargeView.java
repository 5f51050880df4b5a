/*
 * Screen operations the recharge presenter calls; the presenter itself is delivered to the view
 * through the inherited onValue callback.
 */
package com.brarino.ren.ui.wallet.recharge;

import com.brarino.ren.data.bean.WalletCakeData;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

interface WalletRechargeView extends ValueCallback<WalletRechargePresenter> {
    void showToast(String message);

    void hideLoading();

    void showLoading();

    void showRechargeOptions(List<WalletCakeData> data);

    void launchWechatPay(WechatCake cake);

    void launchAlipayPay(String orderInfo);

    /**
     * Receives the validated amount in yuan as typed, not the fen value.
     */
    void showPaymentConfirmDialog(String amount);

    void openRechargeStatusPage();
}
