/*
 * Fetches the agreement from the repository, switches to the main thread, unwraps its contract and
 * passes the content string to the view. Errors go to Logger.error and the view is not told.
 * Requests are held in disposables, created by onPause2 and cleared by onResume2.
 */
package com.brarino.ren.ui.login.agreement.app;

import com.aldetor.common.util.Logger;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.AgreementWrapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AppAgreementPresenterImpl implements AppAgreementPresenter{

    private ApiRepository repository;
    private AppAgreementView view;
    private CompositeDisposable disposables;

    AppAgreementPresenterImpl(AppAgreementView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        this.view.setPresenter(this);
    }

    @Override
    public void loadAgreement() {
        Disposable disposable = repository.fetchAgreement()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(AgreementWrapper::getContract)
                .subscribe(contract -> view.showAgreement(contract.getContent()), Logger::error);
        // disposables starts null, so onPause2 must have run before this.
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        // Creates the container only once, keeping any request already added.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // Disposes a pending fetch while keeping the container usable for a later load.
        disposables.clear();
    }
}
