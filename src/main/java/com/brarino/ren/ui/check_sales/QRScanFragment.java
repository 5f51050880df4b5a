/*
 * Shows the camera scanner and forwards each decoded code to its presenter, which picks one of two
 * screens; the fragment then navigates there and finishes the host activity. The presenter arrives
 * through onValue, which the presenter's constructor calls, and it is then needed by scan results,
 * onStart and onDestroyView. The camera runs between onStart and onStop, while detection starts
 * once the fragment is created and stops after the first successful read.
 */
package com.brarino.ren.ui.check_sales;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class QRScanFragment extends BaseFragment implements ScanView, QRCodeView.Delegate {

    @BindView(R.id.zxing_qr_scan)
    ZXingView zxingView;

    private ScanPresenter presenter;

    private Unbinder unbinder;

    public static QRScanFragment newInstance() {
        return new QRScanFragment();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean success) {
    }

    @Override
    public void onScanQRCodeSuccess(String msg) {
        // Stopping detection first keeps one scan from producing several results and several
        // navigations.
        zxingView.stopSpot();
        presenter.handleScanResult(msg);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void onValue(ScanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFragmentCreated(Bundle savedInstanceState) {
        super.onFragmentCreated(savedInstanceState);
        zxingView.setDelegate(this);
        zxingView.startSpotAndShowRect();
    }

    @Override
    public void showRecordDetails(String scanMsg) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/check_sales/scan/record_details")
            .withString("extra_scan_msg", scanMsg).navigation();
        // Finishing the host removes the scanner from the back stack, so leaving the details
        // screen does not reopen the camera.
        hostActivity.finish();
    }

    @Override
    public void showOrderInfo(String orderId) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/flow/order/info")
            .withString("extra_flow_order_id", orderId)
            .withBoolean("extra_flow_channel_verification", true)
            .navigation();
        hostActivity.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrscan, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The scanner is released before unbind, because unbind sets zxingView to null.
        zxingView.onDestroy();
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void onNavigationBack() {
        hostActivity.finish();
    }

    @OnClick
    void onNavigationRecord() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/check_sales/scan/record").navigation();
        hostActivity.finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // subscribe lazily creates the presenter's disposable container, so it must run before the
        // unsubscribe in onDestroyView.
        presenter.subscribe();
        zxingView.startCamera();
    }

    @Override
    public void onStop() {
        zxingView.stopCamera();
        super.onStop();
    }
}
