/*
 * Shows a shop's customer counts (today, this month and total) and a paged list of customer
 * activity. The data comes from a CustomDataPresenter, which reports back through the
 * CustomDataView callbacks. Pull-to-refresh reloads both the counts and the first page, while
 * load-more asks for the next page. Each answer or failure ends the matching refresh or load-more
 * animation. The presenter's disposable container is created in onStart and cleared in
 * onDestroyView, so loads run between those two calls. Tapping the total row opens a search screen
 * carrying the total as shown.
 */
package com.brarino.ren.ui.main.normal.fragment.custom;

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
import com.brarino.ren.R;
import com.brarino.ren.repository.prompt.UpgradeChecker;
import com.brarino.ren.data.bean.customer.IncomeCustomCount;
import com.brarino.ren.data.bean.customer.IncomeCustomTrendsItem;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 顾客数据
 */
public class CustomDataFragment extends BaseFragment implements CustomDataView, OnRefreshLoadMoreListener {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls all
     * the bound view fields below.
     */
    private Unbinder unbinder;

    @BindView(R.id.tv_custom_data_today_custom_add)
    TextView tvCustomDataTodayCustomerAdd;
    @BindView(R.id.tv_custom_data_today_custom_browser)
    TextView tvCustomDataTodayCustomerBrowser;
    @BindView(R.id.tv_custom_data_today_custom_pay)
    TextView tvCustomDataTodayCustomerPay;
    @BindView(R.id.tv_custom_data_month_custom_add)
    TextView tvCustomDataMonthCustomerAdd;
    @BindView(R.id.tv_custom_data_month_custom_browser)
    TextView tvCustomDataMonthCustomerBrowser;
    @BindView(R.id.tv_custom_data_month_custom_pay)
    TextView tvCustomDataMonthCustomerPay;
    @BindView(R.id.tv_custom_data_custom_total)
    TextView tvCustomDataCustomerTotal;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_custom_data_moment_list)
    RecyclerView rvCustomDataMomentList;

    /**
     * Set through onValue when a presenter is built with this fragment as its view; every load
     * goes through it.
     */
    private CustomDataPresenter presenter;

    private CustomDataMomentAdapter adapter;

    /**
     * Gate for the total-row tap, built in onActivityCreated from the host activity.
     */
    private UpgradeChecker loginChecker;

    public CustomDataFragment() {
        // Require empty public constructor
    }

    public static CustomDataFragment newInstance() {
        return new CustomDataFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull refresh reloads the counts as well as the list, starting again at page 1.
        presenter.loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last one loaded; the presenter steps its page back if this
        // request fails.
        presenter.loadPage(false);
    }

    @Override
    public void onValue(CustomDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTrendsPage(boolean refresh, PageWrapper<IncomeCustomTrendsItem> pageWrapper) {
        // A refresh replaces the list and a load-more appends to it, each followed by its own finishRefresh or
        // finishLoadMore call; setNoMoreData then receives the no-more-data flag in both cases.
        if (refresh) {
            adapter.setNewData(pageWrapper.getData());
            smartRefreshLayout.finishRefresh();
        } else {
            adapter.addData(pageWrapper.getData());
            smartRefreshLayout.finishLoadMore();
        }
        smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
    }

    @Override
    public void finishRefreshing(boolean refresh) {
        // Failure path: the same finishRefresh/finishLoadMore split as showTrendsPage, without touching the list.
        if (refresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // The first load happens here rather than in onActivityCreated; loadData does nothing
        // unless a shop id is known.
        presenter.loadData();
    }

    @Override
    public void showCustomCount(IncomeCustomCount customCount) {
        // Runs on every count, undoing the setEnableRefresh(false) set in onActivityCreated.
        smartRefreshLayout.setEnableRefresh(true);
        // The day and month blocks may be absent, and their text views then keep what they showed
        // before, while the total is always written.
        IncomeCustomCount.DailyDataBean dailyDataBean = customCount.getDailyData();
        if (dailyDataBean != null) {
            tvCustomDataTodayCustomerAdd.setText(dailyDataBean.getIncreaseNums());
            tvCustomDataTodayCustomerBrowser.setText(dailyDataBean.getReviewNums());
            tvCustomDataTodayCustomerPay.setText(dailyDataBean.getConsumeNums());
        }
        IncomeCustomCount.MonthDataBean monthDataBean = customCount.getMonthData();
        if (monthDataBean != null) {
            tvCustomDataMonthCustomerAdd.setText(monthDataBean.getIncreaseNums());
            tvCustomDataMonthCustomerBrowser.setText(monthDataBean.getReviewNums());
            tvCustomDataMonthCustomerPay.setText(monthDataBean.getConsumeNums());
        }
        tvCustomDataCustomerTotal.setText(customCount.getCustomAll());
    }

    @OnClick(R.id.rl_custom_date_custom_total_layout)
    void clickCustomTotal() {
        // Navigation happens only when the checker returns true, and the extra carries the total
        // text exactly as currently displayed.
        if (loginChecker.checkAndShow()) {
            ARouter.getInstance().build("/custom/search").withString("extra_custom_count", tvCustomDataCustomerTotal.getText().toString()).navigation();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loginChecker = new UpgradeChecker(hostActivity);

        adapter = new CustomDataMomentAdapter();
        // The empty layout shows whenever the adapter holds no items, including before the first
        // page arrives.
        adapter.setEmptyView(R.layout.list_empty_layout, rvCustomDataMomentList);
        // The list does not take part in nested scrolling with its parent.
        rvCustomDataMomentList.setNestedScrollingEnabled(false);
        rvCustomDataMomentList.setAdapter(adapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Refresh stays off until the first counts arrive in showCustomCount, and load-more starts
        // flagged as having no more data until a page says otherwise.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_data_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the presenter's subscriptions before the views are unbound, so a result that
        // arrives late is not delivered to nulled views.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container on first start; fetchCustomCount and
        // loadPage add to it, so they need this to have run.
        presenter.onPause2();
    }
}
