/*
 * Shows every bought order in a pull-to-refresh list and forwards row actions, retries and order
 * events to its presenter. The presenter reports back through the view methods: list updates,
 * empty or error states, dialogs, toasts and navigation by order id. onActivityCreated sets up
 * EventBus, the presenter, the state layout and the adapters. loadInitialData then starts the
 * first load. onStart subscribes the presenter, and onDestroyView undoes the registration,
 * subscription and bindings in that order.
 */
package com.brarino.ren.ui.order.bought.content.all;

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
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.ui.order.OrderItemAdapter;
import com.brarino.ren.ui.order.bought.adapter.OrderListBoughtAdapter;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for its presenter and as the listener for both refresh and load-more gestures.
 */
public class OrderListBoughtAllFragment extends BaseFragment implements OrderListBoughtAllView, OnRefreshLoadMoreListener {

    public final static OrderListBoughtAllFragment newInstance() {
        return new OrderListBoughtAllFragment();
    }

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private Unbinder unbinder;
    private OrderItemAdapter adapter;
    /**
     * Filled only through onValue. It must be set before any gesture, tap or event reaches the
     * methods below.
     */
    private OrderListBoughtAllPresenter presenter;
    /**
     * Built on the first showDialog and reused after that.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onValue(OrderListBoughtAllPresenter value) {
        presenter = value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.order_list_bought_type_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paired with unregister in onDestroyView, so each created view holds exactly one EventBus
        // registration.
        EventBus.getDefault().register(this);

        // The new presenter is not kept from this expression; the presenter field is set through
        // onValue.
        new OrderListBoughtAllPresenterImpl(this, ApiRepository.getInstance());

        // The loading state stays until updateStateLayout or showErrorState replaces it.
        stateLayout.showState("LOADING_STATE");
        stateLayout.setStateEventListener((tag, view)->{
            // Only a tap in the exception state triggers a retry. It shows loading again and
            // reloads from the start.
            if(tag.equals("EXCEPTION_STATE")){
                stateLayout.showState("LOADING_STATE");
                presenter.loadOrders(true);
            }
        });

        OrderListBoughtAdapter delegate = new OrderListBoughtAdapter(hostActivity);
        // Every row action passes the adapter position p on to the matching presenter method,
        // which resolves the order.
        delegate.setItemClickListener((v, p)->{
            presenter.onOrderItemClick(p);
        });
        delegate.setEvaluateSubmitListener((v, p)->{
            presenter.onScoreClick(p);
        });
        delegate.setExpressListener((v, p)->{
            presenter.onLogisticsClick(p);
        });
        delegate.setNotifyListener((v, p)->{
            presenter.onDelayConfirmClick(p);
        });
        delegate.setMoreListener((v, p)->{
            presenter.onRemindClick(p);
        });
        delegate.setReceivingSubmitListener((v, p)->{
            presenter.onConfirmReceiptClick(p);
        });
        // Starts empty; rows arrive through appendOrders.
        adapter = new OrderItemAdapter(hostActivity, new ArrayList<>(0));
        adapter.setDelegate(delegate);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // A pull-down calls onRefresh, which reloads from the start. A pull-up calls onLoadMore,
        // which asks for the next page.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);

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
    public void loadInitialData(Bundle savedInstanceState) {
        super.loadInitialData(savedInstanceState);

        // The first load is a refresh, so it starts from the beginning of the list.
        presenter.loadOrders(true);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        smartRefreshLayout.setNoMoreData(noMoreData);
    }

    @Override
    public void appendOrders(List<OrderItem> orderItemList) {
        // Hands the whole list to the adapter and ends only the refresh animation;
        // notifyOrdersAppended ends the load-more animation.
        adapter.setItems(orderItemList);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void notifyOrdersAppended() {
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void updateStateLayout() {
        // An empty adapter shows the empty state; otherwise the core content state is shown.
        if(adapter.getItemCount() == 0){
            stateLayout.showState("EMPTY_STATE");
        } else {
            stateLayout.showState("CoreState");
        }
    }

    @Override
    public void showErrorState() {
        stateLayout.showState("EXCEPTION_STATE");
        // Passing false ends both animations as failed, whichever one was running.
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void showConfirmReceiptDialog(String orderId, String deliveryWay) {
        // Putting the constant first means a null deliveryWay falls to the else branch instead of
        // throwing. The two dialogs differ only in the positive label, and that same text is sent
        // to confirmReceipt as the status.
        if("买家自取".equals(deliveryWay)){
            new AlertDialog.Builder(hostActivity)
                    .setMessage("是否确认收货")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("已自取", (d,i)->{
                        d.dismiss();
                        presenter.confirmReceipt(orderId, "已自取");
                    })
                    .create()
                    .show();
        } else {
            new AlertDialog.Builder(hostActivity)
                    .setMessage("是否确认收货")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("已收货", (d,i)->{
                        d.dismiss();
                        presenter.confirmReceipt(orderId, "已收货");
                    })
                    .create()
                    .show();
        }
    }

    @Override
    public void refreshOrderList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openOrderDetail(String orderId) {
        ARouter.getInstance()
                .build("/order/detail/buyer")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void openLogistics(String orderId) {
        ARouter.getInstance()
                .build("/logistics/detail")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void showDialog() {
        // Cancelling, for example with back, dismisses the dialog and also finishes the host
        // activity, so the user leaves the screen.
        if(loadingDialog == null){
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setCancelable(true);
            builder.setOnCancelListener((d) -> {
               d.dismiss();
               hostActivity.finish();
            });
            loadingDialog = builder.create();
        }
        // Guards against calling show on a dialog that is already visible.
        if(!loadingDialog.isShowing()){
            loadingDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        // The null check covers a call made before showDialog ever built the dialog.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToScore(String orderId) {
        ARouter.getInstance()
                .build("/order/score")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops events from reaching the presenter after unbind has nulled the
        // views.
        EventBus.getDefault().unregister(this);
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start but is undone only in onDestroyView, not in onStop.
        presenter.subscribe();
    }

    /**
     * MAIN delivery lets the presenter update views directly from the event handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCompleteEvent(OrderCompleteEvent event) {
        presenter.onOrderCompleted(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderScoreEvent(OrderScoreEvent event) {
        presenter.onOrderScored(event);
    }

}
