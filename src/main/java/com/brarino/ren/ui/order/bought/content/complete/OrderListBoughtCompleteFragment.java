/*
 * Fragment implementing OrderListBoughtCompleteView. ButterKnife binds the recycler, the refresh
 * layout and the state layout in onCreateView, and onActivityCreated builds the presenter and
 * wires the adapter. Pull-to-refresh, load-more and retry taps all call presenter.loadOrders. The
 * presenter answers through the view methods here, which fill the adapter, close the refresh or
 * load-more spinner and choose the loading, empty, content or exception state. onStart calls
 * onPause2 to create the presenter's subscription container, and onDestroyView calls onResume2 to
 * clear it before the views are unbound.
 */
package com.brarino.ren.ui.order.bought.content.complete;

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

public class OrderListBoughtCompleteFragment extends BaseFragment implements OrderListBoughtCompleteView,
        OnRefreshLoadMoreListener {

    private OrderItemAdapter adapter;
    private Unbinder unbinder;
    private OrderListBoughtCompletePresenter presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    public static OrderListBoughtCompleteFragment newInstance() {
        return new OrderListBoughtCompleteFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.presenter.loadOrders(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.presenter.loadOrders(false);
    }

    @Override
    public void onValue(OrderListBoughtCompletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void openOrderDetail(String orderId) {

        ARouter.getInstance()
                .build("/order/detail/buyer")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void openLogisticsDetail(String orderId) {

        ARouter.getInstance()
                .build("/logistics/detail")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);

        // First load. It relies on onStart having already run, because the presenter's observers
        // add their subscriptions to the container that onPause2 creates.
        this.presenter.loadOrders(true);
    }

    @Override
    public void showErrorState() {
        this.stateLayout.showState("EXCEPTION_STATE");
        // The failure may have come from either a refresh or a load-more, so both spinners are
        // finished as unsuccessful.
        this.smartRefreshLayout.finishRefresh(false);
        this.smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showEmptyOrContentState() {
        // Called after a successful load. If the adapter holds no items at that point, the empty
        // state is shown; otherwise the content state is shown.
        if (this.adapter.getItemCount() == 0) {
            this.stateLayout.showState("EMPTY_STATE");
        } else {
            this.stateLayout.showState("CoreState");
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showRefreshedOrders(List<OrderItem> orders) {
        this.adapter.setItems(orders);
        this.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void notifyOrdersAppended() {
        this.adapter.notifyDataSetChanged();
        this.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The constructor calls onValue, which stores the presenter in the field. The row
        // listeners below capture this local variable, while the retry listener uses the field.
        OrderListBoughtCompletePresenterImpl presenter =
                new OrderListBoughtCompletePresenterImpl(this, ApiRepository.getInstance());

        this.stateLayout.showState("LOADING_STATE");
        // A tap while the exception state is showing switches back to loading and restarts from
        // page 1; events from other states are ignored.
        this.stateLayout.setStateEventListener((state, object) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                this.presenter.loadOrders(true);
            }
        });

        // The adapter starts empty; rows arrive through showRefreshedOrders.
        this.adapter = new OrderItemAdapter(this.hostActivity, new ArrayList<>(0));
        OrderListBoughtAdapter delegate = new OrderListBoughtAdapter(this.hostActivity);
        delegate.setItemClickListener((view, position) -> presenter.onOrderClick(position));
        delegate.setExpressListener((view, i) -> presenter.onLogisticsClick(i));
        this.adapter.setDelegate(delegate);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);

        this.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        this.smartRefreshLayout.setEnableLoadMore(true);
        this.smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.order_list_bought_type_fragment, container, false);
        this.unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Clears pending requests before unbind nulls the bound views, so no late callback reaches
        // the state or refresh layouts through null fields.
        this.presenter.onResume2();
        this.unbinder.unbind();

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.onPause2();
    }
}
