/*
 * Fetches the CreditAuth from ApiRepository, caches it, and has the view display it. A tap on
 * either status is then routed by its cached status code to one of four navigate calls.
 * Subscriptions go into a CompositeDisposable that onPause2 creates lazily and onResume2 clears,
 * so loadAuthInfo needs onPause2 to have run first.
 */
package com.brarino.ren.ui.credit;

import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CreditAuthPresenterImpl implements CreditAuthPresenter {

    /**
     * Null until the first onPause2. clear leaves it usable, so later starts reuse it.
     */
    private CompositeDisposable disposables;

    private CreditAuthView view;

    /**
     * Null until a fetch succeeds, and both click handlers return early while it is null.
     */
    private CreditAuth creditAuth;

    CreditAuthPresenterImpl(CreditAuthView view) {
        this.view = view;
        // Registers with the view from inside the constructor, so callers need not keep the
        // instance.
        view.onValue(this);
    }

    @Override
    public void onPersonAuthStateClicked() {
        if (creditAuth == null) {
            return;
        }

        // Codes other than "0" to "3" match no case and the tap is ignored. For example, "2" calls
        // navigateToReject(false, creditAuth) for the person part.
        switch (creditAuth.getCorrectedAuthPersonStatus()) {
            case "0":
                view.navigateToAuthComplete(false);
                break;
            case "1":
                view.navigateToDetail(false, creditAuth);
                break;
            case "2":
                view.navigateToReject(false, creditAuth);
                break;
            case "3":
                view.navigateToAuthPage(false, creditAuth);
                break;
        }
    }

    @Override
    public void onShopAuthStateClicked() {
        if (creditAuth == null) {
            return;
        }

        // Same mapping as the person status, but keyed on the company status code and with isShop
        // true.
        switch (creditAuth.getCorrectedAuthConpanyStatus()) {
            case "0":
                view.navigateToAuthComplete(true);
                break;
            case "1":
                view.navigateToDetail(true, creditAuth);
                break;
            case "2":
                view.navigateToReject(true, creditAuth);
                break;
            case "3":
                view.navigateToAuthPage(true, creditAuth);
                break;
        }
    }

    @Override
    public void loadAuthInfo() {
        Disposable disposable = ApiRepository.INSTANCE
                .fetchCreditAuth()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(creditAuth -> {
                    this.creditAuth = creditAuth;
                    view.showAuthStatus(creditAuth);
                }, throwable -> view.showToast(throwable.getMessage()));
        // Requires onPause2 to have run, since disposables starts out null.
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        // Created only once and reused on later starts
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes pending subscriptions but keeps the container for the next start.
        disposables.clear();
    }
}
