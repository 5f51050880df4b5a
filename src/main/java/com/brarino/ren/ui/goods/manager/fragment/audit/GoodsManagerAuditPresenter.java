/*
 * Loads goods page by page and reports the results to a GoodsManagerAuditView. loadGoods tracks
 * the current page number and requests it with getSid(). On the main thread it either replaces the
 * list or appends to it, and the view shares that list through its adapter. Each request's
 * Disposable goes into a container that onPause2 creates and onResume2 clears.
 */
package com.brarino.ren.ui.goods.manager.fragment.audit;

import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.internal.base.mvp.LifecycleListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GoodsManagerAuditPresenter implements LifecycleListener {

    private GoodsManagerAuditView view;
    private ApiRepository repository;
    /**
     * After a refresh this is the same list handed to the view, so appending to it here changes
     * what the adapter shows.
     */
    private List<GoodsItem> goodsItems;
    /**
     * The last page requested, counting from 1. After a refresh and two load-mores it is 3.
     */
    private int page;
    private CompositeDisposable compositeDisposable;

    GoodsManagerAuditPresenter(GoodsManagerAuditView view,
                               ApiRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void loadGoods(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }
        // getSid() is read again on every call. The other three arguments are fixed.
        repository.fetchShopGoods(UserConfig.INSTANCE.getSid(), page, "1", "5", "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GoodsItem>>() {

                    // A refresh replaces the list, while a load-more appends to the list from the
                    // last successful refresh. For example, 10 existing items plus 4 new ones
                    // gives 14, and since 4 is below 10, paging ends.
                    @Override
                    public void onNext(List<GoodsItem> goodsItemList) {
                        if (refresh) {
                            goodsItems = goodsItemList;
                            view.showFirstPage(goodsItems);
                        } else {
                            goodsItems.addAll(goodsItemList);
                            view.showMoreGoods();
                        }
                        // a short page means the end of the list
                        view.setNoMoreData(goodsItemList.size() < 10);
                    }

                    @Override
                    public void onComplete() {
                        // Reached only on success, so the empty check sees the final list.
                        // Failures go to onError instead.
                        view.updateStateLayout();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Undoes the increment so the next load-more asks for the same page again;
                        // a failed page 4 leaves page at 3. A failed refresh leaves page at 1.
                        if (!refresh) {
                            page--;
                        }
                        view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The container must already have been created by onPause2 before this
                        // request starts.
                        compositeDisposable.add(disposable);
                    }
                });

    }

    @Override
    public void onPause2() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every pending request so no callback reaches the view, and the container
        // stays usable for later loads.
        compositeDisposable.clear();
    }
}
