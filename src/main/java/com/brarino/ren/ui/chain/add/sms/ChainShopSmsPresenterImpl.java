/*
 * Checks the phone and code typed on the verification screen, calls the repository, and tells the
 * view what to show and where to go. sendSmsCode and submit share the same phone checks. Each then
 * runs a request that is observed on the main thread, shows the loading dialog on subscribe, and
 * hides it on completion or on error. Every subscription goes into disposables, which onPause2
 * creates and onResume2 clears, so onPause2 must run before any request.
 */
package com.brarino.ren.ui.chain.add.sms;

import android.text.TextUtils;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

public class ChainShopSmsPresenterImpl implements ChainShopSmsPresenter {

  private ChainShopSmsView view;
  private ApiRepository repository;
  /**
   * Null until onPause2 first runs.
   */
  private CompositeDisposable disposables;
  // The store whose phone is changed (route /chain/shop/binding); null when a store is added.
  private String shopId;
  /**
   * Phone passed into the screen. Only loadPhone reads it, to prefill the field.
   */
  private String shopPhone;

  ChainShopSmsPresenterImpl(ChainShopSmsView view, String shopId, String shopPhone, ApiRepository repository) {
    this.view = view;
    this.shopId = shopId;
    this.shopPhone = shopPhone;
    this.repository = repository;
    // Registers this presenter with the view so the fragment can call back into it.
    view.onValue(this);
  }

  @Override public void submit(String phone, String code) {
    if (TextUtils.isEmpty(phone)) {
      view.showToast("请填写连锁店绑定的手机号");
      return;
    }
    // Only the length is checked, so any 11 characters pass. For example, "1380013800A" is
    // accepted here.
    if (phone.length() != 11) {
      view.showToast("请填写正确的手机号码");
      return;
    }
    if (TextUtils.isEmpty(code)) {
      view.showToast("请填写短信验证码");
      return;
    }
    // The code must be exactly 6 characters long. Its characters are not checked to be digits.
    if (code.length() != 6) {
      view.showToast("请填写正确的短信验证码");
      return;
    }
    // The code pair is checked first, and the store edit runs only if that check emits a response.
    // A failed check therefore skips the edit and goes straight to onError.
    repository.submitCodePair(phone, code)
        // Given a store, the checked phone is saved on it, keyed by sid as the modify form does.
        .flatMap(checked -> shopId == null ? Observable.just(checked) : repository.editChainShop(
            new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sid", shopId).addFormDataPart("liansuophone", phone).build()))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override public void accept(Disposable disposable) {
            view.showLoading();
          }
        })
        .subscribe(new Observer<HttpResponse>() {
          // Shows the server message, then leaves for the add-shop screen carrying the phone, or
          // back to the store's settings with its new phone.
          @Override public void onNext(HttpResponse value) {
            // With a store id, this message comes from the edit response. Without one, it comes
            // from the code check.
            view.showToast(value.message);
            if (shopId == null) {
              view.navigateToAddShop(phone);
            } else {
              view.navigateToShopSetup(shopId, phone);
            }
          }

          @Override public void onComplete() {
            // The dialog is hidden on completion rather than in onNext, so it stays up until the
            // stream ends.
            view.hideLoading();
          }

          @Override public void onError(Throwable e) {
            // The error's message is shown as it is, and the user stays on this screen to try
            // again.
            view.showToast(e.getMessage());
            view.hideLoading();
          }

          @Override public void onSubscribe(Disposable d) {
            // Tracked so onResume2 can cancel this request while it is still running.
            disposables.add(d);
          }
        });
  }

  @Override public void loadPhone() {
    view.showPhone(shopPhone);
  }

  // Creates the subscription container on first start.
  @Override public void onPause2() {
    // Repeated starts keep the same container, and clearing it in onResume2 leaves it usable for
    // later requests.
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  public void requestSmsCode(String phone) {
    // Requests a code for a phone that has already been checked. On success the view shows the
    // server message and starts the resend countdown.
    repository.checkChainPhone(phone)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> view.showLoading())
        .subscribe(new Observer<HttpResponse>() {
          @Override public void onNext(HttpResponse value) {
            view.showToast(value.message);
            // The countdown starts only after the server answers. A failed request leaves the
            // button ready for another try.
            view.startCountDown();
          }

          @Override public void onComplete() {
            view.hideLoading();
          }

          @Override public void onError(Throwable e) {
            view.showToast(e.getMessage());
            view.hideLoading();
          }

          @Override public void onSubscribe(Disposable d) {
            disposables.add(d);
          }
        });
  }

  @Override public void sendSmsCode(String phone) {
    if (TextUtils.isEmpty(phone)) {
      view.showToast("请填写连锁店绑定的手机号");
      return;
    }
    if (phone.length() != 11) {
      view.showToast("请填写正确的手机号码");
      return;
    }
    // Reached only for a non-empty phone of 11 characters.
    requestSmsCode(phone);
  }

  @Override public void onResume2() {
    // clear disposes the current requests but keeps the container open for new ones, unlike
    // dispose.
    disposables.clear();
  }
}
