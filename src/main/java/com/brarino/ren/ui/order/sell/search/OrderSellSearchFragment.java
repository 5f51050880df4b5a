/*
 * Shows seller order search results as a paged list with load-more only, and forwards row, submit
 * and express clicks to a SearchPresenter. The presenter is not built here. The activity creates
 * SearchPresenterImpl, whose constructor passes itself in through onValue, so the list loads only
 * when the activity starts a search. Results arrive through the OrderSellSearchView callbacks,
 * which fill the adapter, switch the StateLayout and drive a loading dialog for first-page loads.
 * An OrderAddLogisticsEvent makes the presenter update the matching order's status in place.
 * onStart and onDestroyView create and clear the presenter's request container.
 */
package com.brarino.ren.ui.order.sell.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brarino.ren.ui.order.OrderItemAdapter;
import com.brarino.ren.ui.order.sell.adapter.OrderListSellAdapter;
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

public class OrderSellSearchFragment extends BaseFragment
    implements OrderSellSearchView, OnLoadMoreListener {

  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.state_layout)
  StateLayout stateLayout;

  private Unbinder unbinder;
  private OrderItemAdapter adapter;
  /**
   * Built on first use and reused for later loads.
   */
  private LoadingDialog loadingDialog;
  private SearchPresenter presenter;


  public static OrderSellSearchFragment newInstance() {
    return new OrderSellSearchFragment();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Asks for the next page of the current keyword.
    presenter.loadOrders(false);
  }

  @Override
  public void navigateToAddLogistics(String orderId) {
    ARouter.getInstance()
        .build("/order/add/logistics")
        .withString("extra_order_id", orderId)
        .navigation();
  }

  @Override
  public void onValue(SearchPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void hideLoadingDialog() {
    // Does nothing if the dialog was never built or is already hidden.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoadingDialog() {
    if (loadingDialog == null) {
      LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
      // Back-button cancellation is turned off. The cancel listener dismisses the dialog and calls
      // finish on the context.
      builder.setCancelable(false);
      builder.setOnCancelListener(dialog -> {
        dialog.dismiss();
        context.finish();
      });
      loadingDialog = builder.create();
    }
    // Keeps the same dialog from being shown twice when loads overlap.
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  @Override
  public void showError() {
    stateLayout.showState("EXCEPTION_STATE");
    // Only load-more is ended as failed, since this screen registers no pull-to-refresh listener.
    smartRefreshLayout.finishLoadMore(false);
  }

  @Override
  public void showContentState() {
    // Shows the empty state when the search returned nothing at all.
    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EMPTY_STATE");
    } else {
      stateLayout.showState("CoreState");
    }
  }

  @Override
  public void setNoMoreData(boolean noMoreData) {
    // The presenter passes true after a page with fewer than ten orders.
    smartRefreshLayout.setNoMoreData(noMoreData);
  }

  @Override
  public void showRefreshedOrders(List<OrderItem> orders) {
    adapter.setItems(orders);
    smartRefreshLayout.finishRefresh();
  }

  @Override
  public void showMoreOrders() {
    // Redraws after the presenter appended a page, then closes the footer.
    adapter.notifyDataSetChanged();
    smartRefreshLayout.finishLoadMore();
  }

  @Override
  public void navigateToOrderDetail(String orderId) {
    // Opens the buyer-side detail route for the tapped order.
    ARouter.getInstance().build("/order/detail/buyer")
        .withString("extra_order_id", orderId)
        .navigation();
  }

  @Override
  public void notifyOrderStatusChanged() {
    // The presenter changed an order's status fields in place, so the rows are redrawn without a
    // reload.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void navigateToLogisticsDetail(String orderId) {
    ARouter.getInstance()
        .build("/logistics/detail")
        .withString("extra_order_id", orderId)
        .navigation();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    EventBus.getDefault().register(this);

    // Tapping the error state reloads page one for the saved keyword.
    stateLayout.setStateEventListener((state, event) -> {
      if (state.equals("EXCEPTION_STATE")) {
        stateLayout.showState("LOADING_STATE");
        presenter.loadOrders(true);
      }
    });

    OrderListSellAdapter delegate = new OrderListSellAdapter(context);
    delegate.setItemClickListener((view, position) -> presenter.onOrderClick(position));
    delegate.setSubmitListener((view, position) -> presenter.onAddLogisticsClick(position));
    // The express button opens the order's logistics detail.
    delegate.setExpressClickListener((view, position) -> presenter.onLogisticsClick(position));

    adapter = new OrderItemAdapter(context, new ArrayList<>(0));
    adapter.setDelegate(delegate);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);

    // Only load-more is wired here; a new search replaces the first page.
    smartRefreshLayout.setOnLoadMoreListener(this);
    smartRefreshLayout.setEnableLoadMore(true);
    smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.order_sell_search_fragment, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Unsubscribing before unbind keeps late responses away from the views that unbind sets to
    // null.
    EventBus.getDefault().unregister(this);
    presenter.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOrderAddExpressEvent(OrderAddLogisticsEvent event) {
    presenter.onOrderAddLogistics(event);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Creates the container that loadOrders adds its requests to.
    presenter.subscribe();
  }
}
