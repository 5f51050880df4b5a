package com.brarino.ren.ui.sns.shop;

import com.brarino.ren.logic.storage.prefs.AppPrefs;
import com.brarino.ren.repository.ApiRepository;

import e.a.y.a;
import e.a.y.b;

public class ShopTimelinePresenterImpl implements ShopTimelinePresenter {
    private String shopId;
    private ShopTimelineView view;

    private int page;
    private a disposables;

    ShopTimelinePresenterImpl(ShopTimelineView view, String shopId) {
        this.shopId = shopId;
        this.view = view;
        this.view.onValue(this);
    }

    @Override
    public void loadTimeline(boolean refresh) {
        // Example: refresh sets page 1, and each later load-more adds one, so two give page 3.
        if (refresh) page = 1;
        else page += 1;

        // Requests 10 per page. The view treats a shorter page as the last one.
        b dis = ApiRepository.INSTANCE.fetchAdAndTimeline(
                AppPrefs.INSTANCE.getPrimaryQueryValue(),
                AppPrefs.INSTANCE.getSecondaryQueryValue(),
                shopId,
                page,
                10
        ).observeOn(io.reactivex.android.b.a.a())
                .subscribe(
                        timelineCompats -> view.showTimelines(refresh, timelineCompats),
                        throwable -> view.showError()
                );
        // Requires subscribe() to have created disposables first.
        disposables.b(dis);
    }

    @Override
    public void subscribe() {
        // Repeated calls keep the existing instance.
        if (disposables == null) {
            disposables = new a();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.e();
    }
}
