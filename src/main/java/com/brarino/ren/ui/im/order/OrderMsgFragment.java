/*
 * Shows the order-message list inside a pull-to-refresh layout, with a state layout for loading,
 * empty, error and content. It implements the view side for the presenter: pulls and scroll-to-end
 * call loadOrders, and the presenter's callbacks update the adapter, finish the refresh or
 * load-more animation and choose the state. The presenter must be set before the views are
 * created, because click and retry handlers, the first load and the lifecycle hooks all call it.
 * onStart and onDestroyView hand the subscription lifecycle to the presenter.
 */
package com.brarino.ren.ui.im.order;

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
import com.brarino.ren.data.bean.OrderMessage;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderMsgFragment extends BaseFragment implements OrderMsgView, OnRefreshLoadMoreListener {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    Unbinder unbinder;

    private OrderMsgAdapter adapter;
    private OrderMsgPresenter presenter;

    private void setupViews() {
        // The list starts empty so the adapter can be attached before any data arrives.
        this.adapter = new OrderMsgAdapter(hostActivity, new ArrayList<>(0));
        // The listener only forwards the position; the presenter looks up the order in its own
        // list.
        adapter.setOnItemClickListener((v, position) -> presenter.onOrderClicked(position));

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        // The loading state stays until updateStateView or showLoadError replaces it.
        stateLayout.showState("LOADING_STATE");

        // 出错页面被点击时重新加载
        stateLayout.setStateEventListener((state, view) -> {
            // Only taps on the error page retry, and they retry as a full refresh from page 1.
            if (state.equals("EXCEPTION_STATE")) {
                presenter.loadOrders(true);
            }
        });
    }

    public static OrderMsgFragment newInstance() {
        return new OrderMsgFragment();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadOrders(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadOrders(false);
    }

    @Override
    public void setPresenter(OrderMsgPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The first load is a refresh, so it requests page 1.
        presenter.loadOrders(true);
    }

    @Override
    public void showLoadError() {
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
        // When rows are already shown, a failure only stops the spinners and keeps the old
        // content. The error page appears only for an empty list.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EXCEPTION_STATE");
        }
    }

    @Override
    public void updateStateView() {
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            // Any rows present switch the state layout to its content state.
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void showOrders(List<OrderMessage.OrderMessageItem> orders) {
        // The adapter takes the presenter's list object itself, so later appends by the presenter
        // land in the adapter's list too.
        adapter.setItems(orders);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void notifyListChanged() {
        // No new list is passed, because the presenter has already appended to the list the
        // adapter holds; a redraw is enough.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void navigateToOrderDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/seller")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_msg_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing pending subscriptions before unbinding keeps late results from reaching view
        // fields that unbind is about to null.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the presenter's subscription container exists before loads subscribe into it.
        presenter.onPause2();
    }
}
