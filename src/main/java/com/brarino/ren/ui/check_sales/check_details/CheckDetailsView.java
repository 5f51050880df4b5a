/*
 * Callbacks the presenter uses to show the coupon, the computed amounts, messages and a loading
 * indicator. Through ValueCallback the view also receives its presenter.
 */
package com.brarino.ren.ui.check_sales.check_details;

import com.brarino.ren.data.bean.coupon.CouponVerificationInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

interface CheckDetailsView extends ValueCallback<CheckDetailsPresenter> {

    void showCouponInfo(CouponVerificationInfo couponInfo);

    void showAmounts(String payAmount, String discountAmount);

    void showUnsupportedCoupon();

    void showError(String err);

    void showTip(String tip);

    void hideLoading();

    void showLoading();
}
