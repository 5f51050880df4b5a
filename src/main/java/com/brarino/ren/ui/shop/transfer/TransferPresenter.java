package com.brarino.ren.ui.shop.transfer;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * Actions the transfer screen asks for; every result goes back through TransferView.
 */
interface TransferPresenter extends LifecycleListener {

    /**
     * 支付转让订单
     *
     * @param password 支付密码
     * @param orderId  订单ID，非转让ID
     */
    void requestTransferPay(String password, String orderId);

    /**
     * 提交生成转让请求
     */
    void submitTransfer(String amount, String description, int transferType);

    /**
     * 加载当前页面所需要的数据
     */
    void loadShopInfo();

    /**
     * 切换当前服务类型
     *
     * @param position 指定服务类型列表中的位置
     */
    void selectServiceType(int position);
}
