/*
 * Lists what the presenter may ask of the scoring screen: toasts, loading state, disabling submit
 * and opening the order detail. The presenter itself is handed over through ValueCallback.
 */
package com.brarino.ren.ui.order.score;

import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface OrderScoreView extends ValueCallback<OrderScorePresenter> {

    void disableSubmitButton();

    void showToast(String info);

    void openOrderDetail(String orderId);

    void hideLoading();

    void showLoading();

}
