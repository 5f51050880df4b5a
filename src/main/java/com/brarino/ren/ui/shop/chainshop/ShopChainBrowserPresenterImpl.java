/*
 * Loads the chain shops for one shop id from ApiRepository and passes the results to the view on
 * the Android main thread. Each request's Disposable is collected in a CompositeDisposable that
 * subscribe creates and unsubscribe clears, which ties requests to the view's lifecycle. The last
 * list received is kept so that row positions can be turned into shop ids for navigation.
 */
package com.brarino.ren.ui.shop.chainshop;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.ChainShopItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopChainBrowserPresenterImpl implements ShopChainBrowserPresenter {
    private ApiRepository repository;
    private CompositeDisposable disposables;

    private ShopChainBrowserView view;
    private List<ChainShopItem> items;
    private String shopId;

    ShopChainBrowserPresenterImpl(String shopId,
                                  ShopChainBrowserView view, ApiRepository repository) {
        this.shopId = shopId;
        this.view = view;
        this.repository = repository;

        // Registers itself with the view, which holds the only reference to this presenter in the
        // shown code.
        view.setPresenter(this);
    }

    @Override
    public void loadData() {
        repository.fetchChainShopList(shopId)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChainShopItem>>() {
                    @Override
                    public void onNext(List<ChainShopItem> items) {
                        // Kept for onItemClick, which resolves positions against this latest list.
                        ShopChainBrowserPresenterImpl.this.items = items;
                        view.showItems(items);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, so the empty check sees the list already handed to
                        // the adapter.
                        view.updateEmptyState();
                    }

                    @Override
                    public void onError(Throwable e) {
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
        ChainShopItem item = ListUtils.getItem(items, position);
        // A null item makes the click do nothing.
        if (item == null) return;

        view.navigateToTransfer(item.getSid());
    }

    //创建和释放disposables相关资源，使得资源随着界面显示的生命周期重新分配
    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending requests but keeps the container usable, so the next subscribe
        // reuses it instead of creating a new one.
        disposables.clear();
    }
}
