/*
 * Requests seller orders page by page from ApiRepository, keeps every loaded page in one list, and
 * reports each result to the view. A refresh restarts at page one and replaces the list; a
 * load-more advances the page and appends to it. Subscriptions are added to a CompositeDisposable
 * that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.order.sell.content.evaluate;

import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderListSellEvaluatePresenterImpl implements OrderListSellEvaluatePresenter {
  private OrderListSellEvaluateView view;
  private ApiRepository repository;

  /**
   * Replaced on refresh and extended on load-more; the click handlers read row positions from it.
   */
  private List<OrderItem> orders;

  /**
   * Starts at 1 on refresh and goes up by one for each load-more; a failed load-more steps it
   * back, so that page is requested again.
   */
  private int pageNumber;

  private CompositeDisposable disposable;

  OrderListSellEvaluatePresenterImpl(OrderListSellEvaluateView view, ApiRepository repository) {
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

    // Same query as the completed list's presenter except for the last fixed argument.
    repository.fetchOrderList("2", pageNumber, "4")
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
        // Skipped when the load errors, so showListState only ever sees a successful result.
        @Override public void onComplete() {
          view.showListState();
        }
        @Override public void onSubscribe(Disposable d) {
          disposable.add(d);
        }
      });
  }

  public void openOrderDetail(int position) {
    // Example: with 12 loaded orders, position 12 or higher shows the toast instead of navigating.
    if (position < orders.size()) {
      OrderItem orderItem = orders.get(position);
      if (orderItem == null) return;
      view.navigateToOrderDetail(orderItem.getOrderId());
    } else {
      view.showToast("请刷新页面后重试");
    }
  }

  public void openLogistics(int position) {
    // Out-of-range positions are ignored silently here, whereas openOrderDetail shows a toast.
    if (position >= orders.size()) {
      return;
    }

    OrderItem orderItem = orders.get(position);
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
