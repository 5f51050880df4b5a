/*
 * Searches seller orders by keyword, page by page, through ApiRepository, and keeps the loaded
 * orders so adapter positions map back to orders. search stores the keyword and reloads page one.
 * loadOrders resets or advances the page, shows the loading dialog only for first pages, and
 * reports results, the end of paging and errors through OrderSellSearchView. The click handlers
 * look orders up by position and navigate by order id. A logistics event updates the matching
 * order's status and confirm flag in place instead of removing it. Request Disposables live in a
 * CompositeDisposable that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.order.sell.search;

import androidx.annotation.NonNull;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.event.OrderAddLogisticsEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchPresenterImpl implements SearchPresenter {

  /**
   * Last requested page. Every refresh resets it to one.
   */
  private int page;

  private OrderSellSearchView view;
  private ApiRepository repository;

  /**
   * Each refreshed first page replaces this list, and each load-more extends it.
   */
  private List<OrderItem> orders;
  private CompositeDisposable disposables;
  /**
   * Kept so that load-more and the error retry repeat the same search.
   */
  private String keyword;

  SearchPresenterImpl(OrderSellSearchView view,
      ApiRepository dataManager) {
    this.view = view;
    this.repository = dataManager;

    view.onValue(this);
  }

  @Override
  public void onAddLogisticsClick(int adapterPosition) {
    // A null item means there is no order to open.
    OrderItem orderItem = ListUtils.getItem(orders, adapterPosition);
    if (orderItem == null) {
      return;
    }
    view.navigateToAddLogistics(orderItem.getOrderId());
  }

  @Override
  public void onOrderAddLogistics(OrderAddLogisticsEvent event) {
    // Only the first order with the event's id is changed.
    for (OrderItem o : orders) {
      if (event.getOrderId().equals(o.getOrderId())) {
        o.setNewstatus(2);
        o.setBuyConfirm(event.getConfirm());
        break;
      }
    }
    // The list keeps its rows, so a redraw is enough.
    view.notifyOrderStatusChanged();
  }

  @Override
  public void onOrderClick(int adapterPosition) {
    OrderItem orderItem = ListUtils.getItem(orders, adapterPosition);
    if (orderItem == null) {
      return;
    }
    view.navigateToOrderDetail(orderItem.getOrderId());
  }

  @Override
  public void onLogisticsClick(int adapterPosition) {
    OrderItem orderItem = ListUtils.getItem(orders, adapterPosition);
    if (orderItem == null) {
      return;
    }
    view.navigateToLogisticsDetail(orderItem.getOrderId());
  }

  @Override
  public void subscribe() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  @Override
  public void unsubscribe() {
    disposables.clear();
  }

  public void search(@NonNull String kw) {
    keyword = kw;
    // A new keyword always starts from page one.
    loadOrders(true);
  }

  @Override
  public void loadOrders(final boolean refresh) {
    if (refresh) {
      page = 1;
    } else {
      page += 1;
    }
    repository.fetchOrderListByStatus("2", page, "0", keyword)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {
          if (refresh) {
            view.showLoadingDialog();
          }
        })
        .subscribe(new Observer<List<OrderItem>>() {
          @Override
          public void onComplete() {
            // On completion the dialog is hidden first, then the view chooses between the empty
            // and content states.
            view.hideLoadingDialog();
            view.showContentState();
          }

          @Override
          public void onNext(List<OrderItem> data) {
            if (refresh) {
              orders = data;
              view.showRefreshedOrders(data);
            } else {
              orders.addAll(data);
              view.showMoreOrders();
            }
            // Fewer than ten orders, for example four, marks the last page.
            view.setNoMoreData(data.size() < 10);
          }

          @Override
          public void onError(Throwable e) {
            // For example, a failed load of page 3 sets page back to 2, so the next load-more asks
            // for page 3 again.
            if (!refresh) {
              page -= 1;
            }
            view.hideLoadingDialog();
            view.showError();
          }

          @Override
          public void onSubscribe(Disposable d) {
            // Added so that unsubscribe can dispose the request.
            disposables.add(d);
          }
        });
  }
}
