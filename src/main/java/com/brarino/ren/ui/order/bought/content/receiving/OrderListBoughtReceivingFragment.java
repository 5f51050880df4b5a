/*
 * Shows the buyer's paged order list for this tab, with refresh, load-more, a state layout, a
 * confirm-receipt dialog and a loading dialog. onActivityCreated builds the presenter, which
 * attaches itself here, and routes the row actions for detail, delayed confirmation, logistics and
 * receipt to it by position. The presenter answers through the view methods: it fills or appends
 * rows, shows toasts and dialogs, and switches between the loading, empty, error and content
 * states. Its disposables are created in onStart and cleared in onDestroyView, before the views
 * are unbound.
 */
package com.brarino.ren.ui.order.bought.content.receiving;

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
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderCompleteEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.order.OrderItemAdapter;
import com.brarino.ren.ui.order.bought.adapter.OrderListBoughtAdapter;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListBoughtReceivingFragment extends BaseFragment
        implements OrderListBoughtReceivingView, OnRefreshLoadMoreListener {
    private Unbinder unbinder;
    /**
     * Built on the first showLoading call and reused for every later request.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set by attachPresenter when the presenter is constructed in onActivityCreated; every list,
     * dialog and event action calls through it.
     */
    private OrderListBoughtReceivingPresenter presenter;

    /**
     * Created in onActivityCreated with an empty list; updateStateLayout reads its item count.
     */
    private OrderItemAdapter orderAdapter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    public static OrderListBoughtReceivingFragment newInstance() {
        return new OrderListBoughtReceivingFragment();
    }

    /**
     * Pull-down restarts at page 1, while load-more asks the presenter for the next page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadOrders(true);
    }

    @Override
    public void showConfirmReceiptDialog(String confirmType, final String orderId) {
        // Both branches confirm the same order and differ only in the positive button label, which
        // is also sent as the confirm value. The first label is used when confirmType equals the
        // literal tested here; any other type, null included, takes the second. Cancel only closes
        // the dialog.
        if ("买家自取".equals(confirmType)) {
            new AlertDialog.Builder(hostActivity)
                    .setMessage("是否确认收货")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("已自取", (dialog, which) -> {
                        dialog.dismiss();
                        presenter.confirmReceipt(orderId, "已自取");
                    })
                    .create().show();
        } else {
            new AlertDialog.Builder(hostActivity)
                    .setMessage("是否确认收货")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("已收货", (dialog, which) -> {
                        dialog.dismiss();
                        presenter.confirmReceipt(orderId, "已收货");
                    })
                    .create().show();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadOrders(false);
    }

    @Override
    public void showToast(String message) {
        // A short toast on the host activity; the presenter uses it for response messages and
        // error text.
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // First load, triggered by the base fragment's lazy-load hook, always asks for page 1.
        presenter.loadOrders(true);
    }

    @Override
    public void dismissLoading() {
        // Does nothing if the dialog was never built or is already closed, so both the complete
        // and the error paths can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Lazily built once and cancelable; cancelling it closes it and also finishes the host
        // activity.
        if (loadingDialog == null) {
            LoadingDialog.Builder builder = new LoadingDialog.Builder(hostActivity);
            builder.setCancelable(true);
            builder.setOnCancelListener(dialog -> {
                dialog.dismiss();
                hostActivity.finish();
            });
            loadingDialog = builder.create();
        }
        // A second request while the dialog is up does not show it twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void attachPresenter(OrderListBoughtReceivingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorState() {
        // Failing both indicators stops whichever of refresh or load-more was running; the state
        // listener retries from here.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void updateStateLayout() {
        // Called when a load completes: zero rows, as after an empty refresh, shows the empty
        // state, otherwise the list.
        if (orderAdapter.getItemCount() == 0) {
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
    public void showOrderItems(List<OrderItem> orderItems) {
        // Refresh path: the adapter takes the fresh page and the refresh indicator is closed as
        // successful.
        orderAdapter.setItems(orderItems);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void appendOrderItems() {
        // Load-more path: the presenter has already appended the page to its list, so only a
        // redraw and closing the indicator remain.
        orderAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void goToOrderDetail(String orderId) {
        ARouter.getInstance().build("/order/detail/buyer")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void refreshList() {
        // Redraw after the presenter removed a confirmed or completed order from its list.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void goToLogistics(String orderId) {
        ARouter.getInstance().build("/logistics/detail")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The constructor calls attachPresenter, so the presenter field is set from here on; the
        // local keeps the concrete type for the click handlers.
        final OrderListBoughtReceivingPresenterImpl presenterImpl = new OrderListBoughtReceivingPresenterImpl(this, ApiRepository.getInstance());

        stateLayout.showState("LOADING_STATE");
        // Tapping the error view shows loading again and reloads page 1.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadOrders(true);
            }
        });

        // Four row actions pass only a position; the presenter resolves each against its own list.
        OrderListBoughtAdapter delegate = new OrderListBoughtAdapter(hostActivity);
        delegate.setItemClickListener((view, position) -> presenterImpl.onDetailClick(position));
        delegate.setNotifyListener((view, position) -> presenterImpl.onDelayConfirmClick(position));
        delegate.setExpressListener((view, position) -> presenterImpl.onLogisticsClick(position));
        delegate.setReceivingSubmitListener((view, position) -> presenterImpl.onConfirmClick(position));
        orderAdapter = new OrderItemAdapter(hostActivity, new ArrayList<OrderItem>(0));
        orderAdapter.setDelegate(delegate);

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(orderAdapter);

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
        // Disposing in-flight requests before unbind nulls the views keeps late results from
        // reaching cleared fields.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCompleteEvent(OrderCompleteEvent event) {
        // Delivered on the main thread; the presenter drops the completed order from its list.
        presenter.handleOrderComplete(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's CompositeDisposable if needed, which every request adds its
        // disposable to.
        presenter.subscribe();
    }
}
