/*
 * Fetches marketplace items, keeps those that pass isEligible and hands the list or an error to
 * the view. The presenter registers itself with the view on construction. Each load is held in a
 * CompositeDisposable that subscribe creates and unsubscribe clears.
 */
package com.brarino.ren.ui.increment;

import com.brarino.ren.data.bean.IncrementItem;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.repository.UserStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class IncrementMarketplacePresenterImpl implements IncrementMarketplacePresenter {
    private CompositeDisposable disposables;
    private IncrementMarketplaceView view;

    IncrementMarketplacePresenterImpl(IncrementMarketplaceView view) {
        this.view = view;
        view.onValue(this);
    }

    /**
     * Passes an item only when its id is "2", the user has a shop id and getYihuoOrZero returns
     * "1"; every other item is dropped.
     */
    private static boolean isEligible(IncrementItem item) {
        return (item.getId().equals("2")) &&
                (UserStatus.hasShopId() && UserStatus.getYihuoOrZero().equals("1"));
    }

    @Override
    public void loadData() {
        // Moving to the main thread before flatMap means filtering and both view callbacks run
        // there; toList emits one list, which is empty when nothing passes.
        Disposable disposable
                = ApiRepository.INSTANCE.fetchIncrementItems()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(Observable::fromIterable)
                .filter(IncrementMarketplacePresenterImpl::isEligible)
                .toList()
                .subscribe(items -> view.showItems(items), throwable -> view.showError());
        disposables.add(disposable);
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
