/*
 * Loads pages of orders for the shipment list from ApiRepository and keeps them in a list whose
 * positions match the adapter rows. loadOrders resets or advances the page counter, delivers
 * results on the main thread, and reports success, the end of paging or failure back through
 * ShipmentView. The click handlers map a row position to an order id for navigation, and a
 * logistics event removes the matching order. Each request's Disposable goes into a
 * CompositeDisposable that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.order.sell.content.shipment;

import android.text.TextUtils;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderAddLogisticsEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 待发货订单列表
 */

public class ShipmentPresenterImpl implements ShipmentPresenter {

  /**
   * Last requested page. A refresh sets it back to one.
   */
  private int page;

  private ShipmentView view;
  private ApiRepository repository;

  /**
   * Null until the first refresh succeeds. After that, each refresh replaces it and each load-more
   * grows it.
   */
  private List<OrderItem> orders;
  private CompositeDisposable disposables;

  ShipmentPresenterImpl(ShipmentView view,
      ApiRepository dataManager) {
    this.view = view;
    this.repository = dataManager;
    // Hands this presenter to the view so the fragment can call it.
    view.onValue(this);
  }


  @Override
  public void onOrderAddLogistics(OrderAddLogisticsEvent event) {
    // There is nothing to remove when the event carries no id or no orders are loaded.
    if (TextUtils.isEmpty(event.getOrderId()) || orders == null || orders.isEmpty()) {
      return;
    }
    for (OrderItem o : orders) {
      if (o.getOrderId().equals(event.getOrderId())) {
        // Breaking right after the remove ends the loop before the iterator would see the changed
        // list.
        orders.remove(o);
        break;
      }
    }
    view.notifyListChanged();
  }

  public void onAddLogisticsClick(int adapterPosition) {
    // Positions beyond the list are ignored.
    if (adapterPosition >= orders.size()) {
      return;
    }
    OrderItem orderItem = orders.get(adapterPosition);
    if (orderItem == null) {
      return;
    }
    view.navigateToAddLogistics(orderItem.getOrderId());
  }

  public void onOrderClick(int adapterPosition) {
    if (adapterPosition < orders.size()) {
      OrderItem orderItem = orders.get(adapterPosition);
      if (orderItem == null) {
        return;
      }
      view.navigateToOrderDetail(orderItem.getOrderId());
    } else {
      // A position past the list means the rows are out of date, so the user is asked to refresh
      // and try again.
      view.showToast("请刷新页面后重试");
    }
  }

  @Override
  public void subscribe() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  @Override
  public void unsubscribe() {
    // Unlike dispose, clear leaves the container usable for later requests.
    disposables.clear();
  }

  @Override
  public void loadOrders(final boolean refresh) {
    // For example, a refresh sets page 1 and two load-mores make it 3. A third load-more moves it
    // to 4, and if that fails it goes back to 3.
    if (refresh) {
      page = 1;
    } else {
      page += 1;
    }
    repository.fetchOrderList("2", page, "1")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<OrderItem>>() {
          @Override
          public void onComplete() {
            view.showContentState();
          }

          @Override
          public void onNext(List<OrderItem> data) {
            if (refresh) {
              orders = data;
              view.showRefreshedOrders(data);
            } else {
              // Appends to the list set by the last refresh.
              orders.addAll(data);
              view.showMoreOrders();
            }
            // A page of fewer than ten orders is treated as the last one.
            view.setNoMoreData(data.size() < 10);
          }

          @Override
          public void onError(Throwable e) {
            if (!refresh) {
              page -= 1;
            }
            view.showError();
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }
}
