/*
 * Drives the followed-shops screen. It fetches pages from ApiRepository, keeps the merged result
 * in items, and reports to FocusView on the main thread. The constructor registers itself with the
 * view. subscribe must run before any request, because each subscription is added to disposables;
 * unsubscribe disposes the requests still in flight. Index-based actions read items, which is the
 * same list the adapter shows, so a position from the adapter matches.
 */
package com.brarino.ren.ui.user.focus;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.FocusShopItem;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FocusPresenterImpl implements FocusPresenter {

  private FocusView view;
  private ApiRepository repository;
  private CompositeDisposable disposables;
  private List<FocusShopItem> items;
  /**
   * This is the last page requested; a refresh resets it to 1.
   */
  private int page;

  FocusPresenterImpl(FocusView view, ApiRepository repository) {
    this.view = view;
    this.repository = repository;
    view.onValue(this);
  }

  /**
   * Removes the first item whose sid matches; an unknown sid leaves both the list and the view
   * unchanged.
   */
  private void removeItem(String sid) {
    FocusShopItem removeItem = null;
    for (FocusShopItem item : items) {
      if (item.getSid().equals(sid)) {
        removeItem = item;
        break;
      }
    }
    if (removeItem != null) {
      items.remove(removeItem);
      view.refreshAdapter();
    }
  }

  private void cancelFocus(final String sid) {
    // A successful response removes the shop from the local list instead of reloading the page;
    // the loading dialog appears when the request is subscribed.
    repository.followShop(sid)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> view.showLoading())
        .subscribe(new Observer<HttpResponse>() {
          @Override
          public void onNext(HttpResponse response) {
            removeItem(sid);
          }

          @Override
          public void onError(Throwable e) {
            view.showToast(e.getMessage());
            view.hideLoading();
          }

          @Override
          public void onComplete() {
            view.showContentState();
            view.hideLoading();
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  @Override
  public void loadShops(final boolean refresh) {
    if (refresh) {
      // Example: a refresh requests page 1, and two load-mores request pages 2 and 3. If page 3
      // fails, page goes back to 2, so the next load-more asks for 3 again.
      page = 1;
    } else {
      page++;
    }
    repository.fetchFocusShops(page)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<FocusShopItem>>() {
          @Override
          public void onNext(List<FocusShopItem> shops) {
            if (refresh) {
              items = shops;
              view.showShops(shops);
            } else {
              // Appends into the list the adapter also holds, so the view only has to notify.
              items.addAll(shops);
              view.notifyDataChanged();
            }
            // A page with fewer than 10 shops is treated as the last one; for example, 7 shops
            // turns further load-more off.
            view.setNoMoreData(shops.size() < 10);
          }

          @Override
          public void onError(Throwable e) {
            if (!refresh) {
              page--;
            }
            // With nothing loaded yet, a failure shows the full error state, whose retry
            // refreshes. Otherwise the loaded rows stay and only a toast shows the message.
            if (items == null) {
              view.showError();
            } else {
              view.showToast(e.getMessage());
              view.showContentState();
            }
          }

          @Override
          public void onComplete() {
            view.showContentState();
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  @Override
  public void unfocusItem(int index) {
    // A null result ends the call without sending any request.
    FocusShopItem item = ListUtils.safeGet(items, index);
    if (item == null) return;
    cancelFocus(item.getSid());
  }

  @Override
  public void openShopDetail(int index) {
    FocusShopItem shopItem = ListUtils.safeGet(items, index);
    if (shopItem == null) return;
    view.navigateToShopDetail(shopItem.getSid());
  }

  @Override
  public void subscribe() {
    // A fresh set is made on every start, and each request made afterwards is added to it.
    disposables = new CompositeDisposable();
  }

  @Override
  public void unsubscribe() {
    disposables.clear();
  }
}
