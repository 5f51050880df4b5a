/*
 * Drives the SMS step. sendSms asks the repository to send a code to the stored phone number and
 * marks the code as sent on completion. verifyCode refuses to check anything until then, and after
 * that submits the phone and the code. Both requests observe on the main thread, show loading on
 * subscribe and register in a shared disposable set. onPause2 creates that set and onResume2
 * clears it, so onPause2 must run before either request.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup.sms;

import android.text.TextUtils;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SmsVerifyPresenterImpl implements SmsVerifyPresenter {
  private SmsVerifyView view;
  private ApiRepository repository;
  /**
   * Set to true only after a send request completes, and never reset, so every later verifyCode
   * call goes past the first check.
   */
  private boolean codeSent = false;
  private CompositeDisposable disposables;

  SmsVerifyPresenterImpl(SmsVerifyView view , ApiRepository repository){
    this.view = view;
    this.repository = repository;
    view.setPresenter(this);
  }

  @Override public void verifyCode(String code) {
    // Checks run in order: a code was sent, the input is non-empty, and it has exactly 6
    // characters. For example, "12345" after a successful send fails only the length check.
    if(!codeSent){
      view.showToast("您尚未获取短信验证码");
      return;
    }
    if(TextUtils.isEmpty(code)){
      view.showToast("请输入短信验证码");
      return;
    }
    if(code.length()!=6){
      view.showToast("请输入正确的短信验证码");
      return;
    }
    repository.submitVerification(UserConfig.INSTANCE.getPhone(),code)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> view.showLoading())
        .subscribe(new Observer<HttpResponse>(){
          @Override public void onSubscribe(Disposable d) {
            // Registering here lets onResume2 dispose the request if the view is destroyed first.
            disposables.add(d);
          }

          @Override public void onNext(HttpResponse value) {
            view.showToast(value.message);
            // Navigation happens in onNext, before onComplete dismisses the dialog.
            view.navigateToPassword();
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
    // Created lazily, so repeated onStart calls keep the same set.
    if(disposables==null){
      disposables = new CompositeDisposable();
    }
  }

  @Override public void sendSms() {
    repository.checkVerifyCode(UserConfig.INSTANCE.getPhone())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> view.showLoading())
        .subscribe(new Observer<HttpResponse>(){
          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override public void onNext(HttpResponse value) {
            view.showToast("短信验证码已发送,30秒后可重新获取");
            // The countdown starts when the response arrives; the toast uses fixed text instead of
            // value.message.
            view.startCountDown();
          }

          @Override public void onError(Throwable e) {
            view.showToast(e.getMessage());
            view.dismissLoading();
          }

          @Override public void onComplete() {
            // Set in onComplete rather than onNext, so a request that errors leaves codeSent
            // false.
            codeSent = true;
            view.dismissLoading();
          }
        });
  }

  @Override public void onResume2() {
    disposables.clear();
  }
}
