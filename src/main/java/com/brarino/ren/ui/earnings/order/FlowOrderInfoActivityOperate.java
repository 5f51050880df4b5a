/*
 * Lets the order detail fragment tell its host activity whether after-sale actions are enabled.
 */
package com.brarino.ren.ui.earnings.order;

/**
 * @describe 流转单详情-宿主对象-交互接口
 */
public interface FlowOrderInfoActivityOperate {
    void setAfterSaleEnabled(boolean enabled);
}
