/*
 * Shows the available commission, a loading dialog and toasts for a presenter, and routes two
 * clicks: one opens the commission bill screen, the other asks the presenter whether withdrawal
 * may open. onActivityCreated builds the presenter, whose constructor hands itself back through
 * setPresenter. onStart and onDestroyView drive the presenter's subscribe and unsubscribe, and
 * initData asks it to load. The presenter then calls back into the show and hide methods and
 * openWithdrawal.
 */
package com.brarino.ren.ui.wallet.manager.commission;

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

/**
 * 查看佣金
 */
public class WalletCommissionFragment extends BaseFragment implements WalletCommissionView {


    /**
     * Filled by the generated binding in onCreateView and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.tv_wallet_commission_available)
    TextView tvWalletCommissionAvailable;
    private WalletCommissionPresenter presenter;
    private Unbinder unbinder;

    public static WalletCommissionFragment newInstance() {
        return new WalletCommissionFragment();
    }

    @Override
    public void showCommissionAvailable(String commission) {
        tvWalletCommissionAvailable.setText(commission);
    }

    @Override
    public void setPresenter(WalletCommissionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        super.initData(saveInstanceState);
        presenter.loadCommission();
    }

    @Override
    public void hideLoading() {
        // The null check covers onDestroyView calling hideLoading before any load has shown the
        // dialog.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Built on the first showLoading and reused afterwards, so repeated loads never stack dialogs.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog.Builder(hostActivity)
                    .create();
        }

        // Skips show when the dialog is already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Bound to the bill text view by the generated binding; it opens the route that
     * CommissionBillActivity is registered under.
     */
    @OnClick
    void clickCommissionBill() {
        ARouter.getInstance().build("/wallet/commission/bill")
                .navigation();
    }

    @OnClick
    void navigationWithdrawal() {
        presenter.onWithdrawalClicked();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The instance is not stored here, because its constructor calls setPresenter(this) and
        // that fills the presenter field; this must happen before any presenter call.
        new WalletCommissionPresenterImpl(this, ApiRepository.getInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_commission_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes first, so pending results stop reaching views that unbind is about to
        // clear.
        presenter.unsubscribe();
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void openWithdrawal(double commission) {
        // Passes the amount to the withdrawal route under the COMMISSION_AVAILABLE extra.
        ARouter.getInstance().build("/commission/withdrawal")
                .withDouble("COMMISSION_AVAILABLE", commission)
                .navigation();
    }
}
