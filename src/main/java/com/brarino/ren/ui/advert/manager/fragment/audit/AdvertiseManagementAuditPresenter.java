/*
 * Loads pages of the current shop's ads from the repository, delivers results on the main thread,
 * keeps the running page number and the accumulated list, and reports each outcome to the view.
 * onPause2 must run before loadAds, because it creates the disposable container and the shop store
 * that loadAds uses. onResume2 cancels requests still in flight.
 */
package com.brarino.ren.ui.advert.manager.fragment.audit;

import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.internal.base.mvp.LifecycleListener;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AdvertiseManagementAuditPresenter implements LifecycleListener {

  private AdvertiseManagementAuditView view;

  private ApiRepository repository;
  private CompositeDisposable disposables;
  private UserConfig shopStore;

  private int pageNo;

  private List<ShopAdsItem> items;

  AdvertiseManagementAuditPresenter(AdvertiseManagementAuditView view, ApiRepository repository) {
    this.view = view;
    this.repository = repository;
  }

  @Override
  public void onPause2() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
    if (shopStore == null) {
      shopStore = UserConfig.INSTANCE;
    }
  }

  public void loadAds(final boolean refresh) {
    if (refresh) {
      // For example, after pages 1 and 2 have loaded, a load-more asks for page 3. If that fails,
      // onError brings pageNo back to 2, so the next try asks for page 3 again.
      pageNo = 1;
    } else {
      pageNo++;
    }

    repository.fetchShopAds(shopStore.getSid(), pageNo, "5", "")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<ShopAdsItem>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(List<ShopAdsItem> value) {
            if (refresh) {
              items = value;
              view.showItems(items);
            } else {
              // Appends to the same list the adapter holds, so the view only has to redraw.
              items.addAll(value);
              view.appendItems();
            }

            // A page with fewer than 10 items is the last one.
            view.setNoMoreData(value.size() < 10);
          }

          @Override
          public void onError(Throwable e) {
            if (!refresh) {
              pageNo--;
            }
            view.showError();
          }

          @Override
          public void onComplete() {
            view.showEmptyOrContent();
          }
        });
  }

  @Override
  public void onResume2() {
    // clear disposes every subscription but keeps the container usable, so later loadAds calls
    // still work.
    disposables.clear();
  }
}
