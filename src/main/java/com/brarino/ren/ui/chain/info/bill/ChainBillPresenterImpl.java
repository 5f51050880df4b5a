/*
 * Loads a shop's chain bills page by page from ApiRepository. loadBills moves the page number,
 * runs the request and, on the main thread, passes the list to the view as a replacement or an
 * addition, then reports completion or error. Requests go into a CompositeDisposable that
 * subscribe creates and unsubscribe disposes, so subscribe must run before any load.
 */
package com.brarino.ren.ui.chain.info.bill;

import com.brarino.ren.data.bean.ChainBill;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChainBillPresenterImpl implements ChainBillPresenter {
    private ChainBillView view;
    private ApiRepository repository;
    private String shopId;
    private CompositeDisposable disposables;
    private int pageNo = 1;

    ChainBillPresenterImpl(ChainBillView view, String shopId, ApiRepository repository) {
        this.view = view;
        this.shopId = shopId;
        this.repository = repository;

        view.setPresenter(this);
    }


    @Override
    public void refresh() {
        loadBills(true);
    }

    @Override
    public void subscribe() {
        // Builds a fresh set once the old one is disposed, so a subscribe after unsubscribe can
        // track requests again.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void loadBills(final boolean refresh) {
        // The page number moves before the request: a refresh asks for page 1, then two load-mores
        // ask for pages 2 and 3.
        if (refresh) {
            pageNo = 1;
        } else {
            pageNo += 1;
        }

        // Results are delivered on the main thread, where the view can touch its widgets.
        repository.fetchChainBills(shopId, pageNo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChainBill>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each request lets unsubscribe cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<ChainBill> bills) {
                        if (refresh) {
                            view.showRefreshedBills(bills);
                        } else {
                            view.showMoreBills(bills);
                        }
                        // a page with fewer than 10 entries is the last one
                        view.setNoMoreData(bills.size() < 10);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showErrorState();
                    }

                    @Override
                    public void onComplete() {
                        view.showEmptyOrContentState();
                    }
                });
    }

    @Override
    public void unsubscribe() {
        disposables.dispose();
    }
}
