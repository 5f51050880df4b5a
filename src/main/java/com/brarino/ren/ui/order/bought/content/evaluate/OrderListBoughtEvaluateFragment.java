/*
 * Shows the buyer's paged order list for this tab, with pull-to-refresh, load-more and a state
 * layout for loading, empty, error and content, and opens the score, detail or logistics screen
 * for a tapped order. onActivityCreated builds the presenter, which attaches itself here, and
 * routes row clicks to it by position. The presenter answers through the view methods: it fills or
 * appends rows, settles the refresh indicators and picks the state. An OrderScoreEvent received on
 * the main thread lets the presenter drop a scored order. The presenter's disposables are created
 * in onStart and cleared in onDestroyView, before the views are unbound.
 */
package com.brarino.ren.ui.order.bought.content.evaluate;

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
import com.brarino.ren.data.event.OrderScoreEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.order.OrderItemAdapter;
import com.brarino.ren.ui.order.bought.adapter.OrderListBoughtAdapter;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListBoughtEvaluateFragment extends BaseFragment
        implements OrderListBoughtEvaluateView, OnRefreshLoadMoreListener {
    private Unbinder unbinder;
    /**
     * Set by attachPresenter when the presenter is constructed in onActivityCreated; refresh,
     * load-more, retry and the event handler all call through it, so they need it set.
     */
    private OrderListBoughtEvaluatePresenter presenter;

    /**
     * Created in onActivityCreated with an empty list; updateStateLayout reads its item count to
     * choose between the empty and content states.
     */
    private OrderItemAdapter orderAdapter;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    public static OrderListBoughtEvaluateFragment newInstance() {
        return new OrderListBoughtEvaluateFragment();
    }

    /**
     * Every route here passes the order id under the same extra key, extra_order_id.
     */
    @Override
    public void goToScore(String orderId) {
        ARouter.getInstance().build("/order/score")
                .withString("extra_order_id", orderId)
                .navigation();
    }

    /**
     * Pull-down restarts paging at page 1, while load-more asks the presenter for the next page.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadOrders(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadOrders(false);
    }

    @Override
    public void attachPresenter(OrderListBoughtEvaluatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        // First load, triggered by the base fragment's lazy-load hook, always asks for page 1.
        presenter.loadOrders(true);
    }

    @Override
    public void showErrorState() {
        // Both indicators are failed so that whichever of refresh or load-more was running stops;
        // the state listener set in onActivityCreated retries from this state.
        stateLayout.showState("EXCEPTION_STATE");
        smartRefreshLayout.finishRefresh(false);
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void updateStateLayout() {
        // Called when a load completes: a refresh that returns an empty page leaves zero rows and
        // shows the empty state, otherwise the list itself is shown.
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
        // Load-more path: no rows are passed, because the presenter has already appended the page
        // to its own list, so only a redraw and closing the indicator are needed.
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
        // Redraw after the presenter removed a scored order from its list.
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
        // Pairs with the unregister in onDestroyView; onOrderScoreEvent is only delivered while
        // registered.
        EventBus.getDefault().register(this);
        // The constructor calls attachPresenter, so the presenter field is set from here on; the
        // local keeps the concrete type because the click handlers are not declared on the
        // interface.
        final OrderListBoughtEvaluatePresenterImpl presenterImpl = new OrderListBoughtEvaluatePresenterImpl(this, ApiRepository.getInstance());

        stateLayout.showState("LOADING_STATE");
        // Tapping the error view shows loading again and reloads page 1.
        stateLayout.setStateEventListener((state, view) -> {
            if (state.equals("EXCEPTION_STATE")) {
                stateLayout.showState("LOADING_STATE");
                presenter.loadOrders(true);
            }
        });

        // Each row action passes only a position; the presenter resolves it against its own order
        // list.
        OrderListBoughtAdapter delegate = new OrderListBoughtAdapter(hostActivity);
        delegate.setItemClickListener((view, position) -> presenterImpl.onDetailClick(position));
        delegate.setExpressListener((view, position) -> presenterImpl.onLogisticsClick(position));
        delegate.setEvaluateSubmitListener((view, position) -> presenterImpl.onScoreClick(position));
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
        EventBus.getDefault().unregister(this);
        // Order matters: disposing in-flight requests before unbind nulls the bound views keeps a
        // late result from reaching stateLayout or smartRefreshLayout after they are cleared.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderScoreEvent(OrderScoreEvent event) {
        // Delivered on the main thread, the same thread on which the list is loaded and drawn.
        presenter.handleOrderScore(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Creates the presenter's CompositeDisposable if needed; every request adds its disposable
        // to it.
        presenter.subscribe();
    }
}
