/*
 * Validates the password-change input and, if it passes, sends both passwords through
 * HashUtils.hash to the API while a loading dialog shows. The result is observed on the main
 * thread. On success it records the pay-password flag in UserConfig, shows the server's message
 * and closes the page; on error it shows the exception message. onPause2 must run before submit,
 * because it creates the disposable container and fetches the UserConfig that submit uses.
 */
package com.brarino.ren.ui.user.setting.safe.password.modify;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ModifyPasswordPresenterImpl implements ModifyPasswordPresenter {

	private ApiRepository apiService;
	private UserConfig userInfoHolder;
	private ModifyPasswordView view;
	private CompositeDisposable disposables;

	ModifyPasswordPresenterImpl(ModifyPasswordView view, ApiRepository apiRepository) {
		this.view = view;
		this.apiService = apiRepository;
		this.view.onValue(this);
	}

	@Override
	public void submit(String oldPwd, String newPwd, String cfmPwd) {
		if (TextUtils.isEmpty(oldPwd)) {
			view.showToast("请填写旧密码");
			return;
		}

		if (TextUtils.isEmpty(newPwd)) {
			view.showToast("请填写新密码");
			return;
		}

		// Only the new password's length is checked, and it must be exactly six characters;
		// "12345" or "1234567" shows the format toast.
		if (newPwd.length() != 6) {
			view.showToast("请填写正确格式的支付密码");
			return;
		}

		if (!newPwd.equals(cfmPwd)) {
			view.showToast("两次填写的密码不一致");
			return;
		}

		// doOnNext sits before the Observer, so setPayPass(1) runs before onNext shows the message
		// and finishes the page.
		apiService.submitTripleSign(userInfoHolder.getUid(), HashUtils.hash(oldPwd), HashUtils.hash(newPwd))
			.observeOn(AndroidSchedulers.mainThread()).doOnNext(httpResp -> userInfoHolder.setPayPass(1))
			.doOnSubscribe(disposable -> view.showLoading("加载中")).subscribe(new Observer<HttpResponse>() {
				public void onComplete() {
					view.hideLoading();
				}

				public void onError(Throwable throwable) {
					view.showToast(throwable.getMessage());
					view.hideLoading();
				}

				public void onNext(HttpResponse httpResp) {
					view.showToast(httpResp.message);
					view.finishPage();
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
		// Disposes requests still in flight so their callbacks no longer reach the view.
		this.disposables.clear();
	}
}
