/*
 * Hosts the shop QR code scanner. It inflates the layout, reuses a restored scanner fragment or
 * adds a new one, and creates the presenter, which registers itself with that fragment. The back
 * button closes the screen.
 */
package com.brarino.ren.ui.user.scan;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/user/scan/code")
public class ScanQRCodeActivity extends BaseActivity {

    @OnClick
    public void onClickBack(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qrcode);
        ButterKnife.bind(this);

        // Reusing a restored fragment avoids stacking a second scanner after recreation. The
        // presenter created below is held only by that fragment, through onValue.
        ScanQRCodeFragment scanFragment = (ScanQRCodeFragment) findFragmentById(R.id.fl_scan_qr_code_container);
        if (scanFragment == null){
            scanFragment = ScanQRCodeFragment.newInstance();
            addFragment(R.id.fl_scan_qr_code_container, scanFragment);
        }

        // Create presenter
        new ScanQRCodePresenterImpl(scanFragment);
    }
}
