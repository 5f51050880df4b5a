/*
 * Loads goods categories from ApiRepository, prepends an "all" entry and passes the list to the
 * view's showCategories. The constructor attaches itself to the view. Subscriptions live in a
 * CompositeDisposable that subscribe creates and unsubscribe clears. Fetch errors go to Logger and
 * leave the view unchanged.
 */
package com.brarino.ren.ui.goods.quality;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.GoodsCategorys;
import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.aldetor.common.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class QualityGoodsPresenterImpl implements QualityGoodsPresenter {

    private QualityGoodsView view;

    /**
     * This stays null until subscribe runs. clear() keeps the instance reusable, so a later
     * subscribe keeps the same one.
     */
    private CompositeDisposable disposables;

    QualityGoodsPresenterImpl(QualityGoodsView view) {
        this.view = view;
        this.view.attachPresenter(this);
    }

    /**
     * Mutates and returns the given list. The new entry goes to index 0 with id "0" and selected
     * true, so the first tab starts highlighted and every fetched item shifts one position. For
     * example, [A, B] becomes [all, A, B].
     */
    private static List<GoodsCategoryItem> insertAllItem(List<GoodsCategoryItem> categories) {
        GoodsCategoryItem item = new GoodsCategoryItem();
        item.setId("0");
        item.setName("全部");
        item.setSelected(true);
        categories.add(0, item);
        return categories;
    }

    private void fetchCategories() {
        // observeOn comes before both maps, so the mapping also runs on the main thread, as does
        // the view callback.
        Disposable disposable = ApiRepository.INSTANCE
                .fetchGoodsCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .map(GoodsCategorys::getData)
                .map(QualityGoodsPresenterImpl::insertAllItem)
                .subscribe(view::showCategories, Logger::error);
        disposables.add(disposable);
    }

    @Override
    public void loadCategories() {
        fetchCategories();
    }

    @Override
    public void subscribe() {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
