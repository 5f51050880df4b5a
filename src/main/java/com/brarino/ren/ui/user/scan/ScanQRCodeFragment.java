/*
 * Runs the camera QR scanner and carries out what the presenter decides after a scan. The camera
 * opens in onStart and closes in onStop, while decoding starts in onLazyInitView with this
 * fragment as the delegate. A decoded string stops decoding and goes to the presenter. The
 * presenter answers through toasts, vibration, the loading dialog, a restart of decoding, or
 * navigation to a transfer route that carries the shop id.
 */
package com.brarino.ren.ui.user.scan;

import android.app.Service;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class ScanQRCodeFragment extends BaseFragment implements ScanQRCodeView, QRCodeView.Delegate {

    @BindView(R.id.zv_scan_camera)
    ZXingView zvScanCamera;

    private Unbinder unbinder;
    private ScanQRCodePresenter presenter;

    private LoadingDialog loadingDialog;

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onScanQRCodeSuccess(String s) {
        // Stops decoding so the same code is not reported again while the presenter handles this
        // one.
        zvScanCamera.stopSpot();
        presenter.onScanResult(s);
    }

    @Override
    public void onValue(ScanQRCodePresenter value) {
        presenter = value;
    }

    @Override
    public void navigateToChainTransfer(String shopId) {
        // Passes the shop id to the chain transfer route under the key extra_shop_id; the shop
        // transfer route below uses the same key.
        ARouter.getInstance()
                .build("/chain/transfer")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        zvScanCamera.setDelegate(this);
        zvScanCamera.startSpotAndShowRect();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void navigateToShopTransfer(String shopId) {
        ARouter.getInstance()
                .build("/shop/transfer")
                .withString("extra_shop_id", shopId)
                .navigation();
    }

    @Override
    public void startCamera() {
        // Resumes decoding with the scan frame shown, so the user can try again after an empty
        // shop id.
        zvScanCamera.startSpotAndShowRect();
    }

    public static ScanQRCodeFragment newInstance() {
        return new ScanQRCodeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scan_qrcode_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The camera view is released before unbind sets its field to null.
        zvScanCamera.onDestroy();
        presenter.unsubscribe();
        unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
        zvScanCamera.startCamera();
    }

    @Override
    public void onStop() {
        // Stopping here releases the camera whenever the screen is hidden; onStart opens it again.
        zvScanCamera.stopCamera();
        super.onStop();
    }

    @Override
    public void vibrate() {
        Vibrator vibrator = (Vibrator) hostActivity.getSystemService(Service.VIBRATOR_SERVICE);
        // getSystemService can return null when no vibrator service exists, and the 200 ms
        // vibration is then skipped.
        if (vibrator == null) {
            return;
        }
        vibrator.vibrate(200);
    }
}
