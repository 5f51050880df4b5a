/*
 * Loads pages of ad items from ApiRepository and keeps the list that the adapter displays.
 * subscribe() must run before loadItems, because loading reads the user config's sid and adds each
 * request to the CompositeDisposable. Results arrive on the main thread and go to the view.
 * removeItem drops an item when an AdsEvent with a matching id arrives.
 */
package com.brarino.ren.ui.advert.manager.fragment.reject;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.data.event.AdsEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AdvertiseManagementRejectPresenter implements LifecycleListener {

    /**
     * 1-based page number of the last requested page.
     */
    private int pageIndex;

    private UserConfig dataSource;

    private CompositeDisposable disposable;

    private ApiRepository repository;

    private AdvertiseManagementRejectView view;

    /**
     * Null until the first successful refresh. The same list object is then shared with the
     * adapter.
     */
    private List<ShopAdsItem> items;

    public void modifyItem(int position) {
        // Only a non-null item leads to navigation.
        ShopAdsItem item = ListUtils.getOrNull(items, position);
        if (item != null) {
            view.navigateToModify(item);
        }

    }

    @Override
    public void subscribe() {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        if (dataSource == null) {
            dataSource = UserConfig.INSTANCE;
        }
    }

    public void showRejectReason(int position) {
        ShopAdsItem item = ListUtils.getOrNull(items, position);
        if (item != null) {
            view.displayRejectReason(item.getFailReason());
        }
    }

    /**
     * Example: after a refresh, pageIndex is 1, and a load-more requests page 2. If that request
     * fails, onError moves it back to 1, so the next load-more asks for page 2 again.
     */
    public void loadItems(final boolean refresh) {
        if (refresh) {
            pageIndex = 1;
        } else {
            ++pageIndex;
        }

        // The sid comes from the config set in subscribe(), so calling this first would fail on a
        // null dataSource.
        repository.fetchShopAds(dataSource.getSid(), pageIndex, "2", "").observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Observer<List<ShopAdsItem>>() {
            @Override
            public void onComplete() {
                view.showEmptyOrContentState();
            }

            @Override
            public void onError(Throwable e) {
                if (!refresh) {
                    --pageIndex;
                }
                view.showErrorState();
            }

            @Override
            public void onNext(List<ShopAdsItem> shopAdsItems) {
                if (refresh) {
                    // A refresh replaces the list reference. The fragment then passes this new
                    // list to the adapter.
                    items = shopAdsItems;
                    view.showRefreshedItems(items);
                } else {
                    items.addAll(shopAdsItems);
                    view.showLoadedMoreItems();
                }

                // A page shorter than 10 items is the last one.
                view.setNoMoreData(shopAdsItems.size() < 10);
            }

            @Override
            public void onSubscribe(Disposable d) {

                // Each request is tracked so that unsubscribe() can cancel it.
                disposable.add(d);
            }
        });
    }

    public void removeItem(AdsEvent event) {
        if (items == null) {
            return;
        }

        for (ShopAdsItem item : items) {
            // Item ids are strings, so the event's id is converted before comparing.
            if (item.getId().equals(String.valueOf(event.id))) {
                items.remove(item);
                view.refreshList();
                // Stopping right after remove() ends the for-each loop before its iterator would
                // see the changed list and throw.
                break;
            }
        }
    }

    @Override
    public void unsubscribe() {
        // clear() cancels the requests but keeps the composite usable, so a later subscribe() and
        // load can add to it again.
        disposable.clear();
    }

    /**
     * The disposable and user config stay null until subscribe().
     */
    AdvertiseManagementRejectPresenter(AdvertiseManagementRejectView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
    }
}
