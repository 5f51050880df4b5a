/*
 * Contract the scan view calls: lifecycle hooks plus handling of decoded codes.
 */
package com.brarino.ren.ui.check_sales;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ScanPresenter extends LifecycleListener {

    void handleScanResult(String msg);
}
