/*
 * Loads one special by id from ApiRepository and drives the view. The header goes to showTop, and
 * the goods list goes to showItems and is kept for mapping taps to goods ids. Failures go to
 * showError. Subscriptions are collected in a CompositeDisposable that onPause2 creates and
 * onResume2 clears.
 */
package com.brarino.ren.ui.im.special.detail;

import com.brarino.ren.data.bean.SpecialDetailItem;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpecialMsgDetailPresenterImpl implements SpecialMsgDetailPresenter {

    private String specialId;
    private SpecialMsgDetailView view;
    private ApiRepository repository;
    private List<SpecialDetailItem> items;
    private CompositeDisposable disposables;

    SpecialMsgDetailPresenterImpl(String specialId, SpecialMsgDetailView view, ApiRepository repository) {
        this.specialId = specialId;
        this.view = view;
        this.repository = repository;
        view.onValue(this);
    }

    @Override
    public void loadDetail() {
        // Switching to the main thread before map means showTop and showItems both run on it.
        repository.fetchSpecialDetail(specialId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    // Show the header first, then pass the item list on
                    view.showTop(result.getComposition());
                    return result.getCspecial();
                })
                .subscribe(new Observer<List<SpecialDetailItem>>() {
                    @Override
                    public void onNext(List<SpecialDetailItem> items) {
                        // Kept so that onItemClick can turn a list position into a goods id.
                        SpecialMsgDetailPresenterImpl.this.items = items;
                        view.showItems(items);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // disposables must already exist, so onPause2 has to run before
                        // loadDetail.
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPause2() {
        // Created only once, so later calls keep the same container.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onItemClick(int position) {

        // Example: with three items, positions 0 to 2 open that item's goods id, while 3 or -1 (no
        // adapter position) show the fixed error text instead.
        if (position >= 0 && position < items.size()) {
            SpecialDetailItem item = items.get(position);
            if (item == null) return;
            view.openGoodsDetail(item.getGid());
        } else {
            view.showError("请刷新页面后重试 ");
        }

    }

    @Override
    public void onResume2() {
        // clear disposes every tracked subscription but leaves the container usable for a later
        // loadDetail.
        disposables.clear();
    }
}
