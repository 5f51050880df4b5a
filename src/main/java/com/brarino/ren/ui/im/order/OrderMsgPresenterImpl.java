/*
 * Loads order messages page by page from the repository and passes results to the view on the main
 * thread. A refresh restarts at page 1 and replaces the list. A load-more asks for the next page
 * and appends to the same list object the view's adapter holds. Subscriptions are collected in a
 * container that onPause2 creates and onResume2 clears, so onPause2 must run before the first
 * load.
 */
package com.brarino.ren.ui.im.order;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.OrderMessage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderMsgPresenterImpl implements OrderMsgPresenter {

  private ApiRepository repository;
 private   List<OrderMessage.OrderMessageItem> orders;
 private OrderMsgView view;
 private CompositeDisposable disposables;

  /**
   * 0 means nothing has loaded yet; the first refresh sets it to 1.
   */
  private int page = 0;


  OrderMsgPresenterImpl(OrderMsgView view, ApiRepository repository) {
    this.view = view;
    this.repository = repository;

    view.setPresenter(this);
  }


  /**
   * 加载订单列表
   *
   * @param refresh true表示下拉刷新，false表示上拉加载更多
   */
  @Override
  public void loadOrders(final boolean refresh) {
    if (refresh) {
      page = 1;
    } else {
      // Pages 1 and 2 loaded, then a load-more requests page 3.
      page += 1;
    }

    repository.fetchOrderMessages(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<OrderMessage.OrderMessageItem>>() {
              @Override
              public void onNext(List<OrderMessage.OrderMessageItem> list) {
                if (refresh) {
                  // This same list object goes to the view, so the append below updates both.
                  OrderMsgPresenterImpl.this.orders = list;
                  view.showOrders(list);
                } else {
                  // A load-more needs an earlier successful refresh; before that, orders is still
                  // null.
                  OrderMsgPresenterImpl.this.orders.addAll(list);
                  view.notifyListChanged();
                }
                // A page of fewer than 10 items counts as the last one: 7 items turns load-more
                // off.
                view.setNoMoreData(list.size() < 10);
              }

              @Override
              public void onComplete() {
                view.updateStateView();
              }

              @Override
              public void onError(Throwable e) {
                if (!refresh) {
                  // This undoes the increment, so a failed page 3 leaves page at 2 and the next
                  // load-more asks for page 3 again.
                  page -= 1;
                }
                view.showToast(e.getMessage());
                view.showLoadError();
              }

              @Override
              public void onSubscribe(Disposable d) {
                // Collected subscriptions are disposed together by onResume2.
                disposables.add(d);
              }
            });
  }

  /**
   * 销毁所有订阅者
   */
  @Override
  public void onResume2() {
    // clear disposes the current subscriptions but leaves the container usable, so later loads can
    // add to it again.
    disposables.clear();
  }

  /**
   * 启动Disposables复用容器
   */@Override
  public void onPause2() {
    // A container that already exists is kept, so calling this more than once is harmless.
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  /**
   * 订单点击事件
   *
   * @param position
   */
  @Override
  public void onOrderClicked(int position) {
    // The bound check covers taps on positions past the current list size, which get a prompt to
    // refresh instead of a lookup.
    if (position < orders.size()) {
      OrderMessage.OrderMessageItem item = orders.get(position);

      if (item == null) return;

      view.navigateToOrderDetail(item.getOid());
    } else { // 点击的时候已经越界了
      view.showToast("请刷新页面后重试");
    }
  }
}
