/*
 * Validates the password form and sends the change request. submit checks that the old and new
 * passwords are non-empty and that the confirmation matches. It then hashes both with HashUtils
 * and calls changePassword with the stored user id. Results come back on the main thread as
 * toasts, loading state and closing the screen. onPause2 creates the disposable container and user
 * store that submit needs, and onResume2 cancels pending requests.
 */
package com.brarino.ren.ui.user.setting.safe.passport.modify;

import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ModifyPassportPresenterImpl implements ModifyPassportPresenter {


	private ModifyPassportView view;
	private ApiRepository repository;
	private CompositeDisposable disposables;
	private UserConfig accountStore;

	ModifyPassportPresenterImpl(ModifyPassportView view, ApiRepository repository) {
		this.view = view;
		this.repository = repository;
		// Registers itself with the view, which is how the fragment gets its presenter.
		view.onValue(this);
	}

	@Override
	public void submit(String oldPassword, String password, String confirm) {
		if (TextUtils.isEmpty(oldPassword)) {
			view.showToast("请填写旧密码");
		} else if (TextUtils.isEmpty(password)) {
			view.showToast("请填写新密码");
		} else if (!password.equals(confirm)) {
			view.showToast("两次填写的密码不一致");
		} else {
			repository.changePassword(accountStore.getUid(), HashUtils.hash(oldPassword), HashUtils.hash(password))
			          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			          .doOnSubscribe((v) -> view.showLoading())
			          .subscribe(new Observer<HttpResponse>() {
				          @Override
				          public void onNext(HttpResponse value) {
					          view.showToast(value.message);
					          // Any emitted response is handled the same way: its message is shown
					          // and the screen closes.
					          view.close();
				          }

				          @Override
				          public void onComplete() {
					          view.hideLoading();
				          }

				          @Override
				          public void onError(Throwable e) {
					          view.showToast(e.getMessage());
					          view.hideLoading();
				          }

				          @Override
				          public void onSubscribe(Disposable d) {
					          disposables.add(d);
				          }
			          });
		}
	}

	@Override
	public void onPause2() {
		if (disposables == null) {
			disposables = new CompositeDisposable();
		}
		if (accountStore == null) {
			accountStore = UserConfig.INSTANCE;
		}
	}

	@Override
	public void onResume2() {
		disposables.clear();
	}
}
