/*
 * Holds the SubAccountItem chosen for the screen and submits a limit for it. The password is
 * hashed with HashUtils before ApiRepository.addChildAccount is called, and results come back on
 * the main thread. On success it builds an ADD SubAccountEvent that the view posts before closing.
 * Subscriptions join a CompositeDisposable that onPause2 creates and onResume2 clears, so onPause2
 * must run before any submit.
 */
package com.brarino.ren.ui.limit.sub.add;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.data.event.SubAccountEvent;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SubAccountAddPresenterImpl implements SubAccountAddPresenter {

  private SubAccountAddView view;
  private CompositeDisposable disposables;
  private SubAccountItem item;

  SubAccountAddPresenterImpl(SubAccountAddView view, SubAccountItem item) {
    this.view = view;
    this.item = item;
    view.setPresenter(this);
  }

  @Override
  public void submitAddAccount(String limit,String password) {
    // item must be non-null, since both the request and the success event use its uid.
    ApiRepository.INSTANCE.addChildAccount(item.getUid(), limit, HashUtils.hash(password))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> view.showProgress())
        .subscribe(new Observer<HttpResponse>() {
          @Override public void onSubscribe(Disposable d) {
            // Adding here lets onResume2 cancel the request; disposables must already exist, or
            // this call throws.
            disposables.add(d);
          }

          // Any emitted response counts as success: its message is toasted and the screen closes
          // with an ADD event carrying the uid and limit.
          @Override public void onNext(HttpResponse response) {
            view.showToast(response.message);
            SubAccountEvent event = new SubAccountEvent.Builder()
                .setType(SubAccountEvent.ADD)
                .setUid(item.getUid())
                .setLimit(limit)
                .build();
            view.finishWithResult(event);
          }

          @Override public void onComplete() {
            // Progress closes on completion, after onNext has already asked the host to finish.
            view.dismissProgress();
          }

          @Override public void onError(Throwable e) {
            // On failure the screen stays open with the entered limit, so the user can submit
            // again.
            view.showToast(e.getMessage());
            view.dismissProgress();
          }
        });
  }

  @Override public void loadAccountInfo() {
    // Shows the item received at construction, with no network call.
    view.showAccountInfo(item);
  }

  @Override
  public void onPause2() {
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  @Override
  public void onResume2() {
    disposables.clear();
  }
}
