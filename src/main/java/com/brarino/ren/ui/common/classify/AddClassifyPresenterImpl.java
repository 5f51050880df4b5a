/*
 * Loads upload types from the repository, keeps the latest list, and turns a tapped position into
 * a finished selection on the view. Subscriptions go into a CompositeDisposable that onPause2
 * creates and onResume2 clears, so onPause2 must run before loadClassifies.
 */
package com.brarino.ren.ui.common.classify;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.UploadTypeItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddClassifyPresenterImpl implements AddClassifyPresenter {
    private AddClassifyView view;
    private ApiRepository repository;

    /**
     * Null until the first load succeeds, and then the same list the view shows, so adapter
     * positions match its indexes.
     */
    private List<UploadTypeItem> classifies;

    AddClassifyPresenterImpl(AddClassifyView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.onValue(this);
    }

    private CompositeDisposable disposables;

    @Override
    public void onClassifyClicked(int position) {
        UploadTypeItem item = ListUtils.getOrNull(classifies, position);
        // A null item ends the call and the view stays open.
        if (item == null) return;
        view.finishWithItem(item);
    }

    @Override
    public void loadClassifies() {
        repository.fetchUploadTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UploadTypeItem>>() {
                    @Override
                    public void onNext(List<UploadTypeItem> types) {
                        classifies = types;
                        view.showClassifies(types);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // Disposes every tracked subscription but keeps the container usable for later loads.
        disposables.clear();
    }
}
