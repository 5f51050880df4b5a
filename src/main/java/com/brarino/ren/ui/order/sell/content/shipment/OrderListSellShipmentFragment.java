/*
 * Shows the seller's order list for one fixed status as a paged list with pull-to-refresh and
 * hands all loading and click decisions to a ShipmentPresenter. onActivityCreated builds a
 * ShipmentPresenterImpl, whose constructor passes itself back through onValue, and then wires the
 * adapter and the refresh layout. Refresh and load-more gestures call loadOrders with true or
 * false, and the presenter answers through the ShipmentView callbacks, which update the adapter,
 * the StateLayout and the refresh footer. An OrderAddLogisticsEvent on the EventBus lets the
 * presenter drop an order once logistics were added on another screen. The presenter's subscribe
 * and unsubscribe run from onStart and onDestroyView.
 */
package com.brarino.ren.ui.order.sell.content.shipment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderAddLogisticsEvent;
import com.brarino.ren.internal.base.BaseFragment;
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

public class OrderListSellShipmentFragment extends BaseFragment
    implements ShipmentView, OnRefreshLoadMoreListener {

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.state_layout)
  StateLayout stateLayout;

  /**
   * Set in onCreateView and released in onDestroyView after the presenter has been unsubscribed.
   */
  Unbinder unbinder;

  private ShipmentPresenter presenter;
  private OrderItemAdapter adapter;


  public static OrderListSellShipmentFragment newInstance() {
    return new OrderListSellShipmentFragment();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Pull-down starts over at page one, and the presenter replaces the whole list.
    presenter.loadOrders(true);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // A footer load asks for the next page, which the presenter appends.
    presenter.loadOrders(false);
  }

  @Override
  public void navigateToAddLogistics(String orderId) {
    // The add-logistics screen can later post an OrderAddLogisticsEvent, which
    // onOrderAddExpressEvent handles.
    ARouter.getInstance()
        .build("/order/add/logistics")
        .withString("extra_order_id", orderId)
        .navigation();
  }

  @Override
  public void notifyListChanged() {
    // Called after the presenter removed an order from its list, so the whole list is redrawn.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onValue(ShipmentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showToast(String message) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onInitData(Bundle savedInstanceState) {
    super.onInitData(savedInstanceState);
    presenter.loadOrders(true);
  }

  @Override
  public void showError() {
    stateLayout.showState("EXCEPTION_STATE");
    // This method does not know which gesture failed, so it ends both the refresh and the
    // load-more animations as failed.
    smartRefreshLayout.finishRefresh(false);
    smartRefreshLayout.finishLoadMore(false);
  }

  @Override
  public void showContentState() {
    // Chooses between the empty state and the content state from what the adapter holds once a
    // request completes.
    if (adapter.getItemCount() == 0) {
      stateLayout.showState("EMPTY_STATE");
    } else {
      stateLayout.showState("CoreState");
    }
  }

  @Override
  public void setNoMoreData(boolean noMoreData) {
    // The presenter passes true when the last page held fewer than ten orders, for example seven,
    // and this stops further footer loads.
    smartRefreshLayout.setNoMoreData(noMoreData);
  }

  @Override
  public void showRefreshedOrders(List<OrderItem> orders) {
    adapter.setItems(orders);
    smartRefreshLayout.finishRefresh();
  }

  @Override
  public void showMoreOrders() {
    // The presenter has already appended the new page to its list, so this redraws the rows and
    // closes the footer.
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
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    EventBus.getDefault().register(this);
    // The local variable is only used by the adapter listeners below. The constructor also stores
    // the same instance in the presenter field through onValue.
    ShipmentPresenterImpl presenter = new ShipmentPresenterImpl(this,
        ApiRepository.getInstance());

    stateLayout.showState("LOADING_STATE");
    // Tapping the error state shows loading again and reloads from page one.
    stateLayout.setStateEventListener((state, event) -> {
      if (state.equals("EXCEPTION_STATE")) {
        stateLayout.showState("LOADING_STATE");
        this.presenter.loadOrders(true);
      }
    });

    OrderListSellAdapter delegate = new OrderListSellAdapter(context);
    delegate.setItemClickListener(
        (view, position) -> presenter.onOrderClick(position));

    delegate.setSubmitListener((view, position) -> presenter.onAddLogisticsClick(position));

    // Starts empty. The first successful refresh fills it through showRefreshedOrders.
    adapter = new OrderItemAdapter(context, new ArrayList<>(0));
    adapter.setDelegate(delegate);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    smartRefreshLayout.setEnableLoadMore(true);
    // Scrolls newly loaded rows into view after a load-more finishes.
    smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.order_list_bought_type_fragment, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Unsubscribing before unbind disposes pending requests, so no callback reaches the views that
    // unbind sets to null.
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
    // Creates the presenter's disposable container, which loadOrders needs before it subscribes.
    presenter.subscribe();
  }
}
