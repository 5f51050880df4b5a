/*
 * Callbacks the presenter uses to drive the fragment: toasts, the loading dialog, the chosen
 * company name, chooser navigation and the final success hand-off.
 */
package com.brarino.ren.ui.order.logistics;

import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface OrderAddLogisticsView extends ValueCallback<OrderAddLogisticsPresenter> {

    void onSubmitSuccess(String orderId, String confirm, String expressCode, int unreadCount);

    void showToast(String message);

    void hideLoading();

    void showLoading();

    void showLogisticsName(String name);

    void navigateToLogisticsChoose(int requestCode);
}
