/*
 * Loads and submits the withdrawal account for the view, and registers itself with the view in its
 * constructor. onPause2 lazily creates the subscription set and the local user config, and
 * onResume2 clears that set. Both requests observe on the main thread, show loading when
 * subscribed, hide it on completion or error, and add their subscriptions to the shared set, so
 * onPause2 must run before either starts.
 */
package com.brarino.ren.ui.user.cash.commission.withdrawal.account;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.AliAntAccount;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.user.cash.CashRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WithdrawalAccountPresenterImpl implements WithdrawalAccountPresenter {

    private WithdrawalAccountView view;
    private CompositeDisposable disposables;
    private CashRepository cash;

    /**
     * Local user settings, used only as a fallback source for the account when the fetch fails.
     * Null until onPause2 runs.
     */
    private UserConfig model;


    WithdrawalAccountPresenterImpl(WithdrawalAccountView view, CashRepository cash) {
        this.view = view;
        this.cash = cash;

        view.onValue(this);
    }

    /**
     * Prints every error. Only a NullPointerException fills the fields from local settings; any
     * other error leaves the form as it was.
     */
    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        // Fall back to the locally stored account
        if (throwable instanceof NullPointerException) {
            view.showAccount(model.getAliPayName(), model.getAliPayAccount());
        }
    }

    private void requestAccount() {
        cash.getAliAntAccount()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<AliAntAccount>() {
                    @Override
                    public void onNext(AliAntAccount aliAntAccount) {
                        view.showAccount(aliAntAccount.getRealName(), aliAntAccount.getAccount());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handleError(throwable);
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // This add needs the set that onPause2 creates; before that call the field
                        // is null.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void loadAccount() {
        requestAccount();
    }

    @Override
    public void onPause2() {
        // Lazy creation keeps the same set and settings across repeated starts.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        if (model == null) {
            model = UserConfig.INSTANCE;
        }
    }

    @Override
    public void onResume2() {
        // clear disposes pending requests but leaves the set usable, so a later start can add new
        // subscriptions to it.
        disposables.clear();
    }

    @Override
    public void bindAccount(String account, String name, String password) {

        // The account is checked before the name, so when both are blank only the account prompt
        // shows. In either failure the request is not sent.
        if (TextUtils.isEmpty(account)) {
            view.showToast("请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            view.showToast("请输入姓名");
            return;
        }

        // The password is hashed with HashUtils before it is passed to the repository.
        cash.setPayee(account, name, HashUtils.hash(password)).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // Any emitted response shows its message and closes the screen, whatever
                        // that message says.
                        view.showToast(httpResponse.message);
                        view.finish();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed submit logs, hides loading and tells the user. The screen stays
                        // open.
                        throwable.printStackTrace();
                        view.hideLoading();
                        view.showToast("提交失败，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }
}
