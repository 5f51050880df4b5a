/*
 * Requests an SMS code for the phone stored in UserConfig. Once a code has been sent, it validates
 * the new password and code and submits them, with the password passed through HashUtils.hash. The
 * smsCodeSent flag links the two calls: resetPassword refuses to proceed until a code request has
 * completed. Both requests show a loading dialog, report errors as toasts, and register in the
 * container that onPause2 creates, so onPause2 must run before either request.
 */
package com.brarino.ren.ui.user.setting.safe.password.retrieve;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RetrievePasswordPresenterImpl implements RetrievePasswordPresenter {

	private ApiRepository apiService;
	private UserConfig userInfoHolder;
	private RetrievePasswordView view;
	private boolean smsCodeSent;
	private CompositeDisposable disposables;

	RetrievePasswordPresenterImpl(RetrievePasswordView view, ApiRepository apiRepository) {
		this.view = view;
		this.apiService = apiRepository;
		this.view.onValue(this);
	}

	@Override
	public void sendSmsCode(String phone) {
		// The phone argument is not used; the number comes from UserConfig.
		this.apiService.checkVerifyCode(this.userInfoHolder.getPhone()).observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe(disposable -> view.showLoading()).subscribe(new Observer<HttpResponse>() {
				public void onComplete() {
					// The flag is set on completion, after onNext has shown the toast and started
					// the countdown. An error leaves it unchanged, so a failed first request keeps
					// the reset blocked.
					smsCodeSent = true;
					view.hideLoading();
				}

				public void onError(Throwable throwable) {
					view.showToast(throwable.getMessage());
					view.hideLoading();
				}

				public void onNext(HttpResponse httpResp) {
					view.showToast("短信验证码已发送,30秒后可重新获取");
					view.startCountDown();
				}

				public void onSubscribe(Disposable disposable) {
					disposables.add(disposable);
				}
			});
	}

	@Override
	public void resetPassword(String pwd, String smsCode) {
		// Checks run in order: code requested, code entered, password entered, password exactly
		// six characters. The first failure shows its toast and stops; for example, an empty code
		// with a 5-character password shows only the empty-code toast.
		if (!smsCodeSent) {
			view.showToast("您尚未获取短信验证码");
			return;
		}

		if (TextUtils.isEmpty(smsCode)) {
			view.showToast("请填写短信验证码");
			return;
		}

		if (TextUtils.isEmpty(pwd)) {
			view.showToast("请填写支付密码");
			return;
		}

		if (pwd.length() != 6) {
			view.showToast("请填写正确格式的支付密码");
			return;
		}

		// setPayPass(1) in doOnNext runs before the Observer's onNext shows the success toast and
		// closes the page.
		apiService.submitPost(userInfoHolder.getUid(), HashUtils.hash(pwd), smsCode).observeOn(AndroidSchedulers.mainThread())
			.doOnNext(httpResp -> userInfoHolder.setPayPass(1))
			.doOnSubscribe(disposable -> view.showLoading()).subscribe(new Observer<HttpResponse>() {
				public void onComplete() {
					view.hideLoading();
				}

				public void onError(Throwable throwable) {
					view
						.showToast(throwable.getMessage());
					view.hideLoading();
				}

				public void onNext(HttpResponse httpResp) {
					view.showToast("成功设置支付密码");
					view.closePage();
				}

				public void onSubscribe(Disposable disposable) {
					disposables.add(disposable);
				}
			});
	}

	@Override
	public void onPause2() {
		if (this.disposables == null)
			disposables = new CompositeDisposable();
		if (this.userInfoHolder == null) {
			this.userInfoHolder = UserConfig.INSTANCE;
		}

	}

	@Override
	public void onResume2() {
		// clear disposes every request still running, so their callbacks no longer reach the view;
		// the container stays usable for later requests.
		this.disposables.clear();
	}
}
