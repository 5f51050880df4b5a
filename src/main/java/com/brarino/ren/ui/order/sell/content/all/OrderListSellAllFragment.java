/*
 * Shows a pull-to-refresh, paged list of orders with a loading, empty or error overlay.
 * onActivityCreated creates the presenter and routes row actions from a delegate adapter to it.
 * onLazyLoad requests the first page, pull-to-refresh and load-more call loadOrders, and the
 * presenter calls back to fill the list, end the refresh animations and choose the overlay state.
 * An EventBus subscription lets logistics-added events update rows in place. Detail, logistics and
 * add-logistics screens open through ARouter with the order id.
 */
package com.brarino.ren.ui.order.sell.content.all;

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
import com.brarino.ren.data.event.OrderAddLogisticsEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.ui.order.OrderItemAdapter;
import com.brarino.ren.ui.order.sell.adapter.OrderListSellAdapter;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListSellAllFragment extends BaseFragment implements OrderListSellAllView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    private OrderItemAdapter adapter;
    private OrderListSellAllPresenter presenter;

    public static OrderListSellAllFragment newInstance() {
        return new OrderListSellAllFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This registration is paired with the unregister in onDestroyView, and the two must stay
        // balanced because EventBus rejects a second register of the same subscriber.
        EventBus.getDefault().register(this);
        // The constructor calls setPresenter on this fragment, so presenter is set before onStart
        // calls subscribe.
        new OrderListSellAllPresenterImpl(this, ApiRepository.getInstance());
        // The loading state stays up until the first load reports back.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((state, v) -> {
            // Only a tap on the error state retries, by returning to loading and reloading from
            // page 1.
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadOrders(true);
            }
        });
        // Row taps reach this delegate, and each listener passes the tapped position so the
        // presenter can look up the order; ship and modify-logistics both end up on the
        // add-logistics screen.
        OrderListSellAdapter orderListSellAdapter = new OrderListSellAdapter(context);
        orderListSellAdapter.setItemClickListener((view, position) -> presenter.onOrderDetailClick(position));
        orderListSellAdapter.setSubmitListener((view, position) -> presenter.onShipOrderClick(position));
        orderListSellAdapter.setExpressClickListener((view, position) -> presenter.onLogisticsDetailClick(position));
        orderListSellAdapter.setLogisticsModifyListener((view, position) -> presenter.onAddLogisticsClick(position));
        // The adapter starts empty, and showOrders later supplies the loaded items.
        adapter = new OrderItemAdapter(context, new ArrayList<>(0));
        adapter.setDelegate(orderListSellAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.loadOrders(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_list_bought_type_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops events from reaching the fragment once its views are unbound.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    /**
     * MAIN delivery runs on the UI thread, so the presenter can redraw the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderAddExpressEvent(OrderAddLogisticsEvent event) {
        presenter.onOrderAddLogisticsEvent(event);
    }

    @Override
    public void openAddLogistics(String orderId) {
        ARouter.getInstance().build("/order/add/logistics")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void openLogistics(String orderId) {
        ARouter.getInstance().build("/logistics/detail")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void openOrderDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/seller")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    // Reloads the list from the first page.
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadOrders(true);
    }

    // Loads the next page.
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadOrders(false);
    }

    @Override
    public void refreshOrderItem() {
        // A full redraw is used because the presenter does not say which row changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // Passing true turns off further load-more after a short page.
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void setPresenter(OrderListSellAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError() {
        // Both refresh and load-more are ended as failed because this call does not know which of
        // them was running.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showOrders(List<OrderItem> orders) {
        // A refresh replaces the rows and ends only the refresh animation.
        adapter.setItems(orders);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void appendOrders() {
        // No items are added here; new rows appear only if the adapter holds the same list the
        // presenter appended to.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void updateEmptyState() {
        // This runs after each successful load and counts what the adapter holds, so an empty
        // first page shows the empty state and anything else shows the content.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }
}
