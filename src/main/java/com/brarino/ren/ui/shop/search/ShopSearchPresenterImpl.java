/*
 * Loads pages of shops for the search screen and tells the view how to show them. Each load asks
 * ApiRepository for shops near the cached location in the default region, using the current page
 * and keyword, and handles the result on the main thread. A refresh replaces the rows and a
 * load-more appends them; a short page ends paging, and a failed load-more rolls back the page. A
 * separate copy of the rows maps a tap position to a shop. Subscriptions go into a
 * CompositeDisposable that onPause2 creates and onResume2 clears.
 */
package com.brarino.ren.ui.shop.search;

import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HomeShop;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchPresenterImpl implements ShopSearchPresenter {

    private CompositeDisposable compositeDisposable;

    private ShopSearchView view;

    private ApiRepository apiRepository;

    ShopSearchPresenterImpl(ShopSearchView view, ApiRepository apiRepository) {
        this.view = view;
        this.apiRepository = apiRepository;
        this.view.onValue(this);
    }

    /**
     * Mirrors the adapter's rows so that onItemClick can map a position to a shop. It starts
     * empty, as the adapter does, and each refresh replaces it.
     */
    private List<HomeShop> shops = new ArrayList<>();

    /**
     * Null until search is called, so a pull-to-refresh before any search requests with a null
     * keyword.
     */
    private String keyword;

    /**
     * Page number of the last request: 1 after a refresh, then one more for each load-more.
     */
    private int page;

    @Override
    public void loadShops(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        apiRepository.fetchHomeShopsByArea(LocationCache.INSTANCE.getLng(), LocationCache.INSTANCE.getLat(), AreaConstants.DEFAULT_REGION_CODE, page, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<HomeShop>>() {
                    @Override
                    public void onNext(List<HomeShop> value) {
                        if (refresh) {
                            // own copy, the adapter keeps and extends the received list itself
                            shops = new ArrayList<>(value);
                            view.showShops(value);
                        } else {
                            shops.addAll(value);
                            view.appendShops(value);
                        }
                        // A page of fewer than 10 rows ends paging: 7 rows sets no-more-data,
                        // while 10 rows leaves load-more on.
                        view.setNoMoreData(value.size() < 10);
                    }

                    @Override
                    public void onComplete() {
                        view.showEmptyOrContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            // Undoes the increment so a retry asks for the same page. A failed
                            // load of page 3 leaves page at 2, and the next load-more asks for 3
                            // again.
                            page--;
                        }
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // compositeDisposable must already exist here, which requires onPause2 to
                        // have run first.
                        compositeDisposable.add(d);
                    }
                });
    }

    @Override
    public void onItemClick(int index) {
        // An index past the mirrored rows shows a toast asking the user to refresh instead of
        // opening anything.
        if (index < shops.size()) {
            HomeShop shop = shops.get(index);
            if (shop == null){
                return;
            }
            if (shop.getPart().equals("2")) {
                view.openChainBrowser(shop.getId());
            } else {
                view.openShopDetail(shop.getId());
            }
        } else {
            view.showToast("请刷新页面后重试");
        }
    }

    @Override
    public void onPause2() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    public void search(String keyword) {
        this.keyword = keyword;
        loadShops(true);
    }

    @Override
    public void onResume2() {
        compositeDisposable.clear();
    }
}
