/*
 * Hosts the QR scanning screen: it places a QRScanFragment in the container, reusing one that was
 * already restored there, and pairs it with a new QRScanPresenter that registers itself with the
 * fragment.
 */
package com.brarino.ren.ui.check_sales;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/check_sales/scan/code")
public class QRScanActivity extends BaseActivity {

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscan);

        ButterKnife.bind(this);

        // After recreation the fragment may already exist, so it is looked up first to avoid
        // adding a duplicate.
        QRScanFragment fragment = (QRScanFragment) findFragmentById(R.id.fl_qr_scan_layout);

        if (fragment == null) {
            fragment = QRScanFragment.newInstance();
            addFragment(R.id.fl_qr_scan_layout, fragment);
        }

        new QRScanPresenter(fragment);
    }
}
