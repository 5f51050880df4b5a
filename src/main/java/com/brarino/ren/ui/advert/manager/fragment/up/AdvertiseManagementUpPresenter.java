/*
 * Holds the advert list and paging state behind the fragment, fetches pages, hides items through
 * the API repository and reports results to the view interface. Requests are observed on the main
 * thread and their disposables are collected, so one clear in onResume2 cancels them all. onPause2
 * must run before loadData or deleteItem, because it creates the disposable container and user
 * config they use. The item list is the same object handed to the adapter, so changes made here
 * appear once the view is notified.
 */
package com.brarino.ren.ui.advert.manager.fragment.up;

import com.brarino.ren.data.bean.AdDown;
import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.data.event.AdsEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

public class AdvertiseManagementUpPresenter implements LifecycleListener {
    private AdvertiseManagementUpView view;
    private ApiRepository api;
    private UserConfig repository;

    private CompositeDisposable disposables;

    /**
     * Null until the first refresh succeeds; a refresh replaces it with the received list, and a
     * load-more appends to it.
     */
    private List<ShopAdsItem> items;

    /**
     * One-based number of the last page requested.
     */
    private int page;

    AdvertiseManagementUpPresenter(AdvertiseManagementUpView view, ApiRepository api) {
        this.view = view;
        this.api = api;
    }

    public void modifyItem(int position) {
        // Positions at or past the end of the list are ignored, and so are null entries.
        if (position >= items.size()) {
            return;
        }

        ShopAdsItem item = items.get(position);

        if (item == null) {
            return;
        }

        view.navigateToModify(item);
    }

    public void openDetail(int position) {
        if (position >= items.size()) {
            return;
        }

        ShopAdsItem item = items.get(position);

        if (item == null) {
            return;
        }

        view.navigateToDetail(item.getId());
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        if (repository == null) {
            repository = UserConfig.INSTANCE;
        }
    }

    public void deleteItem(int position) {
        if (position >= items.size()) {
            return;
        }

        ShopAdsItem item = items.get(position);

        if (item == null) {
            return;
        }

        String id = item.getId();

        api.fetchAdDown(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(adDown -> {
                    Iterator<ShopAdsItem> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getId().equals(id)) {
                            iterator.remove();
                        }
                    }
                })
                .subscribe(new Observer<AdDown>() {
                    @Override
                    public void onNext(AdDown adDown) {
                        view.notifyDataChanged();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the list stays unchanged and only the error message is shown.
                        view.showToast(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    public void loadData(boolean refresh) {
        // A refresh restarts at page one, and a load-more moves one page on, for example from 2 to
        // 3.
        if (refresh) {
            this.page = 1;
        } else {
            ++this.page;
        }

        // Each request carries the sid from the user config and the page number, and the other two
        // arguments are fixed.
        api.fetchShopAds(repository.getSid(), page, "1", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ShopAdsItem>>() {
                    @Override
                    public void onComplete() {
                        view.showStateContent();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!refresh) {
                            // A failed load-more steps the page back, so if page 3 fails the
                            // counter returns to 2 and the next attempt asks for 3 again.
                            --page;
                        }
                        view.showErrorState();
                    }

                    @Override
                    public void onNext(List<ShopAdsItem> items) {
                        if (refresh) {
                            AdvertiseManagementUpPresenter.this.items = items;
                            view.showItems(AdvertiseManagementUpPresenter.this.items);
                        } else {
                            AdvertiseManagementUpPresenter.this.items.addAll(items);
                            view.showMoreItems();
                        }

                        // Here items is the page just received, not the whole list: a page of 7
                        // items marks the end, while a page of 10 leaves load-more on.
                        view.setNoMoreData(items.size() < 10);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    public void removeItemByEvent(AdsEvent event) {
        if (items == null) {
            return;
        }

        for (ShopAdsItem anItems : items) {
            // The event id is compared as a string with each item id. Only the first match is
            // removed, and the break ends the loop before the changed list is iterated further.
            if (anItems.getId().equals(String.valueOf(event.id))) {
                items.remove(anItems);
                view.notifyDataChanged();
                break;
            }
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
