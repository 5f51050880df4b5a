/*
 * Presenter contract for the scanner: it receives each decoded QR string.
 */
package com.brarino.ren.ui.user.scan;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ScanQRCodePresenter extends LifecycleListener {

    void onScanResult(String s);

}
