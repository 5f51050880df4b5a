/*
 * Shows the available recharge amount loaded by a WalletChargePresenterImpl, and links to the bill
 * and recharge screens through ARouter paths. The presenter is created in onActivityCreated and
 * hands itself back through onValue. onStart has it create its disposable set, onLazyInitView
 * starts the fee load, and onDestroyView clears pending requests before the views are unbound. One
 * LoadingDialog is created on first use and reused after that.
 */
package com.brarino.ren.ui.wallet.manager.charge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.gardevex.uilib.dialog.LoadingDialog;

public class WalletChargeFragment extends BaseFragment implements ChargeView {
    @BindView(R.id.tv_wallet_charge_available)
    TextView tvWalletChargeAvailable;

    private WalletChargePresenter presenter;
    private LoadingDialog loadingDialog;
    private Unbinder unbinder;

    public static WalletChargeFragment newInstance() {
        return new WalletChargeFragment();
    }

    @Override
    public void showAvailableBalance(String balance) {
        tvWalletChargeAvailable.setText(balance);
    }

    @Override
    public void onValue(WalletChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Needs presenter to be set already through onValue, and needs the presenter's disposables
        // to exist from onPause2, because loadFee adds its subscription to them.
        presenter.loadFee();
    }

    @Override
    public void hideLoading() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity).create();
        }

        // Repeated showLoading calls leave a single dialog on screen.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    void clickWalletBill() {
        ARouter.getInstance().build("/wallet/bill").navigation();
    }

    @OnClick
    void clickWalletRecharge() {
        ARouter.getInstance().build("/wallet/recharge").navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The instance is not stored here; its constructor calls onValue, and that call is what
        // assigns presenter.
        new WalletChargePresenterImpl(this, ApiRepository.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_charge_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing first disposes pending requests, so none of them writes to
        // tvWalletChargeAvailable after unbind sets it to null.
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
