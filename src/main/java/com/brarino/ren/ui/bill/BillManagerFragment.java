/*
 * Bill manager screen with the amount waiting to be repaid, a summary switchable between a current
 * and a future bill tab, and a paged list of bills. onLoadData starts three independent requests,
 * for the barter limit, the bill page info and the first bill page, each observed on the main
 * thread and passed through createLifecycleProvider. The limit and page info are cached in fields,
 * so tab clicks and the repay button work from those copies without fetching again.
 */
package com.brarino.ren.ui.bill;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.ShopBarterLimit;
import com.brarino.ren.data.bean.ShopLimitCore;
import com.brarino.ren.data.bean.bill.BillItem;
import com.brarino.ren.data.bean.limit.BillPageInfo;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.repository.ApiRepository;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BillManagerFragment extends BaseLoadingFragment {

    private Unbinder unbinder;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv_bill_manager_bill_list)
    RecyclerView rvBillManagerBillList;

    @BindView(R.id.tv_bill_manager_current_bill)
    TextView tvBillManagerCurrentBill;

    @BindView(R.id.tv_bill_manager_current_bill_term)
    TextView tvBillManagerCurrentBillTerm;

    @BindView(R.id.tv_bill_manager_future_bill)
    TextView tvBillManagerFutureBill;

    @BindView(R.id.tv_bill_manager_future_bill_term)
    TextView tvBillManagerFutureBillTerm;

    @BindView(R.id.tv_bill_manager_bill_generate_money)
    TextView tvBillManagerBillGenerateMoney;

    @BindView(R.id.tv_bill_manager_bill_generate_badge)
    TextView tvBillManagerBillGenerateBadge;

    @BindView(R.id.tv_bill_manager_bill_overtime_generate_money)
    TextView tvBillManagerBillOvertimeGenerateMoney;

    @BindView(R.id.tv_bill_manager_bill_list)
    TextView tvBillManagerBillList;

    @BindView(R.id.tv_bill_manager_bill_amount)
    TextView tvBillManagerBillAmount;

    @BindView(R.id.tv_bill_manager_bill_amount_repay)
    TextView tvBillManagerBillAmountRepay;

    /**
     * Created in onActivityCreated; every loadBills result is written into it.
     */
    private BillManagerAdapter adapter;

    /**
     * Null until loadBillPageInfo succeeds; showBillDetails returns early while it is null, so tab
     * clicks before then only restyle the labels.
     */
    private BillPageInfo billPageInfo;

    /**
     * Null until loadBarterLimit succeeds; onRepayClicked ignores taps until then.
     */
    private ShopBarterLimit barterLimit;

    /**
     * Caches the limit for onRepayClicked and shows the repay amount; an error is only logged, so
     * the field keeps its previous value, null on first load.
     */
    private void loadBarterLimit() {
        ApiRepository.INSTANCE.fetchBarterLimit().observeOn(AndroidSchedulers.mainThread()).as(createLifecycleProvider()).subscribe(barterLimit -> {
            this.barterLimit = barterLimit;
            showBarterLimit(barterLimit);
        }, Logger::error);
    }

    /**
     * Fetches on the IO scheduler, unwraps the response through HttpResponseDataMapper, then on
     * the main thread caches the result and draws tab 0, the tab highlighted in onActivityCreated.
     * Errors are only logged and leave the summary unfilled.
     */
    private void loadBillPageInfo() {
        ApiServices.getLoanApi().fetchBillPageInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap(new HttpResponseDataMapper<>())
            .observeOn(AndroidSchedulers.mainThread())
            .as(createLifecycleProvider()).subscribe(billPageInfo -> {
                this.billPageInfo = billPageInfo;

                showBillDetails(0);
            }, Logger::error);
    }

    /**
     * Fetches 20 bills for nextPage, which callers give as 0 first and as the adapter's item count
     * afterwards. A refresh replaces the list, while a load-more appends and closes the footer's
     * loading state.
     */
    private void loadBills(boolean isRefresh, int nextPage) {
        ApiServices.getLoanApi().fetchBills(nextPage, 20).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread()).as(createLifecycleProvider())
                .subscribe(items -> {

                    if (isRefresh) {
                        adapter.setNewData(items);
                    } else {
                        adapter.addData(items);
                        smartRefreshLayout.finishLoadMore();
                    }

                    // A short page ends paging: with 20 rows shown, a load-more passing 20 that
                    // returns 7 items leaves 27 rows and stops further loads. A full page of 20
                    // keeps loading on, so a later empty reply ends it.
                    smartRefreshLayout.setNoMoreData(items.size() < 20);
                }, throwable -> {
                    Logger.error(throwable);
                    // Only a load-more has an open footer to close, and false reports it as
                    // failed; a failed first load leaves the list empty.
                    if (!isRefresh) {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Bolds both labels of the chosen tab, 0 for current or 1 for future, and sets the other tab's
     * labels to normal; any other value changes nothing.
     */
    private void updateBillTabs(int tab) {

        if (tab == 0) {
            tvBillManagerCurrentBill.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBillManagerCurrentBillTerm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tvBillManagerFutureBill.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvBillManagerFutureBillTerm.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (tab == 1) {
            tvBillManagerCurrentBill.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvBillManagerCurrentBillTerm.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            tvBillManagerFutureBill.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBillManagerFutureBillTerm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

    }

    /**
     * Hides the repay button when the response has no data. Otherwise the button is shown for a
     * waiting amount of zero or more, a negative amount leaves its visibility unchanged, and the
     * amount text is set either way.
     */
    private void showBarterLimit(ShopBarterLimit barterLimit) {
        ShopLimitCore limitCore = barterLimit.getData();
        if (limitCore ==null) {
            tvBillManagerBillAmountRepay.setVisibility(View.GONE);
        } else {
            if (limitCore.getWaitRepay() >= 0) {
                tvBillManagerBillAmountRepay.setVisibility(View.VISIBLE);
            }

            tvBillManagerBillAmount.setText(DateUtils.formatMoney(limitCore.getWaitRepay()));
        }
    }

    /**
     * Redraws the summary for tab 0 or 1 from cached billPageInfo; both period labels are set on
     * every call, so any other tab value changes only those labels.
     */
    @SuppressLint("SetTextI18n")
    private void showBillDetails(int tab) {

        if (billPageInfo == null) {
            return;
        }

        tvBillManagerCurrentBillTerm.setText(billPageInfo.getBillDateTerm());
        tvBillManagerFutureBillTerm.setText(billPageInfo.getFutureBillDateTerm());

        if (tab == 0) {   //current Bill

            // The current tab shows the last bill's arrears divided by 100, so 150000 becomes 1500
            // before formatMoney, or a literal 0.00 without a last bill; the message line is
            // cleared in both cases.
            BillItem billItem = billPageInfo.getLastBillInfo();
            if (billItem != null) {
                tvBillManagerBillGenerateMoney.setText(DateUtils.formatMoney(DecimalMath.divideString(billItem.getArrears(), 100.0)));
                tvBillManagerBillOvertimeGenerateMoney.setText("");

                tvBillManagerBillGenerateBadge.setText("您已出账单欠款额为 : ");
            } else {
                tvBillManagerBillGenerateMoney.setText("0.00");
                tvBillManagerBillOvertimeGenerateMoney.setText("");
                tvBillManagerBillGenerateBadge.setText("您已出账单欠款额为 : ");
            }

        } else if (tab == 1) {  //future Bill

            // The future tab always shows 0.00 as the amount and puts the last bill's remaining
            // arrears and the next bill date into the message line instead.
            tvBillManagerBillGenerateMoney.setText("0.00");
            tvBillManagerBillGenerateBadge.setText("您未出账单欠款额为 : ");

            BillItem billItem = billPageInfo.getLastBillInfo();
            // Without a last bill the message line keeps its previous text, such as the empty
            // string the current tab sets.
            if (billItem != null) {
                tvBillManagerBillOvertimeGenerateMoney.setText(
                        "您上期账单剩余欠款额为 "
                                + DateUtils.formatMoney(DecimalMath.divideString(billItem.getArrears(), 100.0))
                                + "额度，请您于"
                                + DateUtils.formatStringWithPattern(billPageInfo.getNextBillDate(), "yyyy年MM月dd日")
                                + "前积极易货，以免影响账户日常使用,也可通过现金形式进行还款。");
            }

        }
    }

    /**
     * Restyles the labels and redraws from cached data; nothing is refetched.
     */
    @OnClick
    public void onCurrentBillClicked() {
        Logger.error("onCurrentBillClicked");
        updateBillTabs(0);
        showBillDetails(0);
    }

    @OnClick
    public void onFutureBillClicked() {
        Logger.error("onFutureBillClicked");
        updateBillTabs(1);
        showBillDetails(1);
    }

    @OnClick
    public void onBillDetailClicked() {
        ARouter.getInstance().build("/limit/record").navigation();
    }

    @OnClick
    public void onRepayClicked() {
        // Navigates only when the cached limit reports money waiting for repayment, passing that
        // amount as the extra_repayment double; otherwise the tap does nothing.
        if (barterLimit != null
                && barterLimit.getData() != null
                && barterLimit.getData().hasWaitRepayMoney()) {
            ARouter.getInstance().build("/limit/repay")
                    .withDouble("extra_repayment", barterLimit.getData().getWaitRepay()).navigation();
        }
    }

    /**
     * The three loads may finish in any order; each writes only its own views and fields.
     */
    @Override
    public void onLoadData(Bundle savedInstanceState) {
        super.onLoadData(savedInstanceState);
        loadBarterLimit();
        loadBillPageInfo();
        loadBills(true, 0);
    }

    /**
     * Runs after onCreateView has bound the views, so the bound fields are set here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        updateBillTabs(0);

        adapter = new BillManagerAdapter();
        rvBillManagerBillList.setNestedScrollingEnabled(true);
        rvBillManagerBillList.setAdapter(adapter);

        // Pull-to-refresh is disabled, so the list grows only through load-more.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setNestedScrollingEnabled(true);
        // The adapter's item count is passed as the next page argument: with 40 rows shown the
        // next request passes 40.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadBills(false, adapter.getItemCount()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.bill_manager_fragment, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound view fields and removes their click listeners before the base
        // class destroys the view.
        unbinder.unbind();
        super.onDestroyView();
    }

}
