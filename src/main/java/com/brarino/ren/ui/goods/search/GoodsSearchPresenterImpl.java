/*
 * Loads search results page by page from ApiRepository and hands them to a GoodsSearchView on the
 * main thread. It keeps the keyword, current page and the list the adapter shares; onPause2 must
 * create the CompositeDisposable before loadGoods, and a refresh must come before any load-more,
 * which appends to that list.
 */
package com.brarino.ren.ui.goods.search;

import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GoodsSearchPresenterImpl implements GoodsSearchPresenter {

    private ApiRepository repository;
    private GoodsSearchView view;

    private List<GoodsItem> goodsList;
    /**
     * Zero until the first load; a refresh resets it to 1 and each load-more adds 1.
     */
    private int page;
    /**
     * Null until search is called, then reused by every refresh and load-more.
     */
    private String keyword;

    private CompositeDisposable disposables;

    GoodsSearchPresenterImpl(GoodsSearchView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.onValue(this);
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void loadGoods(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            page++;
        }

        repository.fetchGoodsByStatus(page, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GoodsItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<GoodsItem> goods) {
                        if (refresh) {
                            goodsList = goods;
                            view.showGoods(goods);
                        } else {
                            goodsList.addAll(goods);
                            view.appendGoods();
                        }

                        // Fewer than 10 items marks the end: 7 results turn load-more off, 10
                        // leave it on.
                        view.setNoMoreData(goods.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!refresh) {
                            // Undoes the increment so the next load-more asks for the same page:
                            // at page 2, a failed request for 3 returns to 2 and the retry asks
                            // for 3 again.
                            page--;
                        }
                        view.hideContent();
                    }

                    @Override
                    public void onComplete() {
                        view.updateEmptyState();
                    }
                });
    }

    @Override
    public void openGoodsDetail(int position) {
        // Rejects -1 and stale positions outside the current list.
        if (position < 0 || position >= goodsList.size()) {
            return;
        }
        GoodsItem goods = goodsList.get(position);
        if (goods == null) {
            return;
        }
        view.navigateToDetail(goods.getId());
    }

    public void search(String keyword) {
        this.keyword = keyword;
        loadGoods(true);
    }
}
