/*
 * Loads the current shop's detail from the repository and drives the view with it. The constructor
 * registers the presenter on the view. loadShopDetail caches the detail, and the three navigation
 * actions do nothing until it is present. The lifecycle hooks create and clear the container that
 * holds the subscription.
 */
package com.brarino.ren.ui.main.special;

import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.ChainShopDetail;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ChainShopIndexPresenterImpl implements ChainShopIndexPresenter {

  private ChainShopIndexView view;
  private ApiRepository repository;
  private CompositeDisposable disposables;

  private ChainShopDetail shopDetail;

  ChainShopIndexPresenterImpl(ChainShopIndexView view, ApiRepository repository) {
    this.view = view;
    this.repository = repository;
    this.view.onValue(this);
  }

  /**
   * The shop id comes from UserConfig. Results are delivered on the main thread so the view can be
   * updated directly, and the subscription joins disposables so onResume2 can clear it.
   */
  @Override public void loadShopDetail() {
    repository.fetchChainShopDetail(UserConfig.INSTANCE.getSid())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<ChainShopDetail>() {
          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override public void onNext(ChainShopDetail value) {
            shopDetail = value;
            view.showShopDetail(value);
          }

          @Override public void onError(Throwable e) {
            view.showError(e.getMessage());
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Passes the stored shop id rather than anything from the detail, but still waits until a detail
   * has loaded.
   */
  @Override public void openBill() {
    if (shopDetail != null) {
      view.navigateToBill(UserConfig.INSTANCE.getSid());
    }
  }

  @Override public void previewAvatar() {
    if (shopDetail != null) {
      view.previewImage(shopDetail.getSlogo());
    }
  }

  @Override public void openPayeeQr() {
    if (shopDetail != null) {
      view.openPayeeQr(UserConfig.INSTANCE.getSid(), shopDetail.getSlogo());
    }
  }


  /**
   * Creates the container lazily and keeps an existing one.
   */
  @Override public void onPause2() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  /**
   * Clearing keeps the container usable for subscriptions added to it later.
   */
  @Override public void onResume2() {
    disposables.clear();
  }
}
