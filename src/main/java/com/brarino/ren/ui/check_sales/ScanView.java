/*
 * Scan screen contract: receives the presenter and opens either destination.
 */
package com.brarino.ren.ui.check_sales;

import com.brarino.ren.internal.base.mvp.ValueCallback;

interface ScanView extends ValueCallback<ScanPresenter> {

    void showRecordDetails(String scanMsg);

    void showOrderInfo(String orderId);
}
