/*
 * Holds the account shown on the detail screen and turns view requests into navigation, a stop
 * request or a display update. Every action reads the same SubAccountItem instance, and
 * onAccountEvent changes it, so a matching ADD event raises its money and redraws. onPause2 must
 * run before stopAccount, because the request's Disposable is added to the set it creates, and
 * onResume2 clears that set.
 */
package com.brarino.ren.ui.limit.sub.detail;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.data.event.SubAccountEvent;
import com.aldetor.common.util.HashUtils;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubAccountDetailPresenterImpl implements SubAccountDetailPresenter {

    private SubAccountDetailView view;
    private SubAccountItem account;
    private CompositeDisposable disposables;

    SubAccountDetailPresenterImpl(SubAccountDetailView view, SubAccountItem account){
        this.view = view;
        this.account = account;
        view.onValue(this);
    }

    @Override public void loadAccountDetail() {
        view.showAccountDetail(this.account);
    }

    @Override
    public void onBillClick() {
        // A null account skips navigation with no message.
        if(account != null){
            view.navigateToBill(account.getUid());
        }
    }

    @Override
    public void onAddLimitClick(){
        view.navigateToAddAccount(account);
    }

    @Override
    public void stopAccount(String code) {
        // The password goes through HashUtils.hash, so the request carries the hashed value
        // together with the uid.
        ApiRepository.INSTANCE.editChildAccount(account.getUid(),HashUtils.hash(code))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(disposable -> view.showLoading())
            .subscribe(new Observer<HttpResponse>() {
                // Adding the Disposable here lets onResume2 cancel the request when the view is
                // torn down.
                @Override public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override public void onNext(HttpResponse response) {
                    view.showToast(response.message);
                    // On success the server message shows first, and then the view posts REMOVE
                    // and closes; loading is hidden in onComplete.
                    view.onAccountStopped(account.getUid());
                }

                @Override public void onError(Throwable e) {
                    view.showToast(e.getMessage());
                    view.hideLoading();
                }

                @Override public void onComplete() {
                    view.hideLoading();
                }
            });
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

    @Override
    public void onAccountEvent(SubAccountEvent event) {
        // Events for other uids are ignored; for a matching uid, addMoney adds the event's limit
        // to the account and the views are filled again.
        if(event.getUid().equals(account.getUid())){
            account.addMoney(event.getLimit());
            view.showAccountDetail(account);
        }
    }
}
