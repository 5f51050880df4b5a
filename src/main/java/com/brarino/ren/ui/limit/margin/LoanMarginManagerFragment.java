/*
 * Shows the margin account: three amount summaries from fetchBondInfo and a ledger list loaded
 * from fetchBondList in pages of 10. onCreateView binds views, onActivityCreated builds the
 * adapter and hides the list, and onLazyInitView starts both requests. Each request runs on the io
 * scheduler and delivers on the main thread, and errors are only logged. Tapping the list title
 * toggles the ledger, and the withdrawal button passes the available amount to the withdrawal
 * route.
 */
package com.brarino.ren.ui.limit.margin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.brarino.ren.data.bean.limit.LoanMarginInfo;
import com.brarino.ren.data.bean.limit.LoanMarginItem;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 赊购保证金管理页面
 */
public class LoanMarginManagerFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * These four fields are filled by LoanMarginManagerFragment_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.tv_loan_margin_total_amount)      TextView tvLoanMarginTotalAmount;      // 保证金总额
    @BindView(R.id.tv_load_margin_pending_amount)    TextView tvLoadMarginPendingAmount;    // 提现中金额
    @BindView(R.id.tv_load_margin_available_amount)  TextView tvLoadMarginAvailableAmount;  // 可提现金额
    @BindView(R.id.rv_loan_margin_record_list)       RecyclerView rvLoanMarginRecordList;   // 账户流水

    private Unbinder unbinder;
    private LoanMarginManagerAdapter adapter;

    public static LoanMarginManagerFragment newInstance() {
        return new LoanMarginManagerFragment();
    }

    /** 加载保证金金额概要信息 */
    private void loadAmountSummary() {
        // On error only Logger.error runs, so the three text views keep whatever text they already
        // had.
        ApiServices.getLoanApi().fetchBondInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<LoanMarginInfo>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(info -> {
                    // Each amount arrives in cents and is divided by 100 before formatting. For
                    // example, 12345 becomes 123.45 before formatMoney.
                    tvLoanMarginTotalAmount.setText(DateUtils.formatMoney(DecimalMath.divideString(info.getTotalAmount(), 100d)));
                    tvLoadMarginPendingAmount.setText(DateUtils.formatMoney(DecimalMath.divideString(info.getPendingAmount(), 100d)));
                    tvLoadMarginAvailableAmount.setText(DateUtils.formatMoney(DecimalMath.divideString(info.getAvailableAmount(), 100d)));
                }, Logger::error);
    }

    /**
     * 请求一页交易流水信息
     * @param isRefresh 是否是刷新操作
     */
    private void loadRecordPage(final boolean isRefresh) {
        // fetchBondList takes an item offset, not a page; the load-more row is not an item.
        int currentPage = isRefresh ? 1 : adapter.getData().size() + 1;

        // Refresh passes 1. Load-more passes the current item count plus one, for example 11 after
        // one full page of 10. The size is always 10.
        ApiServices.getLoanApi().fetchBondList(currentPage, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(items -> showRecords(isRefresh, items), Logger::error);
    }

    /**
     * 展示一页账户交易流水信息
     * @param refresh 是否是刷新操作
     * @param items 一页交易流水信息
     */
    private void showRecords(boolean refresh, List<LoanMarginItem> items) {
        if (refresh) adapter.setNewData(items);
        else adapter.addData(items);
        // Load-more stays enabled only while a response fills the requested size of 10. A page of
        // 7, or an empty page, turns it off.
        adapter.setEnableLoadMore(items.size() >= 10);
    }

    // region 刷新与加载更多

    @Override public void onRefresh(RefreshLayout refreshLayout) {
        loadRecordPage(true);
    }

    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        loadRecordPage(false);
    }

    // endregion

    // region OnClickListener methods

    @OnClick(R.id.tv_load_margin_record_title) public void marginRecordVisibleChangeClicked() {
        // 控制流水记录列表可见性
        rvLoanMarginRecordList.setVisibility(
                rvLoanMarginRecordList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
        );
    }

    /** 额度提现点击 */
    @OnClick(R.id.tv_load_margin_available_amount_withdrawal) public void availableAmountWithdrawalClicked() {
        // The amount is read from the view's displayed text, not from the response. Empty text
        // returns without navigating.
        String amountCent = tvLoadMarginAvailableAmount.getText().toString();

        if (TextUtils.isEmpty(amountCent)) return;

        // Multiplying by 100 reverses the division done for display. For example, a shown 123.45
        // is sent as 12345.0 under extra_available_money.
        ARouter.getInstance().build("/loan/margin/withdrawal")
                .withDouble("extra_available_money", DecimalMath.multiplyString(amountCent, 100d))
                .navigation();
    }

    // endregion

    // region Lifecycle methods

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loan_margin_manager_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onDestroyView() {
        // unbind nulls the bound view fields and detaches both click listeners. It throws if it is
        // called a second time.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 初始化账户流水信息
        adapter = new LoanMarginManagerAdapter();
        // BaseQuickAdapter calls this listener when the RecyclerView reaches its end, so it takes
        // the same path as onLoadMore.
        adapter.setOnLoadMoreListener(() -> loadRecordPage(false), rvLoanMarginRecordList);
        rvLoanMarginRecordList.setHasFixedSize(true);
        rvLoanMarginRecordList.setAdapter(adapter);
        // The ledger starts hidden. Only the title click switches it between GONE and VISIBLE.
        rvLoanMarginRecordList.setVisibility(View.GONE);
    }

    /**
     * showRecords and load-more both use the adapter created in onActivityCreated, so these loads
     * rely on that method having run first.
     */
    @Override public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadAmountSummary();
        loadRecordPage(true);
    }

    // endregion
}
