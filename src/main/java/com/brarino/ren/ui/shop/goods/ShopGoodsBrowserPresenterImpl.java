/*
 * Pages through a shop's goods and keeps the loaded items in goodsList. loadGoods picks the page
 * and fetches it for shopId. On the main thread it then either replaces goodsList and hands that
 * same list to the view, or appends to it and asks the view to redraw. Subscriptions go into
 * disposables, which onPause2 must create before any load.
 */
package com.brarino.ren.ui.shop.goods;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.GoodsItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopGoodsBrowserPresenterImpl implements ShopGoodsBrowserPresenter {

    private CompositeDisposable disposables;

    private List<GoodsItem> goodsList;

    private int page;

    private ShopGoodsBrowserView view;

    private String shopId;

    private ApiRepository repository;

    ShopGoodsBrowserPresenterImpl(ShopGoodsBrowserView view, String shopId, ApiRepository repository) {
        this.view = view;
        this.shopId = shopId;
        this.repository = repository;
        view.onValue(this);
    }

    @Override
    public void loadGoods(final boolean refresh) {
        // Refresh restarts at page 1; load more moves forward one page, for example from 3 to 4.
        if (refresh) {
            page = 1;
        } else {
            page++;
        }

        repository.fetchGoodsByCategory(shopId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GoodsItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<GoodsItem> items) {
                        if (refresh) {
                            goodsList = items;
                            view.showGoods(items);
                        } else {
                            // Needs a prior refresh, since only a refresh sets goodsList.
                            goodsList.addAll(items);
                            view.showMoreGoods();
                        }
                        // A page with fewer than 10 items ends paging: 7 items sets no more data,
                        // while 10 leaves load more on.
                        view.setNoMoreData(items.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoing the increment lets the next load more retry the failed page.
                        if (!refresh) {
                            page--;
                        }
                        view.showError();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, once the page has been handed to the view.
                        view.showEmptyOrContent();
                    }
                });
    }

    @Override
    public void onGoodsClick(int position) {
        // A null item stops here without navigating.
        GoodsItem goodsItem = ListUtils.get(goodsList, position);
        if (goodsItem == null) {
            return;
        }
        view.navigateToGoodsDetail(goodsItem.getId());
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
