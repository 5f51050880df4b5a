/*
 * Shows bought-order search results and acts as the presenter's view. Row buttons in the list
 * forward their position to the presenter, and the presenter calls back to fill the list, show or
 * hide the loading dialog, switch between empty, content and error states, and open other screens
 * through ARouter routes. The presenter arrives through onValue, starts in onStart, and in
 * onDestroyView event delivery and pending requests are stopped before the bound views are
 * released. Completion and score events from EventBus go to the presenter so rows change status,
 * including for the completion event this presenter posts itself.
 */
package com.brarino.ren.ui.order.bought.search;

import android.app.AlertDialog;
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
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderCompleteEvent;
import com.brarino.ren.data.event.OrderScoreEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.order.OrderItemAdapter;
import com.brarino.ren.ui.order.bought.adapter.OrderListBoughtAdapter;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderBoughtSearchFragment extends BaseFragment implements OrderBoughtSearchView, OnLoadMoreListener {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Loading dialog, built on the first showExitDialog and reused afterwards.
     */
    private LoadingDialog dialog;

    /**
     * Null until the presenter's constructor calls onValue; every callback below assumes it has
     * been set.
     */
    private OrderBoughtSearchPresenter presenter;

    private Unbinder unbinder;

    private OrderItemAdapter adapter;

    public static OrderBoughtSearchFragment newInstance() {
        return new OrderBoughtSearchFragment();
    }

    @Override
    public void openScore(String orderId) {
        ARouter.getInstance().build("/order/score")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void showConfirmReceiveDialog(String orderId, String type) {
        // The order's seller-confirmation type picks the button, and the button's label is sent as
        // the confirm value: for "买家自取" (buyer pickup) both are "已自取", for any other type "已收货".
        if ("买家自取".equals(type)) {
            new AlertDialog.Builder(hostActivity)
                    .setMessage("是否确认收货")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("已自取", (dialog, which) -> {
                        dialog.dismiss();
                        presenter.confirmReceipt(orderId, "已自取");
                    })
                    .create()
                    .show();
        } else {
            new AlertDialog.Builder(hostActivity)
                    .setMessage("是否确认收货")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("已收货", (dialog, which) -> {
                        dialog.dismiss();
                        presenter.confirmReceipt(orderId, "已收货");
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's disposable container; a request started before this has nowhere
        // to register.
        presenter.subscribe();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);
        // A state event while the exception state is shown is treated as a retry: it shows the
        // loading state and reloads page 1 with the last keyword.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadOrders(true);
            }
        });
        // Each row listener passes the adapter position straight to the presenter, which indexes
        // its own order list with it, so that list and the adapter's rows must stay in the same
        // order.
        OrderListBoughtAdapter delegate = new OrderListBoughtAdapter(hostActivity);
        delegate.setItemClickListener((view, position) -> {
            presenter.clickDetail(position);
        });
        delegate.setEvaluateSubmitListener((view, position) -> {
            presenter.clickScore(position);
        });
        delegate.setExpressListener((view, position) -> {
            presenter.clickLogistics(position);
        });
        delegate.setNotifyListener((view, position) -> {
            presenter.clickDelayConfirm(position);
        });
        delegate.setMoreListener((view, position) -> {
            presenter.clickRemind(position);
        });
        delegate.setReceivingSubmitListener((view, position) -> {
            presenter.clickConfirmReceive(position);
        });

        adapter = new OrderItemAdapter(hostActivity, new ArrayList<>(0));
        adapter.setDelegate(delegate);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Only load-more is wired here; a fresh first page comes from a search or from the
        // error-state retry.
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_bought_search_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadOrders(false);
    }

    @Override
    public void showErrorState() {
        stateLayout.showState("EXCEPTION_STATE");
        // Passing false ends the footer's loading animation as failed.
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void appendOrders() {
        // Passes no items, so it only redraws whatever list the adapter already holds.
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Events and pending requests are shut off before unbinding, so no event or response
        // reaches the views after their fields become null.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCompleteEvent(OrderCompleteEvent event) {
        presenter.handleCompleteEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderScoreEvent(OrderScoreEvent event) {
        presenter.handleScoreEvent(event);
    }

    @Override
    public void openOrderDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/buyer")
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
    public void dismissExitDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void showExitDialog() {
        // Cancelling the dialog, for example with back, dismisses it and also finishes the host
        // activity, leaving the search screen.
        if (dialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setOnCancelListener(dialog -> {
                dialog.dismiss();
                hostActivity.finish();
            });
            dialog = builder.create();
        }
        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (!dialog.isShowing()) dialog.show();
    }

    @Override
    public void showEmptyOrContentState() {
        // Decided by the adapter's count after a load completes: zero rows shows the empty state,
        // anything else the main content.
        if (adapter.getItemCount() == 0) {
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        // True makes the footer stop offering further pages.
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void notifyOrdersChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onValue(OrderBoughtSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showOrders(List<OrderItem> orders) {
        // Replaces all rows with a first page and ends a pending refresh animation.
        adapter.setItems(orders);
        smartRefreshLayout.finishRefresh();
    }
}
