/*
 * Sends the Base64 liveness image to ApiRepository.detectFace on an I/O thread and delivers the
 * outcome to the view on the main thread. Success passes the response message and failure passes
 * the error's message. The request is tracked in a CompositeDisposable, so unsubscribe can drop
 * it.
 */
package com.brarino.ren.ui.credit.person2.state;

import android.text.TextUtils;

import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CreditAuthPerson2StatePresenterImpl implements CreditAuthPerson2StatePresenter {

    private String livenessValue;
    private CreditAuthPerson2StateView view;
    private CompositeDisposable disposables = new CompositeDisposable();

    CreditAuthPerson2StatePresenterImpl(CreditAuthPerson2StateView view, String livenessValue) {
        this.livenessValue = livenessValue;
        this.view = view;
        this.view.onValue(this);
    }

    @Override
    public void loadResult() {
        // For an empty or null image no request is made and showResult is never called, so the
        // view keeps its initial state.
        if (TextUtils.isEmpty(this.livenessValue)) {
            return;
        }
        final Disposable disposable = ApiRepository.INSTANCE
                .detectFace(livenessValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> view.showResult(true, res.message),
                        throwable -> view.showResult(false, throwable.getMessage()));
        disposables.add(disposable);
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            this.disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // clear disposes the pending request but leaves the container usable, so a later
        // loadResult can still add to it.
        disposables.clear();
    }
}
