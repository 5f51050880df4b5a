/*
 * Lists the actions the order detail view asks of its presenter, with lifecycle callbacks
 * inherited from LifecycleListener.
 */
package com.brarino.ren.ui.earnings.order;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * @describe 流转单详情-详情模块
 */
public interface FlowOrderInfoPresenter extends LifecycleListener {
    void loadData();

    void verifyCode(String code);

    void confirmSelfHelpPickup();

    void confirmRefund();
}
