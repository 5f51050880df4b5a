/*
 * Fetches areas from AreaRepository for the view, converts each one into an IndexAreaItem and
 * delivers the whole list on the main thread. Every subscription joins one CompositeDisposable,
 * and onResume2 clears it to stop pending requests. Clearing leaves the container usable, so later
 * loads still register.
 */
package com.brarino.ren.ui.common.area;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.global.IndexAreaItem;
import com.brarino.ren.repository.AreaRepository;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IndexAreaPresenterImpl implements IndexAreaPresenter {
    private CompositeDisposable disposables = new CompositeDisposable();
    private IndexAreaView view;

    IndexAreaPresenterImpl(IndexAreaView view) {
        this.view = view;
        // Registering through onValue gives the view its presenter as soon as construction
        // finishes.
        this.view.onValue(this);
    }

    @Override
    public void search(String query) {
        // The switch to the io scheduler runs the flattening and the valueOf mapping off the main
        // thread. toList emits once, after the source completes, so an empty result shows as an
        // empty list, and errors are only logged.
        Disposable disposable = AreaRepository.INSTANCE.searchAreas(query).observeOn(Schedulers.io()).flatMapIterable(areas -> areas).map(IndexAreaItem::valueOf).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(list -> view.showAreas(list), Logger::error);
        // disposables is created with the presenter, so it is ready before any search or load.
        disposables.add(disposable);
    }

    @Override
    public void loadAreas() {
        Disposable disposable = AreaRepository.INSTANCE.loadTopAreas().observeOn(Schedulers.io()).flatMapIterable(areas -> areas).map(IndexAreaItem::valueOf).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(list -> view.showAreas(list), Logger::error);
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // disposables is created with the presenter, so it is never null here.
        disposables.clear();
    }
}
