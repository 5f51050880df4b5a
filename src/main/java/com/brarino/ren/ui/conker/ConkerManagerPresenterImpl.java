/*
 * Drives the conker manager screen: loadData starts three independent requests for user info,
 * barter limit and the conker entry, and loadDeals fetches one page of deals. Most requests run on
 * the io scheduler, are unwrapped by HttpResponseDataMapper and delivered on the main thread, and
 * every subscription goes into one shared CompositeDisposable. The fetched user info is the only
 * state kept; verifyAccount, checkConkerAccess and openConker read it and do nothing until
 * loadUserInfo has succeeded.
 */
package com.brarino.ren.ui.conker;

import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.conker.GoToIbdConker;
import com.brarino.ren.data.bean.limit.ConkerDealItem;
import com.brarino.ren.data.bean.limit.ConkerUserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ConkerManagerPresenterImpl implements ConkerManagerPresenter {

  private ConkerManagerView view;

  /**
   * Holds every running request so they can be cancelled together in onResume.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Stays null until loadUserInfo succeeds; it is never reset to null afterwards.
   */
  private ConkerUserInfo userInfo;


  public ConkerManagerPresenterImpl(ConkerManagerView view) {
    this.view = view;
    // Hands this presenter to the view through onValue so the view can call back into it.
    view.onValue(this);
  }

  private void loadConkerEntry() {
    // The response is fetched but discarded; only failures are logged.
    Disposable disposableSingle = ApiServices.getLoanApi().fetchGotoIdianConker()
        .subscribeOn(Schedulers.io())
        .flatMap(new HttpResponseDataMapper<GoToIbdConker>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(conker -> {
          // The result is not used.
        }, throwable -> Logger.error(throwable));
    disposables.add(disposableSingle);
  }

  private void loadUserInfo() {
    Disposable disposable = ApiServices.getLoanApi().fetchConkerUserInfo()
        .subscribeOn(Schedulers.io())
        .flatMap(new HttpResponseDataMapper<ConkerUserInfo>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(conkerUserInfo -> {
          this.userInfo = conkerUserInfo;
        }, throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  private void loadBarterLimit() {
    // Unlike the other requests this one sets no subscribeOn, so the request runs on whatever
    // scheduler the repository's stream already uses.
    Disposable disposable = ApiRepository.INSTANCE.fetchBarterLimit()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(shopBarterLimit -> {
          view.showBarterLimit(shopBarterLimit);
        }, throwable -> Logger.error(throwable));
    disposables.add(disposable);
  }

  @Override
  public void verifyAccount() {
    // Silently ignored before user info has loaded.
    if (null == userInfo) {
      return;
    }
    ConkerUserInfo.UserCoreData coreData = userInfo.getCoreData();
    if (null != coreData && !StringUtils.isEmpty(coreData.getUphone())) {
      // Only the exact string "0" counts as not set; null or any other value falls through. With a
      // phone, isReal "1" and isBing "1", the method ends at showBindConkerRequired.
      if ("0".equals(coreData.getIsReal())) {
        view.showRealNameRequired();
        return;
      }
      if ("0".equals(coreData.getIsBing())) {
        return;
      }
      view.showBindConkerRequired();
    } else {
      view.showBindPhoneRequired();
      return;
    }
  }

  @Override
  public void refresh() {
    // Always restarts at page 1 and flags the result as a refresh.
    this.loadDeals(true, 1);
  }


  @Override
  public void loadDeals(boolean isRefresh, int page) {
    // The page size is fixed at 20 per request.
    Disposable disposable = ApiServices.getLoanApi().fetchConkerDeals("0", page, 20)
        .subscribeOn(Schedulers.io())
        .flatMap(new HttpResponseDataMapper<List<ConkerDealItem>>())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(conkerDealItems -> {
          view.showDeals(isRefresh, conkerDealItems);
        }, throwable -> {
          Logger.error(throwable);
          // The view is told about the failure so it can end its loading state.
          view.showLoadError();
        });
    disposables.add(disposable);
  }

  @Override
  public void loadData() {
    loadUserInfo();
    loadBarterLimit();
    loadConkerEntry();
  }

  // Creates the container that holds all running requests.
  @Override
  public void onPause() {
    if (null == disposables) {
      disposables = new CompositeDisposable();
    }
  }

  @Override
  public void checkConkerAccess() {
    if (null == userInfo) {
      return;
    }

    ConkerUserInfo.UserCoreData coreData = userInfo.getCoreData();

    // The checks run in the same order as verifyAccount: phone first, then real name, then
    // binding. Only when both flags differ from "0" does the entry appear.
    if (null == coreData || StringUtils.isEmpty(coreData.getUphone())) {
      view.showBindPhoneRequired();
      return;
    }
    if ("0".equals(coreData.getIsReal())) {
      view.showRealNameRequired();
      return;
    }
    if ("0".equals(coreData.getIsBing())) {
      return;
    }

    view.showConkerEntry();
  }

  @Override
  public void openConker() {
    if (null == userInfo) {
      return;
    }
    ConkerUserInfo.UserCoreData coreData = userInfo.getCoreData();
    if (null != coreData && !StringUtils.isEmpty(coreData.getUphone())) {
      if ("0".equals(coreData.getIsReal())) {
        view.showRealNameRequired();
        return;
      }
      if ("0".equals(coreData.getIsBing())) {
        return;
      }
    } else {
      view.showBindPhoneRequired();
      return;
    }

    // The URL is opened only after every check passes; isBing "0" ends the call with no prompt.
    view.openConkerUrl(userInfo.getConkerUrl());
  }

  // Reached through unsubscribe from the view's onDestroyView: releases all running requests.
  @Override
  public void onResume() {
    // clear cancels all held requests but, unlike dispose, leaves the container accepting new
    // ones.
    disposables.clear();
  }
}
