/*
 * Shows a shop's orders split into three status tabs above a list with pull-to-refresh and paging,
 * plus a count on each tab. loadStatistics fetches the counts, and showStatistics turns them into
 * tab items. loadOrders fetches one page for the tab named by currentTabTag into that tab's own
 * adapter. A tab tap changes currentTabTag, swaps the list adapter and reloads page 1. All tabs
 * share one pageIndex, and a response that arrives after the tab has changed is dropped.
 * showStatistics needs statisticTabAdapter, which onActivityCreated creates.
 */
package com.brarino.ren.ui.flow.order.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.StatisticTab;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.shop.order.OrderStoreOrderItem;
import com.brarino.ren.data.bean.store.OrderStoreOrderNum;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.ui.flow.order.FlowOrderManagerAdapter;
import com.brarino.ren.ui.flow.order.StatisticTabAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowOrderManagerRunningFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;

    @BindView(R.id.rv_flow_order_manager_tab_list)
    RecyclerView rvFlowOrderTabList;

    @BindView(R.id.rv_flow_order_manager_list)
    RecyclerView rvFlowOrderList;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private StatisticTabAdapter statisticTabAdapter;
    /**
     * One adapter per tab tag, created on first use by getCurrentAdapter, so each tab's list
     * object is reused when the user switches back to it.
     */
    private Map<String, FlowOrderManagerAdapter> adapterMap;
    /**
     * One-based number of the last requested page, shared by all tabs; a forced load resets it to
     * 1.
     */
    private int pageIndex;
    /**
     * Starts on tag "1", so the first adapter and the first load belong to that tab.
     */
    private String currentTabTag = "1";

    /**
     * Holds the count and page requests so onDestroy can dispose any still pending.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Reused buffer for the three tab items; showStatistics clears and refills it on each count
     * response.
     */
    private List<StatisticTab> statisticTabs = new ArrayList<>(3);

    /**
     * Returns the adapter cached for currentTabTag, creating the map and the adapter on first
     * need. A new adapter gets the empty-state layout inside rvFlowOrderList and sends row taps to
     * this fragment. Later calls for the same tag return that same instance.
     */
    private FlowOrderManagerAdapter getCurrentAdapter() {
        if (adapterMap == null) {
            adapterMap = new HashMap<>(3);
        }
        FlowOrderManagerAdapter adapter = adapterMap.get(currentTabTag);
        if (adapter == null) {
            adapter = new FlowOrderManagerAdapter();
            adapter.setEmptyView(R.layout.empty_state, rvFlowOrderList);
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemClickListener(this);
            adapterMap.put(currentTabTag, adapter);
        }
        return adapter;
    }

    /**
     * A forced refresh replaces the rows and ends the refresh spinner, while a load-more appends
     * and ends the footer. In both cases the page's no-more-data flag then decides whether the
     * footer still offers more.
     */
    private void applyPageData(boolean forceRefresh, PageWrapper<OrderStoreOrderItem> pageWrapper) {
        if (forceRefresh) {
            getCurrentAdapter().setNewData(pageWrapper.getData());
            smartRefreshLayout.finishRefresh();
        } else {
            getCurrentAdapter().addData(pageWrapper.getData());
            smartRefreshLayout.finishLoadMore();
        }
        smartRefreshLayout.setNoMoreData(pageWrapper.isNoMoreData());
    }

    /**
     * Errors are only logged, so the tabs keep their previous counts.
     */
    private void loadStatistics() {
        disposables.add(ApiRepository.getInstance().fetchStoreOrderNum(ShopSession.INSTANCE.getShopId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showStatistics, Logger::error));
    }

    /**
     * Asks for 20 rows per page. After a refresh pageIndex is 1, and two load-mores request pages
     * 2 and 3. If page 3 fails, pageIndex falls back to 2, so the next load-more asks for 3 again.
     */
    private void loadOrders(final boolean forceRefresh) {
        if (forceRefresh) {
            pageIndex = 1;
        } else {
            pageIndex += 1;
        }
        // Keeps the tag the request was made for, so the callback can tell whether the user has
        // since switched tabs.
        final String requestTag = currentTabTag;
        disposables.add(ApiRepository.getInstance().fetchStoreOrders(ShopSession.INSTANCE.getShopId(), currentTabTag, pageIndex, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pageWrapper -> {
                            // getCurrentAdapter would now return the new tab's adapter, so rows
                            // from an older request are dropped and only the spinner is stopped.
                            if (requestTag.equals(currentTabTag)) {
                                applyPageData(forceRefresh, pageWrapper);
                            } else {
                                finishLoading(forceRefresh);
                            }
                        },
                        throwable -> {
                            Logger.error(throwable);
                            // Only a load-more on the same tab rolls back. A tab switch has
                            // already reset pageIndex to 1 for the new tab, and a refresh sets 1
                            // anyway.
                            if (!forceRefresh && requestTag.equals(currentTabTag)) {
                                pageIndex -= 1;
                            }
                            finishLoading(forceRefresh);
                        }
                ));
    }

    /**
     * Stops whichever indicator the request started, without touching the rows or the no-more-data
     * flag.
     */
    private void finishLoading(boolean forceRefresh) {
        if (forceRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    public static FlowOrderManagerRunningFragment newInstance() {
        return new FlowOrderManagerRunningFragment();
    }

    /**
     * Tags "1", "4" and "2" are the values loadOrders sends as the filter. Only the tab whose tag
     * is currentTabTag is built as selected.
     */
    private void showStatistics(OrderStoreOrderNum orderStoreOrderNum) {
        Logger.error(orderStoreOrderNum);
        // The order added here is the display order, and the tab click listener works by these
        // positions.
        statisticTabs.clear();
        statisticTabs.add(new StatisticTab("待发货", orderStoreOrderNum.getDeliverNum(),
                "1", "1".equals(currentTabTag)));
        statisticTabs.add(new StatisticTab("待付款", orderStoreOrderNum.getPayNum(),
                "4", "4".equals(currentTabTag)));
        statisticTabs.add(new StatisticTab("已发货", orderStoreOrderNum.getDeliveredNum(),
                "2", "2".equals(currentTabTag)));
        statisticTabAdapter.setNewData(statisticTabs);
    }

    // Pull to refresh
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull refreshes both the counts and page 1 of the current tab.
        loadStatistics();
        loadOrders(true);
    }

    // Load next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadOrders(false);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // First load: counts for all tabs and page 1 of the default tab.
        loadStatistics();
        loadOrders(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        statisticTabAdapter = new StatisticTabAdapter();
        // Marks only the tapped item as selected. A reload happens only when its tag differs from
        // currentTabTag, so tapping the tab that is already selected just redraws.
        statisticTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < statisticTabAdapter.getItemCount(); i++) {
                StatisticTab statisticTab = statisticTabAdapter.getItem(i);
                if (statisticTab != null) {
                    statisticTab.setSelected(i == position);
                    if (i == position) {
                        // The tags put in by showStatistics are strings, which this cast relies
                        // on.
                        String orderTag = (String) statisticTab.getTabTag();
                        if (!currentTabTag.equals(orderTag)) {
                            currentTabTag = orderTag;
                            // Switch adapter
                            rvFlowOrderList.setAdapter(getCurrentAdapter());
                            // A forced load resets pageIndex to 1 for the newly chosen tab.
                            loadOrders(true);
                        }
                    }
                }
            }
            // Several items' selected flags may have changed, so the whole tab list is redrawn.
            statisticTabAdapter.notifyDataSetChanged();
        });

        rvFlowOrderTabList.setHasFixedSize(true);
        rvFlowOrderTabList.setAdapter(statisticTabAdapter);
        rvFlowOrderList.setHasFixedSize(true);
        // Attaches the adapter for the default tag "1".
        rvFlowOrderList.setAdapter(getCurrentAdapter());
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays on; applyPageData's no-more-data flag controls whether the footer
        // actually loads.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_order_manager_running_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Disposing first stops pending callbacks from touching views that unbind is about to
        // null.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up in the current tab's adapter, not in the adapter passed in.
        OrderStoreOrderItem orderItem = getCurrentAdapter().getItem(position);
        if (orderItem != null) {
            // Self-help orders open the scan screen with no arguments; all other orders open
            // logistics with the order id.
            if (orderItem.isSelfHelp()) {
                ARouter.getInstance().build("/check_sales/scan/code").navigation();
            } else {
                ARouter.getInstance()
                        .build("/flow/order/logistics")
                        .withString("extra_flow_order_id", orderItem.getId())
                        .navigation();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap anywhere on a row opens its detail screen with the order id.
        OrderStoreOrderItem orderItem = getCurrentAdapter().getItem(position);
        if (orderItem != null) {
            // 工单详情
            ARouter.getInstance().build("/flow/order/info").withString("extra_flow_order_id", orderItem.getId()).navigation();
        }
    }
}
