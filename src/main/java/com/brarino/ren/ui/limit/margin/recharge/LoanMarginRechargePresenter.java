package com.brarino.ren.ui.limit.margin.recharge;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.disposables.Disposable;

/** 保证金充值页面相关接口定义类 */
interface LoanMarginRechargePresenter extends LifecycleListener {

    /** 加载充值相关信息 */
    void loadRechargeInfo();

    /** 使用微信支付充值 */
    void payWithWeChat();

    /** 使用支付宝支付充值 */
    void payWithAlipay();

    /** 接收支付流程产生的订阅 */
    void onSubscribe(Disposable d);
}
