/*
 * Shows the shop's payee QR code and reports failures as short toasts, acting as the view half of
 * the QR presenter pair. The presenter hands itself over through setPresenter when it is
 * constructed. initData then asks it to load the code, and the presenter answers through
 * showQrCode or showError. onStart and onDestroyView forward to the presenter's onPause2 and
 * onResume2, which create and clear its subscription container.
 */
package com.brarino.ren.ui.chain.info.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

public class ChainPayeeQRFragment extends BaseFragment implements ChainPayeeQRView {

    @BindView(R.id.iv_chain_shop_qr)
    ImageView ivChainShopQr;

    private Unbinder unbinder;

    private ChainPayeeQRPresenter presenter;

    public static ChainPayeeQRFragment newInstance() {
        return new ChainPayeeQRFragment();
    }

    @Override
    public void setPresenter(ChainPayeeQRPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        ivChainShopQr.setImageBitmap(bitmap);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadQrCode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.chain_payee_qr_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's subscriptions before unbinding disposes any pending QR work, so
        // a late bitmap never reaches the released image view.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onPause2();
    }
}
