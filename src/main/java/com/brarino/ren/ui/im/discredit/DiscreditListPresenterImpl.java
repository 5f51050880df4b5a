/*
 * Loads discredit items page by page from ApiRepository and passes the results to
 * DiscreditListView. It keeps the current page number and the list last given to the view, so
 * appended pages and row taps act on the list the adapter shows. Each request's Disposable goes
 * into a CompositeDisposable that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.im.discredit;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.ShopDiscreditItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DiscreditListPresenterImpl implements DiscreditListPresenter {

  private List<ShopDiscreditItem> items;
  private int page;
  private DiscreditListView view;
  private ApiRepository repository;
  private CompositeDisposable disposables;

  DiscreditListPresenterImpl(DiscreditListView view, ApiRepository repository) {
    this.view = view;
    this.repository = repository;
    view.setPresenter(this);
  }

  @Override
  public void onItemClick(int itemPosition) {
    // A position past the end of the list, such as a tap on a row from before a shorter refresh,
    // shows a toast instead of navigating; null entries are ignored.
    if (itemPosition < items.size()) {
      ShopDiscreditItem item = items.get(itemPosition);
      if (item == null) {
        return;
      }
      view.navigateToDetail(item.getId());

    } else {
      view.showToast("请刷新页面后重试");
    }
  }

  @Override
  public void loadData(boolean refresh) {
    if (refresh) {
      page = 1;
    } else {
      // The page advances before the request is sent and steps back if that request fails.
      page += 1;
    }
    // Results arrive on the main thread because the view callbacks touch widgets.
    repository.fetchShopDiscredits(page)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<ShopDiscreditItem>>() {
          @Override
          public void onNext(List<ShopDiscreditItem> shopDiscreditItems) {
            if (refresh) {
              items = shopDiscreditItems;
              view.showItems(shopDiscreditItems);
            } else {
              // the adapter shares this list, so appended items show after the refresh
              if (items != null) {
                items.addAll(shopDiscreditItems);
              }
              view.showMoreItems();
            }
            // Fewer than ten items ends paging: a page of 7 turns load-more off, while a full page
            // of 10 keeps it on.
            view.setNoMoreData(shopDiscreditItems.size() < 10);
          }

          @Override
          public void onComplete() {
            view.showLoadComplete();
          }

          @Override
          public void onError(Throwable e) {
            // Example: with page 1 shown, load-more sets page to 2, and this failure brings it
            // back to 1, so the next attempt asks for page 2 again.
            if (!refresh) {
              page -= 1;
            }
            view.showError();
          }

          @Override
          public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }
        });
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
}
