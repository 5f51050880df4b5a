/*
 * Checks the two password entries, hashes the confirmation and sends it with shopId through the
 * repository, then reports the outcome to the view. The constructor attaches the presenter to its
 * view. subscribe must run before a submit, because the request's onSubscribe adds to the
 * container that subscribe creates. unsubscribe disposes any pending request.
 */
package com.brarino.ren.ui.chain.info.setup.security;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ChainSecurityPresenterImpl implements ChainSecurityPresenter {

    private String shopId;
    private ChainSecurityView view;
    private ApiRepository repository;
    /**
     * Stays null until subscribe is called; the constructor does not create it.
     */
    private CompositeDisposable disposables;

    ChainSecurityPresenterImpl(String shopId, ChainSecurityView view, ApiRepository repository) {
        this.shopId = shopId;
        this.view = view;
        this.repository = repository;
        // Hands the presenter to the view so its click handler and lifecycle calls reach this
        // object.
        view.attachPresenter(this);
    }

    @Override
    public void submitPassword(String password, String confirmPassword) {
        // Checks run in a fixed order and stop at the first failure: "" gives the empty message,
        // "abc" gives the length message, and "abcdef" against "abcdeg" gives the mismatch
        // message. isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(password)) {
            view.showMessage("请填写密码");
            return;
        }
        // length counts UTF-16 chars, so 6 or more passes; for example "abcde" (5) fails and
        // "abcdef" (6) passes.
        if (password.length() < 6) {
            view.showMessage("密码长度最少6位");
            return;
        }
        if (!password.equals(confirmPassword)) {
            view.showMessage("两次密码输入不一致");
            return;
        }
        // At this point confirmPassword equals password, so hashing either gives the same value.
        // observeOn moves the callbacks to the main thread; which thread the request itself runs
        // on is left to the repository.
        repository.submitCodePairHome(shopId, HashUtils.encrypt(confirmPassword))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // Success shows a message and finishes the page; the loading dialog is
                        // hidden only once onComplete follows.
                        view.showMessage("修改成功");
                        view.closePage();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the dialog closes, a message is shown and the page stays
                        // open.
                        throwable.printStackTrace();
                        view.hideLoading();
                        view.showMessage("修改失败");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the disposable lets unsubscribe cancel the request; this
                        // relies on subscribe having created the container.
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        // clear disposes pending work but keeps the container usable, so a later subscribe reuses
        // it.
        disposables.clear();
    }
}
