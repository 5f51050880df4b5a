/*
 * Validates the password pair and, if it passes, sends the user id and the password's hash to the
 * repository, recording the change in UserConfig on success. Results arrive on the main thread and
 * drive the view's loading dialog, toasts and page close. onPause2 creates the disposable set and
 * the session reference, so it must run before submitPassword. onResume2 cancels requests still in
 * flight.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SetupPasswordPresenterImpl implements SetupPasswordPresenter {
  private SetupPasswordView view;
  private ApiRepository repository;
  private CompositeDisposable disposables;
  private UserConfig userSession;

  SetupPasswordPresenterImpl(SetupPasswordView view,ApiRepository repository){
    this.view = view;
    this.repository = repository;
    view.setPresenter(this);
  }

  @Override public void submitPassword(String pass, String confirm) {
    // Checks run in order: non-empty, then exactly 6 characters, then equal to confirm. For
    // example, "12345" fails the length check before confirm is compared at all.
    if(TextUtils.isEmpty(pass)){
      view.showToast("请设置支付密码");
      return;
    }
    if(pass.length()!=6){
      view.showToast("请设置正确格式的支付密码");
      return;
    }
    if(!pass.equals(confirm)){
      view.showToast("输入的支付密码不一致");
      return;
    }
    // setPayPass(1) runs in doOnNext before observeOn, so the flag is stored upstream before the
    // main-thread callbacks see the response.
    repository.submitTripleSign(userSession.getUid(),"0",HashUtils.hash(pass))
        .doOnNext(response -> userSession.setPayPass(1))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> view.showLoading())
        .subscribe(new Observer<HttpResponse>(){
          @Override public void onSubscribe(Disposable d) {
            // Registering the subscription lets onResume2 dispose it if the view goes away.
            disposables.add(d);
          }

          @Override public void onNext(HttpResponse value) {
            view.showToast(value.message);
            // The page is closed in onNext; onComplete then dismisses the loading dialog.
            view.finishPage();
          }

          @Override public void onError(Throwable e) {
            view.showToast(e.getMessage());
            view.dismissLoading();
          }

          @Override public void onComplete() {
            view.dismissLoading();
          }
        });
  }

  @Override public void onPause2() {
    if(disposables==null){
      disposables = new CompositeDisposable();
    }
    if(userSession==null){
      userSession = UserConfig.INSTANCE;
    }
  }

  @Override public void onResume2() {
    disposables.clear();
  }
}
