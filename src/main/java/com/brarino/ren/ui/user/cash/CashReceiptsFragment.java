/*
 * Shows the commission balance and, when the server allows it, the order cash balance with its
 * frozen part. It also links to two bill screens through ARouter. Its presenter is attached by the
 * activity, subscribed in onStart, asked for data in initData and unsubscribed in onDestroyView
 * before the views are unbound. Results arrive in showCashInfo on the main thread.
 */
package com.brarino.ren.ui.user.cash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GetCashWrapper;
import com.brarino.ren.internal.base.BaseFragment;

public class CashReceiptsFragment extends BaseFragment implements CashReceiptsView {

    private CashReceiptsPresenter presenter;

    @BindView(R.id.tv_commission_available)
    TextView tvCommissionAvailable;
    @BindView(R.id.tv_cash_available)
    TextView tvCashAvailable;
    @BindView(R.id.tv_cash_available_hint)
    TextView tvCashAvailableHint;
    @BindView(R.id.cl_commission_order_cash)
    ConstraintLayout clCommissionOrderCash;

    private Unbinder unbinder;

    public static CashReceiptsFragment newInstance() {
        return new CashReceiptsFragment();
    }

    @Override
    public void attachPresenter(CashReceiptsPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showCashInfo(GetCashWrapper result) {
        // Amount strings are parsed and divided by 100 before formatting, so "12345" becomes
        // 123.45 for DateUtils.formatMoney.
        String commission = DateUtils.formatMoney(Double.valueOf(result.getCommission()) / 100);
        tvCommissionAvailable.setText(commission);
        // Only the value 1 reveals the order cash block; any other value hides it.
        if (result.getOrdercashisshow() == 1){
            clCommissionOrderCash.setVisibility(View.VISIBLE);
            String cash = DateUtils.formatMoney(Double.valueOf(result.getOrdercash()) / 100);
            tvCashAvailable.setText(cash);
            // A missing frozen amount counts as "0", giving 0.0 rather than a parse failure.
            String unusedCash = DateUtils.formatMoney(Double.valueOf(result.getUnuseordercash() == null ? "0" : result.getUnuseordercash()) / 100);
            // The hint says order income from the last ten days can't be used yet, followed by the
            // frozen balance.
            tvCashAvailableHint.setText("十天内订单收入不可使用,当前冻结余额 : "+unusedCash);
        }else {
            clCommissionOrderCash.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadCashInfo();
        // Hidden after the request starts but before any result, since observeOn(mainThread) posts
        // onNext to a later main-thread turn; showCashInfo can then reveal it.
        clCommissionOrderCash.setVisibility(View.GONE);
    }

    @OnClick
    public void clickCashBill() {
        ARouter.getInstance().build("/my/cash/bill").navigation();
    }

    @OnClick
    public void clickCommissionBill() {
        ARouter.getInstance().build("/wallet/commission/bill").navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cash_receipts_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first stops a late result from writing to views that unbind is about to
        // null.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
