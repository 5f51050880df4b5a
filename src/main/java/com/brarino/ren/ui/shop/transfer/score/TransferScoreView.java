/*
 * Screen-side contract that the presenter drives; it receives the presenter through
 * ValueCallback's setPresenter.
 */
package com.brarino.ren.ui.shop.transfer.score;

import com.brarino.ren.internal.base.mvp.ValueCallback;

public interface TransferScoreView extends ValueCallback<TransferScorePresenter> {
    void showToast(String message);

    void hideLoading();

    void showLoading();

    void navigateToOrderDetail(String orderId,String orderYid);

    void disableSubmitButton();
}
