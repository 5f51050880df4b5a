/*
 * Connects QRScanFragment to its inflated layout: the constructor looks up the scanner view and
 * the two navigation buttons, stores the scanner in the fragment's field, and routes button clicks
 * to the fragment's handlers. unbind reverses this and may run only once.
 */
package com.brarino.ren.ui.check_sales;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brarino.ren.R;

public class QRScanFragment_ViewBinding implements Unbinder {

    private QRScanFragment target;

    private View navigationBackView;
    private View navigationRecordView;

    public QRScanFragment_ViewBinding(final QRScanFragment target, View source) {
        this.target = target;

        View view;
        // The findRequiredView lookups throw if the id is absent from the layout, so a missing
        // view fails at bind time rather than later.
        view = Utils.findRequiredViewAsType(source, R.id.zxing_qr_scan, "field 'zxingView'", ZXingView.class);
        target.zxingView = (ZXingView) view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        // DebouncingOnClickListener drops clicks that follow too closely, so a double tap cannot
        // fire two navigations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_record, "method 'onNavigationRecord'");
        navigationRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationRecord();
            }
        });
    }

    @Override
    public void unbind() {
        QRScanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zxingView = null;

        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
        navigationRecordView.setOnClickListener(null);
        navigationRecordView = null;
    }
}
