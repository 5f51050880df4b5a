/*
 * Loads a shop's combined advert and timeline feed ten items per page, sending the cached
 * longitude and latitude along with the shop id, and hands each result or error to the view on the
 * main thread. page holds the last page requested. Each request is added to a CompositeDisposable
 * that subscribe() creates and unsubscribe() clears.
 */
package com.brarino.ren.ui.sns.shop;

import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ShopTimelinePresenterImpl implements ShopTimelinePresenter {
    private String shopId;
    private ShopTimelineView view;

    private int page;
    private CompositeDisposable disposables;

    ShopTimelinePresenterImpl(ShopTimelineView view, String shopId) {
        this.shopId = shopId;
        this.view = view;
        // Registers this presenter with the view, which stores it for its refresh and load-more
        // callbacks.
        this.view.onValue(this);
    }

    @Override
    public void loadTimeline(boolean refresh) {
        // A refresh always requests page 1; after it, two load-mores request pages 2 and 3.
        if (refresh) page = 1;
        else page += 1;

        Disposable disposable = ApiRepository.INSTANCE.fetchAdAndTimeline(
                LocationCache.INSTANCE.getLng(),
                LocationCache.INSTANCE.getLat(),
                shopId,
                page,
                10
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        timelineCompats -> view.showTimelines(refresh, timelineCompats),
                        throwable -> {
                            // A failed load-more rolls page back so a retry asks for the same
                            // page; a failed refresh leaves page at 1.
                            if (!refresh) page -= 1;
                            view.showError();
                        }
                );
        // disposables is created in subscribe(), so that call has to come before this one.
        disposables.add(disposable);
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
