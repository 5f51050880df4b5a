/*
 * Loads a user's sub-account bills page by page from ApiRepository and hands each batch to the
 * view on the main thread. Each item is bound to the user id and has its order info built before
 * the batch is collected into a list. page holds the last requested page, and disposables holds
 * live requests so onResume2 can cancel them.
 */
package com.brarino.ren.ui.limit.sub.detail.bill;

import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubAccountBillPresenterImpl implements SubAccountBillPresenter {

    private SubAccountBillView view;
    private String userId;
    private CompositeDisposable disposables;

    /**
     * Starts at 0; a refresh sets it to 1 and each load-more adds one, so refresh then two
     * load-mores requests pages 1, 2 and 3.
     */
    private int page;

    SubAccountBillPresenterImpl(SubAccountBillView view, String userId) {
        this.view = view;
        this.userId = userId;
        // Registers itself with the view, so constructing it is enough to connect the two.
        this.view.setPresenter(this);
    }

    @Override
    public void onPause2() {
            // Creates the container only once, so repeated calls keep requests already added.
            disposables = disposables != null ?
                    disposables :
                    new CompositeDisposable();
    }

    @Override
    public void loadBills(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            // Advanced before the request and stepped back if the request fails.
            page++;
        }

        // Unpacking the page with fromIterable and repacking it with toList lets each item be
        // prepared on its own; a failure at any step reaches the error callback.
        Disposable disposable = ApiRepository.INSTANCE.fetchSubAccountBills(userId, page)
                .flatMap(Observable::fromIterable)
                .doOnNext(subAccountBillItem -> subAccountBillItem.bindUid(userId).createOrderInfo())
                .toList()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> view.showBills(refresh, data), e -> {
                    if (!refresh) {
                        page--;
                    }
                    view.showError();
                });
        // disposables starts null, so onPause2 must have run before the first load.
        disposables.add(disposable);
    }

    @Override
    public void onResume2() {
        // Disposes every pending request but leaves the container usable for later loads.
        disposables.clear();
    }
}
