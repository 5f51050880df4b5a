/*
 * Shows a paged list of orders with pull-to-refresh and load-more, and opens an order's detail
 * screen when a row is tapped. The fragment is the view for OrderRefundPresenterImpl.
 * onActivityCreated creates that presenter, whose constructor hands itself back through onValue,
 * and then wires the adapter and the refresh listeners. Refresh and load-more gestures, the first
 * load and a tap on the error state all go to presenter.loadOrders, and results come back through
 * the show methods. A request needs onPause2, called from onStart, to have created the presenter's
 * disposable container first.
 */
package com.brarino.ren.ui.order.bought.content.refund;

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
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.ui.order.OrderItemAdapter;
import com.brarino.ren.ui.order.bought.adapter.OrderListBoughtAdapter;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListBoughtRefundFragment extends BaseFragment implements OrderRefundView, OnRefreshLoadMoreListener {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private OrderRefundPresenter presenter;

    private OrderItemAdapter listAdapter;

    private Unbinder unbinder;

    public static OrderListBoughtRefundFragment newInstance() {

        return new OrderListBoughtRefundFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down always restarts from page one, dropping any pages loaded so far.
        presenter.loadOrders(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A pull-up asks for the next page; if that request fails, the presenter steps its page
        // index back.
        presenter.loadOrders(false);
    }

    /**
     * Called from the presenter's constructor; in this class it is the only place the presenter
     * field gets its value.
     */
    @Override
    public void onValue(OrderRefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadInitialData(Bundle savedInstanceState) {
        super.loadInitialData(savedInstanceState);
        presenter.loadOrders(true);
    }

    @Override
    public void showException() {
        stateLayout.showState("EXCEPTION_STATE");
        // Both the pull-down and the pull-up animation are ended as failed, because the presenter
        // does not say which kind of request failed.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showListState() {
        if (listAdapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showRefreshedData(List<OrderItem> data) {
        // Replaces every row with the first page and ends the pull-down animation as successful.
        listAdapter.setItems(data);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showMoreData() {
        listAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void navigateToDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/buyer")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The new object is not lost, because its constructor calls onValue, which stores it in
        // presenter.
        new OrderRefundPresenterImpl(this, ApiRepository.getInstance());
        // The loading state stays until the first response reaches showListState or showException.
        stateLayout.showState("LOADING_STATE");

        // Tapping the error state retries from page one and shows the loading state meanwhile;
        // taps on any other state do nothing.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadOrders(true);
            }
        });

        OrderListBoughtAdapter delegate = new OrderListBoughtAdapter(hostActivity);
        // Row clicks pass only the position, and the presenter maps it to an order in its own
        // list.
        delegate.setItemClickListener((view, position) -> presenter.onItemClick(position));

        // Starts empty, so getItemCount is zero until the first page arrives.
        listAdapter = new OrderItemAdapter(hostActivity, new ArrayList<>(0));
        listAdapter.setDelegate(delegate);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(listAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_list_bought_type_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels the presenter's pending requests before the views are unbound, so no callback
        // touches a cleared view field.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container if there is none yet; each loadOrders
        // subscription is added to it.
        presenter.onPause2();
    }
}
