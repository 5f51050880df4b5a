/*
 * Pages through recommended shops near the cached location, keeps the loaded list, and tells the
 * view what to show. On refresh the view receives the same list object that later load-more
 * results are added to, so the view can redraw without receiving those results again. Requests are
 * tracked in a CompositeDisposable that subscribe creates and unsubscribe clears, so subscribe
 * must run before loadShops.
 */
package com.brarino.ren.ui.shop.recommend;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.RecommendShopItem;
import com.brarino.ren.logic.config.AreaConstants;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopRecommendPresenterImpl implements ShopRecommendPresenter {

    private ShopRecommendView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;
    private List<RecommendShopItem> shops;
    private int page;

    ShopRecommendPresenterImpl(ShopRecommendView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        // Passes itself to the view, which is how the fragment gets its presenter.
        this.view.onValue(this);
    }

    @Override
    public void loadShops(boolean refresh) {
        // The page is changed before the request is made; a refresh always goes back to page 1.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }

        final int size = 10;

        // Results are handled on the main thread because every callback updates views.
        repository.fetchRecommendShops(LocationCache.INSTANCE.getLng(), LocationCache.INSTANCE.getLat(), AreaConstants.DEFAULT_REGION_CODE, page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<RecommendShopItem>>() {
                    @Override
                    public void onNext(List<RecommendShopItem> recommendShopItems) {
                        if (refresh) {
                            shops = recommendShopItems;
                            view.showShops(recommendShopItems);
                        } else {
                            shops.addAll(recommendShopItems);
                            view.appendShops();
                        }

                        // 不足一页时表示没有更多数据
                        view.setNoMoreData(recommendShopItems.size() < size);
                    }

                    @Override
                    public void onComplete() {
                        view.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps the page back: after page 3, a failed request
                        // for page 4 leaves the page at 3, so the next attempt asks for 4 again.
                        if (!refresh) {
                            page--;
                        }
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // Looks the shop up in this presenter's list, which matches the adapter's rows because
        // both hold one shared list.
        RecommendShopItem shopItem = ListUtils.getItem(shops, position);
        if (shopItem == null) {
            return;
        }

        // Shops with part "2", the same ones the adapter tags, open the chain browser; all others
        // open the shop detail.
        if ("2".equals(shopItem.getPart())) {
            view.openChainBrowser(shopItem.getId());
        } else {
            view.openShopDetail(shopItem.getId());
        }
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // clear, unlike dispose, leaves the container usable, so it serves again after the view is
        // rebuilt and subscribe does not create a new one.
        disposables.clear();
    }
}
