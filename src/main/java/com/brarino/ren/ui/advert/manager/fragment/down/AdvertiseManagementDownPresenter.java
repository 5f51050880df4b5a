/*
 * Loads the shop's adverts page by page from the repository and keeps the loaded rows in one list,
 * which it shares with the adapter through the view. A refresh replaces the list and a load-more
 * appends to it. An advert event removes a matching row. subscribe() must run before loadData,
 * because loadData reads shopInfo and adds each request to the disposable container. unsubscribe()
 * disposes in-flight requests.
 */
package com.brarino.ren.ui.advert.manager.fragment.down;

import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.data.event.AdsEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AdvertiseManagementDownPresenter implements LifecycleListener {
    private AdvertiseManagementDownView view;
    private ApiRepository repository;

    private CompositeDisposable disposables;
    private UserConfig shopInfo;
    /**
     * The page last requested, starting at 1, so a load-more after page 2 requests page 3.
     */
    private int page;
    private List<ShopAdsItem> items;

    AdvertiseManagementDownPresenter(AdvertiseManagementDownView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void openItem(int position) {
        // Also rejects -1, the position an adapter reports for a row in the middle of removal.
        if (position < 0 || position >= items.size()) {
            return;
        }

        ShopAdsItem item = items.get(position);

        if (item == null) {
            return;
        }

        view.openModifyPage(item);
    }

    @Override
    public void subscribe() {
        // Created only once, so repeated onStart calls reuse the same container that unsubscribe
        // cleared.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        if (shopInfo == null) {
            shopInfo = UserConfig.INSTANCE;
        }
    }

    public void loadData(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            ++page;
        }

        repository.fetchShopAds(shopInfo.getSid(), page, "0", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ShopAdsItem>>() {
                    @Override
                    public void onNext(List<ShopAdsItem> list) {
                        // A null list means nothing has loaded yet, so even a load-more result is
                        // treated as the first page.
                        if (refresh || items == null) {
                            items = list;
                            view.showFirstPage(items);
                        } else {
                            // Appends in place to the list the adapter already holds, so the view
                            // only needs to redraw.
                            items.addAll(list);
                            view.showMoreItems();
                        }

                        // a page shorter than 10 items is the last one
                        view.setNoMoreData(list.size() < 10);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so the empty/content choice sees the updated list.
                        view.updateStateLayout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            // Undoes the increment so a retry asks for the same page: a failed
                            // page 3 leaves page at 2, and the next load-more requests 3 again.
                            --page;
                        }
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    public void removeItem(AdsEvent event) {
        if (items == null || items.isEmpty()) {
            return;
        }

        ShopAdsItem found = null;

        for (ShopAdsItem item : items) {
            // Ids are compared as strings, so an event id of 42 matches an item id of "42". Only
            // the first match is removed.
            if (item.getId().equals(String.valueOf(event.id))) {
                found = item;
                break;
            }
        }

        if (found != null) {
            items.remove(found);
            view.refreshList();
        }
    }

    @Override
    public void unsubscribe() {
        // clear() disposes the pending requests but keeps the container usable for the next
        // onStart.
        disposables.clear();
    }
}
