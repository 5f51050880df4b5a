/*
 * Fetches pages of shops for one category near a stored location and hands each result or failure
 * to the view, along with whether it was a refresh. The page number and coordinates persist
 * between calls so load-more continues the same query.
 */
package com.brarino.ren.ui.shop.quality.content;

import com.brarino.ren.internal.base.mvp.LifecycleListener;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.logic.storage.prefs.LocationCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class QualityShopContentPresenter implements LifecycleListener {
    /**
     * Null until onPause2 runs; loadPage adds to it without a check.
     */
    private CompositeDisposable disposables;

    private QualityShopContentView view;

    private int page;

    private String categoryId;

    private String longitude;
    private String latitude;

    QualityShopContentPresenter(QualityShopContentView view, String categoryId) {
        this.view = view;
        this.categoryId = categoryId;
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    public void loadPage(boolean refresh) {
        // A refresh restarts at page 1 with the latest cached location.
        if (refresh) {
            page = 1;
            longitude = LocationCache.INSTANCE.getLng();
            latitude = LocationCache.INSTANCE.getLat();
        } else {
            // Load-more reuses the coordinates taken at the last refresh, so later pages follow
            // the same query even if the cache has changed.
            page += 1;
        }

        Disposable disposable = ApiRepository.INSTANCE.fetchHomeShopsFiltered(categoryId, longitude,
                latitude, AreaConstants.DEFAULT_REGION_CODE, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shops -> view.showShops(refresh, shops),
                        throwable -> {
                            // Undoing the increment makes a retry ask for the same page: page 3
                            // fails, page returns to 2, and the next load-more requests 3 again.
                            if (!refresh) {
                                page -= 1;
                            }
                            view.showLoadError(refresh);
                        });

        disposables.add(disposable);
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
