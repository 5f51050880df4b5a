/*
 * Shows the orders from OrderRefundPresenterImpl as a paged, pull-to-refresh RecyclerView and
 * reports results through the OrderRefundView methods. onCreateView binds the views.
 * onActivityCreated creates the presenter, which registers itself, and sets up the adapter and
 * listeners. onStart readies the presenter's subscriptions, and onLazyLoad requests page 1. Loads
 * end in showFirstPage or showMoreOrders, then setNoMoreData and updateStateLayout, or else in
 * showError. Only whole-row taps are handled; they go through the presenter to the order detail
 * screen or to a toast.
 */
package com.brarino.ren.ui.order.sell.content.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

public class OrderListSellRefundFragment extends BaseFragment
        implements OrderRefundView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.state_layout) StateLayout stateLayout;

    /**
     * Kept so that onDestroyView can release the views bound in onCreateView.
     */
    Unbinder unbinder;
    private OrderRefundPresenter presenter;
    private OrderItemAdapter adapter;

    public static OrderListSellRefundFragment newInstance() {
        return new OrderListSellRefundFragment();
    }

    // Pull to refresh: reload from the first page.
    @Override public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadOrders(true);
    }

    // Load more: fetch the next page.
    @Override public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadOrders(false);
    }

    @Override public void setPresenter(OrderRefundPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter uses this when a tapped position lies beyond its current list.
     */
    @Override public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The first request is for page 1.
     */
    @Override public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.loadOrders(true);
    }

    /**
     * Both the refresh and the load-more are finished with the failure flag, since either one may
     * be the request that failed.
     */
    @Override public void showError() {
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    /**
     * This runs after a successful load, once the adapter has the new rows, so the empty state
     * appears only when the list really has no rows.
     */
    @Override public void updateStateLayout() {
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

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
     * Nothing is passed here, so the appended rows appear only if the adapter holds the
     * presenter's list object.
     */
    @Override public void showMoreOrders() {
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void openOrderDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/seller")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter registers itself through setPresenter.
        new OrderRefundPresenterImpl(this, ApiRepository.getInstance());
        // The loading state stays until a result or an error replaces it.
        stateLayout.showState("LOADING_STATE");
        // A retry from the exception state reloads page 1; other states are ignored.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadOrders(true);
            }
        });

        adapter = new OrderItemAdapter(hostActivity, new ArrayList<>(0));

        OrderListSellAdapter delegate = new OrderListSellAdapter(hostActivity);
        // The field can be used directly here because OrderRefundPresenter declares onOrderClick.
        delegate.setItemClickListener((view, position) -> presenter.onOrderClick(position));
        adapter.setDelegate(delegate);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This layout must contain all three bound ids, or binding fails.
        View view = inflater.inflate(R.layout.order_list_bought_type_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Requests are cancelled before unbind nulls the views, so no late callback reaches a released
     * view.
     */
    @Override public void onDestroyView() {
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * This creates the disposable container that loadOrders adds to.
     */
    @Override public void onStart() {
        super.onStart();
        presenter.subscribe();
    }
}
