/*
 * Shows a paged, pull-to-refresh order list and hands every user action to an
 * OrderReceivingPresenterImpl, which answers through the OrderReceivingView methods. onCreateView
 * binds the views. onActivityCreated builds the presenter, adapter and listeners. onStart readies
 * the presenter's subscriptions, and onLazyLoad asks for page 1. A successful load calls
 * showFirstPage or showMoreOrders, then setNoMoreData, then updateStateLayout; a failed one calls
 * showError. Taps on a row, its logistics link or its add-logistics control are each mapped by
 * position through the presenter to an order id, and the matching screen opens through ARouter.
 */
package com.brarino.ren.ui.order.sell.content.receiving;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.order.OrderItemAdapter;
import com.brarino.ren.ui.order.sell.adapter.OrderListSellAdapter;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Seller order list in the receiving package. It is the OnRefreshLoadMoreListener, so SmartRefreshLayout calls
 * onRefresh on pull-to-refresh and onLoadMore on load-more.
 */
public class OrderListSellReceivingFragment extends BaseFragment
        implements OrderReceivingView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.state_layout) StateLayout stateLayout;

    /**
     * Kept from onCreateView so that onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    /**
     * Set by the presenter's constructor through setPresenter, so it stays null until
     * onActivityCreated runs.
     */
    private OrderReceivingPresenter presenter;
    private OrderItemAdapter adapter;

    public static OrderListSellReceivingFragment newInstance() {
        return new OrderListSellReceivingFragment();
    }

    /**
     * Each navigation method passes the order id under the same extra key, extra_order_id.
     */
    @Override public void openAddLogistics(String orderId) {
        ARouter.getInstance().build("/order/add/logistics")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    // Pull to refresh: reload from the first page.
    @Override public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadOrders(true);
    }

    // Load more: fetch the next page.
    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadOrders(false);
    }

    @Override public void setPresenter(OrderReceivingPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The first load happens here and not in onActivityCreated, and it starts from page 1.
     */
    @Override public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.loadOrders(true);
    }

    /**
     * Either a refresh or a load-more may be the request that failed, so both are finished with
     * the failure flag.
     */
    @Override public void showError() {
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    /**
     * This runs from the presenter's onComplete, after the adapter has been given the new rows, so
     * the count reflects the latest data.
     */
    @Override public void updateStateLayout() {
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    /**
     * This is true when the last page held fewer than 10 items, which stops further load-more.
     */
    @Override public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    /**
     * The presenter keeps this same list object as its orders.
     */
    @Override public void showFirstPage(List<OrderItem> orders) {
        adapter.setItems(orders);
        smartRefreshLayout.finishRefresh();
    }

    /**
     * The new rows were appended to the presenter's list before this call, and nothing is passed
     * here, so the adapter shows them only if it holds that same list object.
     */
    @Override public void showMoreOrders() {
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override public void openOrderDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/seller")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override public void openLogisticsDetail(String orderId) {
        ARouter.getInstance().build("/logistics/detail")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The constructor calls setPresenter, so the presenter field is set from here on. The
        // local is still needed because the click handlers are not declared on
        // OrderReceivingPresenter.
        OrderReceivingPresenterImpl receivingPresenter = new OrderReceivingPresenterImpl(this, ApiRepository.getInstance());
        // The loading state stays until the first result or error replaces it.
        stateLayout.showState("LOADING_STATE");
        // Only an event from the exception state triggers a retry, which reloads page 1; events
        // from other states are ignored.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadOrders(true);
            }
        });

        // The adapter starts empty and is first filled by showFirstPage.
        adapter = new OrderItemAdapter(hostActivity, new ArrayList<>(0));

        // Each click reports an adapter position, which the presenter looks up in its own orders
        // list.
        OrderListSellAdapter delegate = new OrderListSellAdapter(hostActivity);
        delegate.setItemClickListener((view, position) -> receivingPresenter.onOrderClick(position));
        delegate.setExpressClickListener((view, position) -> receivingPresenter.onLogisticsClick(position));
        delegate.setLogisticsModifyListener((view, position) -> receivingPresenter.onAddLogisticsClick(position));
        adapter.setDelegate(delegate);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout must provide all three ids used by the @BindView fields, or the
        // required-view lookup fails.
        View view = inflater.inflate(R.layout.order_list_bought_type_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Pending requests are cancelled before unbind nulls the view fields, so no late callback
     * reaches a released view.
     */
    @Override public void onDestroyView() {
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * This creates the disposable container that every loadOrders request adds to.
     */
    @Override public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

}
