/*
 * Loads goods page by page for the reject list and keeps goodsList, which the fragment's adapter
 * shares after a refresh. Each request goes through ApiRepository.fetchShopGoods with the user's
 * sid and the fixed arguments "1", "2" and "", and is observed on the main thread. A successful
 * request ends in showGoods or appendGoods, then setNoMoreData and updateEmptyState; a failed one
 * ends in showErrorState. Row clicks and modify events look up items in the same list, and
 * onPause2 must run before loadGoods because onSubscribe adds to the composite it creates.
 */
package com.brarino.ren.ui.goods.manager.fragment.reject;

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

public class GoodsManagerRejectPresenter implements LifecycleListener {

    private ApiRepository repository;

    private CompositeDisposable disposables;
    private GoodsManagerRejectView view;

    private int page;
    private List<GoodsItem> goodsList;

    GoodsManagerRejectPresenter(GoodsManagerRejectView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadGoods(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // Example: after a refresh page is 1 and load more asks for 2. A failure sets it back
            // to 1, so the next load more asks for page 2 again.
            page++;
        }

        repository.fetchShopGoods(UserConfig.INSTANCE.getSid(), page, "1", "2", "")
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GoodsItem>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(List<GoodsItem> goodsItemList) {
                        if (refresh) {
                            // Keeping the emitted list without copying is what lets appendGoods
                            // only notify: the addAll below grows the list the adapter already
                            // holds.
                            goodsList = goodsItemList;
                            view.showGoods(goodsList);
                        } else {
                            goodsList.addAll(goodsItemList);
                            view.appendGoods();
                        }
                        // Fewer than 10 items marks the last page: 4 items turns load more off,
                        // while 10 keeps it on.
                        view.setNoMoreData(goodsItemList.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            page--;
                        }
                        view.showErrorState();
                    }

                    @Override
                    public void onComplete() {
                        view.updateEmptyState();
                    }
                });
    }

    public void onRejectClick(int position) {
        // A null from ListUtils.safeGet ends the click without showing a dialog.
        GoodsItem goodsItem = ListUtils.safeGet(goodsList, position);
        if (goodsItem == null) {
            return;
        }
        view.showRejectReason(goodsItem.getFailReason());
    }

    public void editGoods(int position) {
        GoodsItem goodsItem = ListUtils.safeGet(goodsList, position);
        if (goodsItem == null) {
            return;
        }
        view.navigateToModify(goodsItem.getId());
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
        if (TextUtils.isEmpty(modifiedGoodsId) || goodsList == null) {
            return;
        }
        for (GoodsItem goodsItem : goodsList) {
            if (goodsItem.getId().equals(modifiedGoodsId)) {
                // The break after remove leaves the loop before its iterator runs again on the
                // changed list, and only the first matching item is removed.
                goodsList.remove(goodsItem);
                view.notifyGoodsChanged();
                break;
            }
        }
    }
}
