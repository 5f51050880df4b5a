/*
 * Loads the shop's goods page by page, filtered by goodsStatus, and keeps the merged goodsList
 * that item clicks and modify events act on. Each request goes through
 * ApiRepository.fetchShopGoods with the user's sid and is observed on the Android main thread. It
 * then either replaces or extends goodsList before calling back into the view. onPause2 must
 * create the CompositeDisposable before loadGoods runs, since onSubscribe adds each subscription
 * to it and onResume2 clears it.
 */
package com.brarino.ren.ui.goods.manager.fragment.down;

import android.text.TextUtils;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.event.GoodsModifyEvent;
import com.brarino.ren.internal.base.mvp.LifecycleListener;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class GoodsManagerDownPresenter implements LifecycleListener {

    private ApiRepository repository;
    private CompositeDisposable disposables;

    private GoodsManagerDownView view;

    private int page;
    private String goodsStatus = "1";
    private List<GoodsItem> goodsList;

    GoodsManagerDownPresenter(GoodsManagerDownView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadGoods(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // Example: a refresh sets page to 1 and load more asks for 2. If that fails, onError
            // rolls it back to 1, so the retry asks for page 2 again.
            page++;
        }

        repository.fetchShopGoods(UserConfig.INSTANCE.getSid(), page, goodsStatus, "0", "")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GoodsItem>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(List<GoodsItem> goodsItemList) {
                        if (refresh) {
                            // The emitted list is kept without copying, so later addAll and remove
                            // calls change the same object that was handed to showFirstPage.
                            goodsList = goodsItemList;
                            view.showFirstPage(goodsList);
                        } else {
                            goodsList.addAll(goodsItemList);
                            view.showMoreGoods();
                        }
                        // A page with fewer than 10 items is taken as the last one: 7 items turns
                        // load more off, while 10 leaves it on.
                        view.setNoMoreData(goodsItemList.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed load more undoes the page step; a failed refresh leaves
                        // page at 1.
                        if (!refresh) {
                            page--;
                        }
                        view.showError();
                    }

                    @Override
                    public void onComplete() {
                        view.updateStateLayout();
                    }
                });
    }

    public void editGoods(int position) {
        GoodsItem goodsItem = ListUtils.safeGet(goodsList, position);
        if (goodsItem == null) {
            return;
        }
        view.navigateToModify(goodsItem.getId());
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
        // Reloads from page 1 so that pages fetched under the old status are not mixed with pages
        // for the new one.
        loadGoods(true);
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

    public void removeGoods(GoodsModifyEvent goodsModifyEvent) {
        String modifiedGoodsId = goodsModifyEvent.getGoodsId();
        if (!TextUtils.isEmpty(modifiedGoodsId) && goodsList != null) {
            for (GoodsItem goodsItem : goodsList) {
                if (goodsItem.getId().equals(goodsModifyEvent.getGoodsId())) {
                    // The break right after remove leaves the loop before its iterator runs again
                    // on the changed list, and only the first matching item is removed.
                    goodsList.remove(goodsItem);
                    view.refreshGoods();
                    break;
                }
            }
        }
    }
}
