/*
 * Fetches the privacy policy from the repository and passes its content text to the view on the
 * main thread. The constructor registers this presenter with the view. onPause2 creates the shared
 * CompositeDisposable if it is absent, loadPolicy adds its subscription to it, and onResume2
 * disposes whatever is still pending.
 */
package com.brarino.ren.ui.login.agreement.privacy;

import com.brarino.ren.data.bean.GetPrivacyPolicy;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PrivacyAgreementPresenterImpl implements PrivacyAgreementPresenter {

    private PrivacyAgreementView view;
    private ApiRepository repository;

    /**
     * Null until onPause2 runs; both loadPolicy and onResume2 depend on it already existing.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    PrivacyAgreementPresenterImpl(PrivacyAgreementView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;

        // The view stores this presenter through onValue; the activity that constructs it keeps no
        // reference of its own.
        view.onValue(this);
    }

    @Override
    public void loadPolicy() {
        repository.fetchPrivacyPolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetPrivacyPolicy>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GetPrivacyPolicy getPrivacyPolicy) {
                        // Only the content string inside the result of getOne reaches the view, as
                        // HTML.
                        view.showContent(getPrivacyPolicy.getOne().getContent());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // Unlike dispose, clear leaves the container usable, so later subscriptions can still be
        // added to it.
        disposables.clear();
    }
}
