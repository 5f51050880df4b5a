/*
 * Shows the settlement account's available and pending balances and links to the withdraw and
 * withdrawal-record pages. loadData requests the fund balance off the main thread and divides both
 * amounts by 100. It then formats them as money and writes them into the two bound TextViews. The
 * request is tracked in a CompositeDisposable, which onDestroyView clears before the views are
 * unbound.
 */
package com.brarino.ren.ui.flow.settle.withdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseLoadingFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FundBalanceFragment extends BaseLoadingFragment {

    @BindView(R.id.tv_fund_balance_available_amount)
    TextView tvSettleWithdrawalAvailableAmount;
    @BindView(R.id.tv_fund_balance_pending_amount)
    TextView tvSettleWithdrawalPendingAmount;

    private Unbinder unbinder;

    private CompositeDisposable disposables = new CompositeDisposable();

    public static FundBalanceFragment newInstance() {
        return new FundBalanceFragment();
    }

    @Override
    public void loadData() {
        super.loadData();

        Disposable disposable = ApiServices.getStoreFinanceApi()
                .getFundBalance()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fundBalance -> {
                    // amounts are delivered in cents
                    tvSettleWithdrawalAvailableAmount.setText(DateUtils.formatMoney(DecimalMath.divideDown(fundBalance.getAvailableAmount(), 100d)));
                    // For example, 12345 becomes 123.45 before formatting. A failed request is
                    // only logged and leaves both texts unchanged.
                    tvSettleWithdrawalPendingAmount.setText(DateUtils.formatMoney(DecimalMath.divideDown(fundBalance.getPendingAmount(), 100d)));
                }, Logger::error);

        disposables.add(disposable);
    }

    @OnClick
    public void fundWithdrawClicked() {
        // Navigation uses only the route path and passes no extras.
        ARouter.getInstance()
                .build("/fund/withdraw")
                .navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fund_balance_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing first stops a response arriving after this point from writing into TextViews
        // that unbind is about to null.
        disposables.clear();

        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void withdrawalRecordClicked() {
        ARouter.getInstance()
                .build("/fund/withdrawal/record")
                .navigation();
    }
}
