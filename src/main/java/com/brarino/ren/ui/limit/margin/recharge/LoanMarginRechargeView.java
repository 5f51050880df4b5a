package com.brarino.ren.ui.limit.margin.recharge;

import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * 保证金充值页面相关接口定义类
 * @see LoanMarginRechargeFragment
 */
interface LoanMarginRechargeView extends ValueCallback<LoanMarginRechargePresenter> {

    /** 展示赊购保证金充值信息 */
    void showRechargeInfo(String loanAmount, String depositAmount, String depositRate);

    /** 展示错误提示弹窗 */
    void showErrorDialog(String errorMsg);

    /** 启动微信支付充值流程 */
    void startWechatPay(WechatCake wechatCake);

    /** 启动支付宝支付充值流程 */
    void startAlipayPay(String alipayOrder);
}
