/*
 * Loads pages of orders from ApiRepository, keeps the combined list and tells the view what to
 * show. A refresh replaces the list and restarts at page one; a load-more appends the next page.
 * Each request's subscription goes into a CompositeDisposable that subscribe creates and
 * unsubscribe clears.
 */
package com.brarino.ren.ui.order.sell.content.complete;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderListSellCompletePresenterImpl implements OrderListSellCompletePresenter {
  private OrderListSellCompleteView view;
  private ApiRepository repository;

  /**
   * The list last passed to showOrders, which each load-more extends; click positions index into
   * it.
   */
  private List<OrderItem> orders;

  /**
   * The last page requested, starting at 1. Example: a refresh sets 1 and two load-mores give 3.
   * If the second load-more fails, the value drops back to 2, so the next pull-up asks for 3
   * again.
   */
  private int pageNumber;

  private CompositeDisposable disposable;

  OrderListSellCompletePresenterImpl(OrderListSellCompleteView view, ApiRepository repository) {
    this.view = view;
    this.repository = repository;
    this.view.setPresenter(this);
  }

  @Override public void loadOrders(boolean refresh) {
    if (refresh) {
      pageNumber = 1;
    } else {
      pageNumber++;
    }

    // Results arrive on the main thread because the observer calls view methods.
    repository.fetchOrderList("2", pageNumber, "5")
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Observer<List<OrderItem>>() {
        @Override public void onNext(List<OrderItem> orderItems) {
          if (refresh) {
            orders = orderItems;
            view.showOrders(orderItems);
          } else {
            orders.addAll(orderItems);
            view.showMoreOrders();
          }
          // a page shorter than 10 items is the last one
          view.setNoMoreData(orderItems.size() < 10);
        }
        @Override public void onError(Throwable e) {
          if (!refresh) {
            pageNumber--;
          }
          view.showErrorState();
        }
        @Override public void onComplete() {
          // Runs only after a successful load, so the choice between empty and content reflects
          // the new data.
          view.showListState();
        }
        @Override public void onSubscribe(Disposable d) {
          disposable.add(d);
        }
      });
  }

  public void openOrderDetail(int position) {
    // A null from ListUtils.getItem ends the call without navigating.
    OrderItem orderItem = ListUtils.getItem(orders, position);
    if (orderItem == null) return;
    view.navigateToOrderDetail(orderItem.getOrderId());
  }

  public void openLogistics(int position) {
    OrderItem orderItem = ListUtils.getItem(orders, position);
    if (orderItem == null) return;
    view.navigateToLogistics(orderItem.getOrderId());
  }

  @Override public void subscribe() {
    if (disposable == null) {
      disposable = new CompositeDisposable();
    }
  }

  @Override public void unsubscribe() {
    disposable.clear();
  }
}
