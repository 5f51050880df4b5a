/*
 * Routes a scanned code to one of two screens and keeps a disposable container tied to the view's
 * start and destroy callbacks.
 */
package com.brarino.ren.ui.check_sales;

public class QRScanPresenter implements ScanPresenter {

    private ScanView view;

    private io.reactivex.disposables.CompositeDisposable disposables;

    public QRScanPresenter(ScanView view) {
        this.view = view;
        view.onValue(this);
    }

    @Override
    public void handleScanResult(String msg) {
        // Codes prefixed with "order_" carry a flow order id
        if (msg.startsWith("order_")) {
            // "order_" is six characters long, so "order_42" yields the id "42".
            String orderId = msg.substring(6);
            view.showOrderInfo(orderId);
        } else {
            view.showRecordDetails(msg);
        }
    }

    @Override
    public void subscribe() {
        if (disposables == null) disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void unsubscribe() {
        // clear disposes the current items but leaves the container usable for the next subscribe.
        disposables.clear();
    }
}
