/*
 * Shows the second seller order list in a pull-to-refresh RecyclerView and serves as the view side
 * of OrderListSellEvaluatePresenterImpl. onActivityCreated creates that presenter, which registers
 * itself through setPresenter, and then connects the adapter and the refresh callbacks. onStart
 * lets the presenter create its subscription container, and onDestroyView cancels pending loads
 * before it unbinds the views. Loads start from onLazyInitView, pull-down or pull-up, and their
 * results come back as list updates, state changes or a toast. Row taps become ARouter navigations
 * by order id.
 */
package com.brarino.ren.ui.order.sell.content.evaluate;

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

public class OrderListSellEvaluateFragment extends BaseFragment
  implements OrderListSellEvaluateView, OnRefreshLoadMoreListener {
  @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.state_layout) StateLayout stateLayout;
  Unbinder unbinder;

  /**
   * Filled by setPresenter from inside the presenter constructor called in onActivityCreated.
   */
  private OrderListSellEvaluatePresenter presenter;

  /**
   * Holds the rows; showListState reads its item count to decide between empty and content.
   */
  private OrderItemAdapter adapter;

  public static OrderListSellEvaluateFragment newInstance() {
    return new OrderListSellEvaluateFragment();
  }

  @Override public void onRefresh(RefreshLayout refreshlayout) {
    presenter.loadOrders(true);
  }

  @Override public void onLoadMore(RefreshLayout refreshlayout) {
    presenter.loadOrders(false);
  }

  @Override public void setPresenter(OrderListSellEvaluatePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Short toast on the host activity; the presenter uses it when a tapped detail row lies past the
   * end of its list.
   */
  @Override public void showToast(String message) {
    Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
  }

  @Override public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    presenter.loadOrders(true);
  }

  /**
   * Ends whichever indicator is running, marking it failed, since the presenter reports only that
   * a load failed.
   */
  @Override public void showErrorState() {
    stateLayout.showState("EXCEPTION_STATE");
    smartRefreshLayout.finishRefresh(false);
    smartRefreshLayout.finishLoadMore(false);
  }

  /**
   * Example: a refresh that returns 0 items leaves the count at 0 and shows the empty state.
   */
  @Override public void showListState() {
    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EMPTY_STATE");
    } else {
      stateLayout.showState("CoreState");
    }
  }

  @Override public void setNoMoreData(boolean noMoreData) {
    smartRefreshLayout.setNoMoreData(noMoreData);
  }

  @Override public void showOrders(List<OrderItem> list) {
    adapter.setItems(list);
    smartRefreshLayout.finishRefresh();
  }

  /**
   * No rows are passed here: the presenter has appended them to the list it gave showOrders, so a
   * redraw is enough.
   */
  @Override public void showMoreOrders() {
    adapter.notifyDataSetChanged();
    smartRefreshLayout.finishLoadMore();
  }

  @Override public void navigateToOrderDetail(String orderId) {
    ARouter.getInstance().build("/order/detail/seller")
      .withString("extra_order_id", orderId)
      .navigation();
  }

  @Override public void navigateToLogistics(String orderId) {
    ARouter.getInstance().build("/logistics/detail")
      .withString("extra_order_id", orderId)
      .navigation();
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    final OrderListSellEvaluatePresenterImpl presenter =
      new OrderListSellEvaluatePresenterImpl(this, ApiRepository.getInstance());

    // Loading is shown until the first onComplete or onError.
    stateLayout.showState("LOADING_STATE");
    // A tap on the error state shows loading again and reloads from page one through the presenter
    // field.
    stateLayout.setStateEventListener((event, userData) -> {
      // retry after a failed load
      if (event.equals("EXCEPTION_STATE")) {
        stateLayout.showState("LOADING_STATE");
        this.presenter.loadOrders(true);
      }
    });
    // Created before its delegate so it is ready when the list is attached; it stays empty until
    // showOrders.
    adapter = new OrderItemAdapter(hostActivity, new ArrayList<>(0));

    final OrderListSellAdapter listSellAdapter = new OrderListSellAdapter(hostActivity);
    // These lambdas capture the local presenter, the same object setPresenter stored in the field.
    listSellAdapter.setItemClickListener((view, position) -> presenter.openOrderDetail(position));
    listSellAdapter.setExpressClickListener((view, position) -> presenter.openLogistics(position));

    adapter.setDelegate(listSellAdapter);

    this.recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setAdapter(adapter);

    // The fragment serves as both refresh listener (page one) and load-more listener (next page).
    this.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    this.smartRefreshLayout.setEnableLoadMore(true);
    this.smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
  }


  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.order_list_bought_type_fragment, container, false);
    // Stores the Unbinder so onDestroyView can release the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    // Disposes pending loads first, so no observer calls reach the views after they are unbound.
    presenter.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    // Creates the CompositeDisposable that loadOrders adds its subscriptions to; repeat starts
    // keep the existing one.
    presenter.subscribe();
  }
}
