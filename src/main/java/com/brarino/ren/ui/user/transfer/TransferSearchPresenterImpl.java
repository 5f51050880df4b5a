/*
 * Searches for shops near the cached location and pushes the results to the view, then turns a row
 * tap into navigation. searchShops keeps the latest results in shops, and onItemClick indexes that
 * same list, so positions match the rows the adapter shows. onPause2 creates disposables and
 * onResume2 disposes it. searchShops needs onPause2 to have run first, because onSubscribe adds to
 * disposables.
 */
package com.brarino.ren.ui.user.transfer;

import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HomeShop;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TransferSearchPresenterImpl implements TransferSearchPresenter {
    private TransferSearchView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;
    private List<HomeShop> shops;
    /**
     * Passing itself to onValue means the view holds its presenter as soon as this constructor
     * returns.
     */
    TransferSearchPresenterImpl(TransferSearchView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.onValue(this);

    }

    @Override
    public void onPause2() {
        if(disposables == null){
            disposables = new CompositeDisposable();
        }
    }
    public void searchShops(String keyword){
        repository
                .fetchHomeShopsSorted(LocationCache.INSTANCE.getLng(),LocationCache.INSTANCE.getLat(),keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HomeShop>>() {
                    @Override
                    public void onNext(List<HomeShop> results) {
                        // Each emission replaces the stored list, so later taps index into the
                        // newest results.
                        shops = results;
                        view.showShops(shops);
                    }

                    @Override
                    public void onComplete() {
                            // The toast appears only when the last list received is empty. An
                            // error goes to onError and skips this check.
                            if(shops.size()==0){
                                view.showToast("该商家不存在");
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // A position at or past the list size means the shown rows and the stored list differ, so
        // the user gets a toast instead of a lookup. A null shop is ignored.
        if (position < shops.size()) {
            HomeShop shop = shops.get(position);
            if (shop == null) return;
            // Part "2" marks a chain shop
            if (shop.getPart().equals("2")) {
                view.openChainBrowser(shop.getId());
            } else {
                view.openShopDetail(shop.getId());
            }
        }else{
            view.showToast("请刷新页面后重试");
        }
    }

    @Override
    public void onResume2() {
        // Disposes every subscription added so far, which drops search results that have not
        // arrived yet.
        disposables.dispose();
    }
}
