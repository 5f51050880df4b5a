/*
 * Fetches the shop id, then customer counts and trend pages from the income API, and hands each
 * result to the view on the main thread. loadData runs both fetches together, while loadPage
 * tracks the page number so that load-more continues from the last page. All subscriptions go into
 * one CompositeDisposable, which onPause2 creates and onResume2 clears.
 */
package com.brarino.ren.ui.main.normal.fragment.custom;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.repository.UserStatus;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CustomDataPresenterImpl implements CustomDataPresenter {

    /**
     * The last page asked for; it is 0 until the first refresh sets it to 1.
     */
    private int page;
    private CompositeDisposable disposables;
    private CustomDataView view;

    CustomDataPresenterImpl(CustomDataView view) {
        this.view = view;
        // The view learns its presenter here, so building the presenter is enough to wire both
        // sides together.
        view.onValue(this);
    }

    public static CustomDataPresenterImpl create(CustomDataView view) {
        return new CustomDataPresenterImpl(view);
    }

    private void fetchCustomCount() {
        Disposable disposable = ApiRepository.INSTANCE.fetchShopId()
                .flatMap(shopId -> ApiServices.getIncomeApi().fetchCustomCount(shopId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customCount -> view.showCustomCount(customCount), t -> Logger.error(t));
        disposables.add(disposable);
    }

    @Override
    public void loadPage(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // The page field is read when the shop id arrives, not at this call; each request asks
            // for 20 items.
            page = page + 1;
        }
        Disposable disposable = ApiRepository.INSTANCE.fetchShopId()
                .flatMap(shopId -> ApiServices.getIncomeApi().fetchCustomTrends(shopId, "", page, 20))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageWrapper -> view.showTrendsPage(refresh, pageWrapper), t -> {
                    // A failed load-more is asked again next time rather than skipped.
                    if (!refresh) {
                        // For example, with page 3 loaded, load-more moves to 4 and fails, so page
                        // returns to 3 and the next load-more asks for 4 again.
                        page = page - 1;
                    }
                    view.finishRefreshing(refresh);
                });
        disposables.add(disposable);
    }

    @Override
    public void loadData() {
        // Without a shop id, nothing is requested.
        if (UserStatus.hasShopId()) {
            fetchCustomCount();
            loadPage(true);
        }
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every current subscription but keeps the container usable for later adds.
        disposables.clear();
    }
}
