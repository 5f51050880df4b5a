/*
 * Loads the settlement application status for a view, or shows the rejected state when the flag
 * passed at construction is set. The constructor hands itself to the view via onValue. retryLoad
 * fetches on an io thread and reports the status or error on the main thread. It adds its
 * subscription to the composite that onPause2 creates and onResume2 disposes.
 */
package com.brarino.ren.ui.flow.settle;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettlePresenterImpl implements SettleSelectPresenter {

    private SettleView view;
    private boolean rejected;
    private CompositeDisposable disposables;

    SettlePresenterImpl(SettleView view, boolean rejected) {
        this.view = view;
        this.rejected = rejected;

        view.onValue(this);
    }

    @Override
    public void retryLoad() {
        Disposable disposable = ApiServices.getStoreFinanceApi().getApplymentStatus().subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> view.showStatus(status), throwable -> view.showError(throwable));

        // onPause2 must run before this, since disposables stays null until then.
        disposables.add(disposable);
    }

    @Override
    public void load() {
        Logger.error("SettleSelectActivity isRejected :" + rejected);
        if (rejected) {
            view.showRejected();
        } else {
            retryLoad();
        }
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.dispose();
    }
}
