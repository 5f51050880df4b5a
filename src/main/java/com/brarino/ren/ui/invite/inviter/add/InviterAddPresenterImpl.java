/*
 * Submits an invite code: it reads the code from the view, rejects an empty one with a toast,
 * calls the repository's add-invite request, and reports back on the main thread with a loading
 * dialog, a toast and, on success, a finished screen. Requests are tracked in a
 * CompositeDisposable that subscribe creates, so subscribe must run before submitInvite, and
 * unsubscribe cancels anything pending.
 */
package com.brarino.ren.ui.invite.inviter.add;

import android.text.TextUtils;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @describe 输入邀请码
 */

public class InviterAddPresenterImpl implements InviterAddPresenter {

    private InviterAddView view;
    private ApiRepository repository;
    private CompositeDisposable compositeDisposable;

    InviterAddPresenterImpl(InviterAddView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        // Registers itself with the view so that the view can drive subscribe and unsubscribe.
        view.onValue(this);
    }

    @Override
    public void subscribe() {
        // Created once and kept, because unsubscribe only clears it and the next start reuses it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    public void submitInvite() {
        String inviteCode = view.getInviteCode();
        // TextUtils.isEmpty counts null and zero-length text as missing; a code made only of
        // spaces still goes to the server.
        if (TextUtils.isEmpty(inviteCode)) {
            view.showToast("\u8bf7\u586b\u5199\u9080\u8bf7\u7801");
            return;
        }
        // observeOn moves the callbacks to the main thread so they can touch views. doOnSubscribe
        // shows the loading dialog as the request is subscribed, before the observer stores its
        // disposable.
        repository.addInvite(inviteCode)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse httpResponse) {
                        // Any emitted response counts as success; its content is not read.
                        view.showToast("\u6dfb\u52a0\u9080\u8bf7\u4eba\u6210\u529f");
                        view.finishWithResult();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });

    }

    @Override
    public void unsubscribe() {
        compositeDisposable.clear();
    }
}
