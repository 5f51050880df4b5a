/*
 * Holds the browsing state for the shop screen: the classify list and chosen index, the current
 * category id, the search text, the page number and the loaded shops. reload and selectClassify
 * pick a category and load page one, and search keeps the category but reloads with new text.
 * loadShops builds its query from the cached location plus this state and reports results to the
 * view. The shops list reaches the adapter as the same object, so later pages appended here appear
 * there too.
 */
package com.brarino.ren.ui.shop.aggregate;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.data.bean.ShopClassifyItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺聚合浏览Presenter。
 */
public class ShopAggregateBrowserPresenterImpl implements ShopAggregateBrowserPresenter {

    private ShopAggregateBrowserView view;

    private List<ShopClassifyItem> classifyList;

    private int classifyPosition;

    private List<HomeShop> shops;

    private int page;

    private String classifyId;

    private String searchName;

    private CompositeDisposable disposables;

    ShopAggregateBrowserPresenterImpl(ShopAggregateBrowserView view, List<ShopClassifyItem>
            classifyList, int classifyPosition)
    {
        this.view = view;
        this.classifyList = classifyList;
        this.classifyPosition = classifyPosition;
        // Hands itself to the view; this is how the fragment gets its presenter.
        view.onValue(this);
    }

    @Override public void reload() {
        // If no item is found, classifyId stays unset and nothing is loaded.
        ShopClassifyItem item = ListUtils.safeGet(classifyList, classifyPosition);
        if (item != null) {
            classifyId = item.getId();
            loadShops(true);
            view.showClassifyTitle(item);
        }
    }

    @Override public void selectClassify(int position) {
        // The index is stored even when no item is found at it, so a later reload reads this
        // value.
        classifyPosition = position;
        ShopClassifyItem item = ListUtils.safeGet(classifyList, position);
        if (item != null) {
            classifyId = item.getId();
            loadShops(true);
            view.showClassifyTitle(item);
        }
    }

    @Override public void search(String keyword) {
        searchName = keyword;
        // The search text stays in effect for later pages and category changes until it is
        // replaced.
        loadShops(true);
    }

    @Override public void loadShops(boolean isFirstPage) {
        // Page numbers start at 1; for example, two load-mores after a refresh request page 3.
        if (isFirstPage) {
            page = 1;
        } else {
            page++;
        }
        int limit = 10;

        Map<String, Object> options = new HashMap<>(10);
        options.put("longtitude", LocationCache.INSTANCE.getLng());
        options.put("latitude", LocationCache.INSTANCE.getLat());
        options.put("area", AreaConstants.DEFAULT_REGION_CODE);
        options.put("type", classifyId);
        options.put("page", page);
        options.put("limit", limit);
        options.put("phone", "");
        String searchKeyword = searchName;
        if (searchKeyword == null) {
            searchKeyword = "";
        }
        options.put("sname", searchKeyword);

        ApiRepository.INSTANCE.fetchHomeShops(options)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading(isFirstPage))
                .subscribe(new Observer<List<HomeShop>>() {
                    @Override public void onSubscribe(Disposable d) {
                        // This needs onPause2 to have created disposables; onResume2 clears the
                        // container and so cancels this request.
                        disposables.add(d);
                    }

                    @Override public void onNext(List<HomeShop> homeShops) {
                        if (isFirstPage) {
                            // Page one replaces the list reference, and the view passes this list
                            // to the adapter as its backing list.
                            shops = homeShops;
                            view.showShops(shops);
                        } else {
                            shops.addAll(homeShops);
                            view.appendShops(homeShops);
                        }
                        // A short page marks the end. With a limit of 10, 7 results stop further
                        // loading, while exactly 10 leaves it open even if the next page turns out
                        // empty.
                        view.setNoMoreData(homeShops.size() < limit);
                    }

                    @Override public void onError(Throwable e) {
                        if (!isFirstPage) {
                            // Rolls back the increment so the next load-more asks for the failed
                            // page again: if page 3 fails, page returns to 2 and the next
                            // load-more retries 3.
                            page--;
                        }
                        e.printStackTrace();
                        view.showError();
                    }

                    @Override public void onComplete() {
                        // Runs only after success, because onError and onComplete never both run
                        // for one subscription.
                        view.showEmptyState();
                    }
                });
    }

    @Override public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override public void onResume2() {
        disposables.clear();
    }

    @Override public void onClassifyClick() {
        if (classifyList != null) {
            view.showClassifyPopup(classifyList);
        }
    }

    @Override public void onShopClick(int position) {
        HomeShop shop = ListUtils.safeGet(shops, position);
        if (shop != null) {
            // Part "2" marks a chain shop, the same value that shows the chain badge in
            // ShopContentAdapter.
            if (shop.getPart().equals("2")) {
                view.openChainBrowser(shop.getId());
            } else {
                view.openShopDetail(shop.getId());
            }
        }
    }
}
