/*
 * Loads one store by id, keeps the result, and turns screen actions into view calls.
 * openNavigation works only after a load has succeeded, and it parses the coordinates from that
 * result. openTransfer needs only the id. onPause2 creates the subscription container and
 * onResume2 clears it.
 */
package com.brarino.ren.ui.chain.browser;

import android.text.TextUtils;

import com.brarino.ren.data.bean.ChainInfoBySid;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ChainBrowserPresenterImpl implements ChainBrowserPresenter {

  private CompositeDisposable disposables;
  private ChainBrowserView view;
  private String shopId;

  ChainBrowserPresenterImpl(ChainBrowserView view, String shopId) {
    this.view = view;
    this.shopId = shopId;
    view.onValue(this);
  }

  @Override public void openNavigation() {
    // Nothing happens until loadShopInfo has stored a result.
    if (shopInfo == null) {
      return;
    }

    double longitude;
    double latitude;
    try {
      // Coordinates arrive as strings; for example, "121.47" parses to 121.47. A blank, malformed
      // or null value ends the action without any message.
      longitude = Double.parseDouble(shopInfo.getShopLongitude());
      latitude = Double.parseDouble(shopInfo.getShopLatitude());
    } catch (NumberFormatException | NullPointerException e) {
      return;
    }

    view.navigateToShop(
        shopInfo.getShopName(), shopInfo.getShopLocation(), longitude,
        latitude
    );
  }

  private ChainInfoBySid shopInfo;

  @Override public void loadShopInfo() {
    Disposable disposable = ApiRepository.INSTANCE.fetchChainInfo(shopId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(subscription -> view.showLoading())
        .subscribe(
            info -> {
              // The dialog is hidden first, then the result is kept for openNavigation and shown.
              view.hideLoading();
              shopInfo = info;
              view.showShopInfo(info);
            },
            e -> {
              view.hideLoading();
              // On failure shopInfo keeps its previous value, which is null if no load has
              // succeeded.
              view.showToast(e.getMessage());
            }
        );

    // Added so that onResume2 can cancel the load if it is still running.
    disposables.add(disposable);
  }

  // Creates the subscription container on first start.
  @Override public void onPause2() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  @Override public void openTransfer() {
    // A null or empty id skips the transfer screen.
    if (TextUtils.isEmpty(shopId)) {
      return;
    }

    view.navigateToTransfer(shopId);
  }

  @Override public void onResume2() {
    // clear cancels the running load but keeps the container open for later requests.
    disposables.clear();
  }
}
