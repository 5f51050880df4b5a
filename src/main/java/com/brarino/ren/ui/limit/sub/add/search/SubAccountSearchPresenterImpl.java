/*
 * Validates the search key, fetches the matching sub-account and decides where the view goes next.
 * The constructor links it to its view through onValue. onPause2 must run before searchAccount,
 * because the subscription is added to the set it creates, and onResume2 clears that set.
 */
package com.brarino.ren.ui.limit.sub.add.search;

import android.text.TextUtils;

import com.brarino.ren.repository.ApiRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubAccountSearchPresenterImpl implements SubAccountSearchPresenter {

    private SubAccountSearchView view;
    private CompositeDisposable disposables;

    SubAccountSearchPresenterImpl(SubAccountSearchView view){
        this.view = view;
        view.onValue(this);
    }

    @Override public void searchAccount(String key) {

        // TextUtils.isEmpty treats null and an empty string alike; a whitespace-only key still
        // goes to the server.
        if(TextUtils.isEmpty(key)){
            view.showMessage("请填写要搜索的账号");
            return;
        }

        // Loading shows on subscribe, and both the result branch and the error branch hide it;
        // results are observed on the main thread because they touch views.
        Disposable disposable = ApiRepository.INSTANCE.fetchSubAccount(key)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(subscription -> view.showLoading())
            .subscribe(item -> {
                view.hideLoading();
                // Only an item reported as a blank person can be added; any other account gets a
                // notice and the user stays on this screen.
                if(item.isBlankPerson()){
                    view.navigateToAddAccount(item);
                }else{
                    view.showMessage("账号已是商家,不能被添加为BOSS卖子账户");
                }

            },throwable -> {
                view.hideLoading();
                view.showMessage(throwable.getMessage());
            });
        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        if(disposables == null){
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
