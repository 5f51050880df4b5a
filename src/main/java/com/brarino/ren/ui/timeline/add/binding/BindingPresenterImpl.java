/*
 * Pages nearby shops for the binding list, optionally filtered by a search keyword, keeps the
 * accumulated list and returns the tapped shop to the view. loadShops(true) restarts at page 1 and
 * replaces the list. loadShops(false) fetches the next page and appends to it. subscribe() must
 * run before any load, because each request's subscription is added to the container it creates.
 */
package com.brarino.ren.ui.timeline.add.binding;

import android.text.TextUtils;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.bean.HomeShop;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindingPresenterImpl implements BindingPresenter {

    private CompositeDisposable disposables;
    private BindingView view;
    private ApiRepository repository;
    private List<HomeShop> shops;
    /**
     * The 1-based page number of the most recent request.
     */
    private int page;
    private UserConfig user;
    private String keyword;

    BindingPresenterImpl(BindingView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.onValue(this);
    }

    /**
     * The keyword is kept for every later page, and the list restarts from page 1.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        loadShops(true);
    }

    @Override public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (user == null) {
            user = UserConfig.INSTANCE;
        }
    }

    @Override public void loadShops(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // For example, after pages 1 and 2 have loaded, load-more requests page 3.
            page = this.page + 1;
        }

        Map<String, Object> params = new HashMap<>(8);
        params.put("longtitude", LocationCache.INSTANCE.getLng());
        params.put("latitude", LocationCache.INSTANCE.getLat());
        params.put("area", AreaConstants.DEFAULT_REGION_CODE);
        // A null or empty keyword is sent as an empty string rather than left out.
        params.put("sname", TextUtils.isEmpty(keyword) ? "" : keyword);
        params.put("page", page);

        // A one-element array lets the lambda count every row the server returned, before the part
        // filter drops any.
        final int[] serverCount = new int[1];
        repository.fetchHomeShops(params)
                .flatMap(Observable::fromIterable)
                .doOnNext(homeShop -> serverCount[0]++)
                .filter(homeShop -> "1".equals(homeShop.getPart()))
                .toList()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<HomeShop>>() {
                    @Override public void onSuccess(List<HomeShop> homeShops) {
                        if (refresh) {
                            // showShops hands this same list to the adapter. A later addAll during
                            // load-more therefore changes the rows the adapter reads, and
                            // finishLoadMore only needs to redraw.
                            shops = homeShops;
                            view.showShops(homeShops);
                        } else {
                            shops.addAll(homeShops);
                            view.finishLoadMore();
                        }
                        // Fewer than 10 shops from the server, before the part filter, counts as
                        // the last page. For example, 7 returned rows stop further load-more.
                        view.setNoMoreData(serverCount[0] < 10);

                        view.showContent();
                    }

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!refresh) {
                            // Rolls the page back so that retrying load-more asks for the same
                            // page again. For example, if page 3 fails, page stays 2 and the next
                            // attempt requests 3.
                            page = page - 1;
                        }
                        view.showError();
                    }

                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override public void onShopClicked(int position) {
        // The position indexes the same list the adapter shows, because the presenter and the
        // adapter share it.
        HomeShop shop = ListUtils.getItem(shops, position);
        if (shop == null) {
            return;
        }
        view.finishWithShop(shop);
    }

    @Override public void unsubscribe() {
        disposables.clear();
    }
}
