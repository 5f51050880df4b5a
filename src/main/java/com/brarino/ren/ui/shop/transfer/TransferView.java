package com.brarino.ren.ui.shop.transfer;

import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.TransferPay;
import com.brarino.ren.data.bean.TransferServiceType;
import com.brarino.ren.internal.base.mvp.ValueCallback;

import java.util.List;

/**
 * Calls the presenter makes on the screen. The transferType values 1, 2 and 3 are shared with the
 * fragment's radio buttons and the presenter's switch.
 */
interface TransferView extends ValueCallback<TransferPresenter> {

    /**
     * 加载指定商铺信息，用于填充界面信息
     *
     * @param shopLogo  商铺Logo地址
     * @param shopName  商铺名称
     * @param shopPhone 商铺电话
     */
    void showShopInfo(String shopLogo, String shopName, String shopPhone);

    /**
     * 展示当前服务类型列表
     */
    void showServiceTypes(List<TransferServiceType> serviceTypes);

    /**
     * 展示参与评价对话框
     *
     * @param transferType 当前的转让方式：1普通、2担保、3质押
     * @param model        支付请求后返回的数据对象
     */
    void showTransferScoreDialog(int transferType, TransferPay model);

    /**
     * 展示设置密码对话框
     */
    void showSetPasswordDialog();

    /**
     * 跳转至担保订单处理界面
     */
    void goToSecuredOrder(TransferOrder model);

    /**
     * 跳转至转让订单处理界面
     */
    void goToTransferOrder(TransferOrder order);

    /**
     * 展示支付对话框
     *
     * @param orderId        订单ID，非转让ID
     * @param orderTotal     订单总额
     * @param transactionFee 手续费，为0时不展示
     */
    void showPayDialog(String orderId, double orderTotal, double transactionFee);

    /**
     * Used both for validation prompts and for raw error messages from failed requests.
     */
    void showToast(String prompt);

    /**
     * 显示加载Dialog
     */
    void showLoading();

    /**
     * 隐藏加载Dialog
     */
    void hideLoading();

    /**
     * 是否展示质押按钮
     */
    void setPledgeVisible(boolean isVisible);
}
