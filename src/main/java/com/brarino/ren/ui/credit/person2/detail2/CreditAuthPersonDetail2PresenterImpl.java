/*
 * Holds the CreditAuth passed from the activity and, when asked, sends its personal-detail fields
 * to the view synchronously. Nothing is ever added to the disposable container.
 */
package com.brarino.ren.ui.credit.person2.detail2;

import com.brarino.ren.data.bean.CreditAuth;

import io.reactivex.disposables.CompositeDisposable;

public class CreditAuthPersonDetail2PresenterImpl implements CreditAuthPersonDetail2Presenter {

    private CreditAuth creditAuth;
    private CreditAuthPersonDetail2View view;
    private CompositeDisposable disposables;

    CreditAuthPersonDetail2PresenterImpl(CreditAuth creditAuth, CreditAuthPersonDetail2View view) {
        this.creditAuth = creditAuth;
        this.view = view;
        // Registers this presenter with the view, which is how the fragment obtains it.
        this.view.onValue(this);
    }

    @Override
    public void loadPersonInfo() {
        // Returns silently when the intent carried no CreditAuth or when it has no person section,
        // so the text fields stay as laid out.
        if (this.creditAuth == null) {
            return;
        }
        final CreditAuth.AuthperBean personAuth = this.creditAuth.getAuthPer();
        if (personAuth == null) {
            return;
        }
        view.showPersonInfo(personAuth
                .getBankcardName(), personAuth.getBankcardPhone(), personAuth.getCertNo(), personAuth.getEmail());
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            this.disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // Needs subscribe to have run first, because disposables starts out null.
        disposables.clear();
    }
}
