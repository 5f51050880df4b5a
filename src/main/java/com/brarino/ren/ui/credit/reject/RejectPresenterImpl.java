/*
 * Holds the reject screen's flag and record and, on retry, picks which form the view opens; the
 * constructor registers itself with the view through onValue.
 */
package com.brarino.ren.ui.credit.reject;

import com.brarino.ren.data.bean.CreditAuth;

public class RejectPresenterImpl implements RejectPresenter {

    /**
     * Receives the activity's rejectPart flag: true opens the shop form, false the person form.
     */
    private boolean enterprise;

    private CreditAuth creditAuth;

    private RejectView view;

    private io.reactivex.disposables.CompositeDisposable disposables;

    RejectPresenterImpl(boolean enterprise,
                        CreditAuth creditAuth,
                        RejectView view) {
        this.enterprise = enterprise;
        this.creditAuth = creditAuth;

        this.view = view;
        this.view.onValue(this);
    }

    @Override
    public void retryAuth() {
        if (enterprise) {
            view.openShopAuth(creditAuth);
        } else {
            view.openPersonAuth(creditAuth);
        }
    }

    @Override
    public void subscribe() {
        // Created lazily so repeated onStart calls reuse one container.
        if (disposables == null) {
            disposables = new io.reactivex.disposables.CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
