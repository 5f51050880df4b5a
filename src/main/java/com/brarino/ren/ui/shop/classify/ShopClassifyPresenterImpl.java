/*
 * Loads shop categories from ApiRepository, keeps the latest list, and maps a tapped position back
 * to an item whose id and name go to the view as the screen's result. The constructor registers
 * itself with the view, so creating it completes the wiring. Subscriptions go into a
 * CompositeDisposable that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.shop.classify;

import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ShopClassifyPresenterImpl implements ShopClassifyPresenter {

    private ApiRepository repository;
    private CompositeDisposable disposables;

    private ShopClassifyView view;
    /**
     * Holds the last list delivered by onNext. It stays null until the first load succeeds.
     */
    private List<ShopClassifyItem> classifies;

    ShopClassifyPresenterImpl(ShopClassifyView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        this.view.setPresenter(this);
    }

    @Override
    public void loadClassifies() {
        // Results are moved to the main thread before they touch the view; the thread they are
        // emitted on depends on fetchShopClassifies.
        repository.fetchShopClassifies()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ShopClassifyItem>>() {

                    @Override
                    public void onNext(List<ShopClassifyItem> items) {
                        classifies = items;
                        view.showClassifies(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() { }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // disposables must already exist at this point, so subscribe has to run
                        // before loadClassifies.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void selectClassify(int position) {
        // A position past the end of the held list is ignored instead of throwing. For example,
        // position 5 with 3 items does nothing.
        if (position < classifies.size()) {
            ShopClassifyItem item = classifies.get(position);
            String id = item.getId();
            String name = item.getName();
            view.returnResult(id, name);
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
        // clear disposes the current subscriptions but keeps the container usable, and subscribe
        // reuses it because it is not null.
        disposables.clear();
    }
}
