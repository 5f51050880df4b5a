/*
 * Contract the check-details screen calls to load a coupon by its serial number, recompute amounts
 * from the entered figures and submit the coupon's verification.
 */
package com.brarino.ren.ui.check_sales.check_details;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface CheckDetailsPresenter extends LifecycleListener {

    void loadCoupon();

    void calculateAmounts(String totalAmount, String notDiscountAmount);

    void submitVerification(String totalAmount, String notDiscountAmount);

}
