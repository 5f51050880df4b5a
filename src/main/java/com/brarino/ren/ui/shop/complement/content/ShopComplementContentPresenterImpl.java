/*
 * Loads and saves the shop description through ApiRepository and reports the results to the view
 * on the main thread. The constructor registers itself with the view. Each request's Disposable
 * goes into a shared CompositeDisposable that onPause2 creates and onResume2 clears, so a request
 * can start only after onPause2 has run.
 */
package com.brarino.ren.ui.shop.complement.content;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.UserSelfInfo;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ShopComplementContentPresenterImpl implements ShopComplementContentPresenter {

    private CompositeDisposable disposables;
    private ShopComplementContentView view;

    ShopComplementContentPresenterImpl(ShopComplementContentView view) {
        this.view = view;
        view.onValue(this);
    }

    @Override
    public void saveDescription(String description) {
        Map<String, String> params = new HashMap<>(2);
        // The record is keyed by the current user's id; description is sent as given, already
        // HTML-encoded by the fragment.
        params.put("id", UserConfig.INSTANCE.getUid());
        params.put("sdesc", description);
        // The loading dialog appears when the request is subscribed and is hidden on both success
        // and failure.
        Disposable disposable = ApiRepository.INSTANCE.submitAuthMap(params)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(response -> {
                    view.hideLoading();
                    // Success ends the screen; on failure the screen stays open and shows a toast
                    // with the error message.
                    view.close();
                }, throwable -> {
                    view.showToast(throwable.getMessage());
                    view.hideLoading();
                });
        disposables.add(disposable);
    }

    @Override
    public void loadDescription() {
        // A null desc makes map fail, so that case and any network error are only logged, and the
        // field keeps its current text.
        Disposable disposable = ApiRepository.INSTANCE.fetchUserSelfInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .map(UserSelfInfo::getDesc)
                .subscribe(description -> view.showDescription(description), Logger::error);
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes the running requests but keeps the container usable, so later adds still
        // work.
        disposables.clear();
    }

}
