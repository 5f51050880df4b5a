/*
 * Shows an account limit summary and a paged list of deal records, acting as the view for
 * ConkerManagerPresenter. The presenter arrives through setPresenter and must be set before
 * onStart and onLazyInit, which subscribe it and request the first refresh. onReload asks it for
 * data again, and load-more asks it for further pages. Results come back through showBarterLimit,
 * showDeals and showLoadError, and the presenter's access decisions are turned into route
 * navigations by the show methods below.
 */
package com.brarino.ren.ui.conker;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DecimalMath;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopBarterLimit;
import com.brarino.ren.data.bean.ShopLimitCore;
import com.brarino.ren.data.bean.limit.ConkerDealItem;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ConkerManagerFragment extends BaseLoadingFragment implements ConkerManagerView {

    /**
     * Set only through setPresenter; every lifecycle hook here uses it without a null check.
     */
    private ConkerManagerPresenter presenter;
    /**
     * Returned by the bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * The Market list refresh.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The Linear recycler view.
     */
    @BindView(R.id.rv_conker_manager_deal_list)
    RecyclerView rvConkerManagerDealList;

    private ConkerManagerDealAdapter adapter;

    /**
     * The Tv market manager total.
     */
    @BindView(R.id.tv_market_manager_total)
    TextView tvMarketManagerTotal;

    /**
     * The Tv market manager pending title.
     */
    @BindView(R.id.tv_market_manager_pending_title)
    TextView tvMarketManagerPendingTitle;

    /**
     * The Tv market manager pending amount.
     */
    @BindView(R.id.tv_market_manager_pending_amount)
    TextView tvMarketManagerPendingAmount;

    /**
     * The Tv market manager pending description.
     */
    @BindView(R.id.tv_market_manager_pending_description)
    TextView tvMarketManagerPendingDescription;

    /**
     * The Tv market manager available title.
     */
    @BindView(R.id.tv_market_manager_available_title)
    TextView tvMarketManagerAvailableTitle;

    /**
     * The Tv market manager available amount.
     */
    @BindView(R.id.tv_market_manager_available_amount)
    TextView tvMarketManagerAvailableAmount;

    /**
     * The Tv market manager available description.
     */
    @BindView(R.id.tv_market_manager_available_description)
    TextView tvMarketManagerAvailableDescription;

    /**
     * The Guideline loan manager money line.
     */
    @BindView(R.id.guideline_loan_manager_money_line)
    Guideline guideLoanManagerMoneyLine;

    /**
     * The Cl market manager category layout.
     */
    @BindView(R.id.cl_market_manager_category_layout)
    ConstraintLayout clMarketManagerCategoryLayout;

    /**
     * The Tv load margin record title.
     */
    @BindView(R.id.tv_load_margin_record_title)
    TextView tvLoadMarginRecordTitle;

    /**
     * New instance conker manager fragment.
     *
     * @return the conker manager fragment
     */
    public static ConkerManagerFragment newInstance() {
        return new ConkerManagerFragment();
    }


    @Override
    public void onLazyInit(Bundle savedInstanceState) {
        super.onLazyInit(savedInstanceState);
        presenter.refresh();
    }

    @Override
    public void onReload() {
        super.onReload();
        presenter.loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conker_manager_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adds the underline flag with a bitwise OR so the paint's other flags stay as they were.
        tvMarketManagerAvailableDescription.getPaint().setFlags(tvMarketManagerAvailableDescription.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        adapter = new ConkerManagerDealAdapter();
        // Shown in place of rows when the adapter holds no data.
        adapter.setEmptyView(R.layout.conker_deal_empty_list_layout, rvConkerManagerDealList);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            ConkerDealItem dealItem = adapter.getItem(position);
            // Skips a click whose position yields no item.
            if (dealItem == null) return;
            // Only type "0" rows react: status "1" opens the confirm screen and status "2" opens
            // the rejected screen, each receiving the clicked item as a parcelable. Any other type
            // or status does nothing.
            if ("0".equals(dealItem.getType())) {
                if ("1".equals(dealItem.getStatus())) {
                    ARouter.getInstance().build("/conker/hangout/confirm")
                            .withParcelable("extra_conker_deal_item", dealItem)
                            .navigation();
                } else if ("2".equals(dealItem.getStatus())) {
                    ARouter.getInstance().build("/conker/hang/out/rejected")
                            .withParcelable("extra_conker_deal_item", dealItem)
                            .navigation();
                }
            }
        });
        rvConkerManagerDealList.setNestedScrollingEnabled(false);
        rvConkerManagerDealList.setAdapter(adapter);
        // Pull-to-refresh is off; only load-more at the bottom is active.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The next request takes the adapter's current item count plus one as its page value,
            // so 20 rows on screen give 21.
            int pageIndex = adapter.getItemCount() + 1;
            presenter.loadDeals(false, pageIndex);
        });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before unbinding so the presenter stops delivering results while the bound
        // views are still set; the unbinder nulls them right after.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * On conker hold clicked.
     */
    @OnClick(R.id.btn_conker_manager_hold)
    public void conkerHoldClicked() {
        presenter.checkConkerAccess();
    }

    @Override
    public void setPresenter(ConkerManagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start of the fragment, including returns from the screens opened here.
        presenter.subscribe();
    }

    /**
     * Show barter limit.
     *
     * @param barterLimit the barter limit
     */
    @Override
    public void showBarterLimit(ShopBarterLimit barterLimit) {
        // A negative open credit is shown as zero, so -50 displays as a formatted 0.
        tvMarketManagerTotal.setText(DateUtils.formatMoney(Math.max(0.0, barterLimit.getOpenCredit())));
        ShopLimitCore limitCore = barterLimit.getData();
        // Without the inner record, only the total is updated; the available and pending amounts
        // keep what they showed before.
        if (limitCore == null) return;
        // 设置可用额度
        tvMarketManagerAvailableAmount.setText(DateUtils.formatMoney(DecimalMath.divideDown(limitCore.getMarketAvailableMoney(), 100.0)));
        // 设置待还款余额
        tvMarketManagerPendingAmount.setText(DateUtils.formatMoney(DecimalMath.divideDown(limitCore.getMarketPendingMoney(), 100.0)));
    }

    @Override
    public void showDeals(boolean refresh, List<ConkerDealItem> deals) {
        // A refresh replaces all rows; otherwise the batch is appended and the pending load-more
        // is marked done.
        if (refresh) {
            adapter.setNewData(deals);
        } else {
            adapter.addData(deals);
            smartRefreshLayout.finishLoadMore();
        }
        // The page size is taken as 20: a batch of 12 turns load-more off, while exactly 20 keeps
        // it on even if nothing follows.
        smartRefreshLayout.setNoMoreData(deals.size() < 20);
    }

    @Override
    public void showLoadError() {
        // Ends the pending load-more in its failed state rather than leaving it running.
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void openConkerUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The address is handed to whichever app handles ACTION_VIEW for it, outside this app.
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * init description clicked.
     */
    @OnClick(R.id.tv_market_manager_available_description)
    public void initDescriptionClicked() {
        ARouter.getInstance().build("/conker/notification").navigation();
    }

    @Override
    public void showConkerEntry() {
        ARouter.getInstance().build("/conker/hangout").navigation();
    }

    @Override
    public void showBindConkerRequired() {
        ARouter.getInstance().build("/conker/account/bind").navigation();
    }

    @Override
    public void showBindPhoneRequired() {
        ARouter.getInstance().build("/conker/flowback/manager").navigation();
    }

    @Override
    public void showRealNameRequired() {
        // Uses the same bind route as showBindConkerRequired, so both cases open the one
        // account-binding screen.
        ARouter.getInstance().build("/conker/account/bind").navigation();
    }
}
