/*
 * Shows the SMS-code and new-password fields, sends clicks to the presenter, and runs a 30-second
 * countdown on the SMS button after a code is sent. The presenter reaches it through onValue and
 * drives the toasts, the loading dialog, the countdown and closing the page. onStart calls the
 * presenter's onPause2 to set up its state. onDestroyView stops the timer and calls onResume2 to
 * drop pending requests before releasing the bindings.
 */
package com.brarino.ren.ui.user.setting.safe.password.retrieve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aldetor.common.util.CountdownTimer;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.dialog.LoadingDialog;

public class RetrievePasswordFragment extends BaseFragment implements RetrievePasswordView {

	private Unbinder unbinder;
	private RetrievePasswordPresenter presenter;
	private LoadingDialog loadingDialog;
	private CountdownTimer smsTimer;

	@BindView(R.id.et_retrieve_password_sms)
	EditText etRetrievePasswordSms;
	@BindView(R.id.tv_retrieve_password_sms_request)
	TextView tvRetrievePasswordSmsRequest;
	@BindView(R.id.et_retrieve_password)
	EditText etRetrievePassword;

	public static RetrievePasswordFragment newInstance() {
		return new RetrievePasswordFragment();
	}

	public void onValue(RetrievePasswordPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * The button stays disabled from here until the timer's onFinish. The timer and its listener
	 * are created on first use, and later calls restart the same timer.
	 */
	public void startCountDown() {
		this.tvRetrievePasswordSmsRequest.setEnabled(false);
		if (this.smsTimer == null) {
			this.smsTimer = CountdownTimer.create(30000L, 1000L);
			this.smsTimer.setListener(new CountdownTimer.CountdownListener() {
				public void onFinish() {
					tvRetrievePasswordSmsRequest.setText("获取验证码");
					tvRetrievePasswordSmsRequest.setEnabled(true);
				}

				public void onTick(long millisUntilFinished) {
					// Shows whole seconds left by integer division: 29500 ms becomes "29秒", and
					// 999 ms becomes "0秒".
					tvRetrievePasswordSmsRequest.setText(millisUntilFinished / 1000L + "秒");
				}
			});
		}

		this.smsTimer.start();
	}

	public void closePage() {
		this.hostActivity.finish();
	}

	public void showToast(String text) {
		Toast.makeText(this.hostActivity, text, Toast.LENGTH_SHORT).show();
	}

	public void hideLoading() {
		if (this.loadingDialog != null) {
			if (this.loadingDialog.isShowing()) {
				this.loadingDialog.dismiss();
			}
		}
	}

	/**
	 * One dialog is built on first use and reused, and show is skipped while it is already
	 * visible.
	 */
	public void showLoading() {
		if (this.loadingDialog == null) {
			this.loadingDialog = new LoadingDialog.Builder(this.hostActivity).create();
		}

		if (!this.loadingDialog.isShowing()) {
			this.loadingDialog.show();
		}

	}

	@OnClick(R.id.btn_retrieve_password_submit)
	void clickRetrieveSubmit() {
		String pwd = this.etRetrievePassword.getText().toString();
		String smsCode = this.etRetrievePasswordSms.getText().toString();
		this.presenter.resetPassword(pwd, smsCode);
	}

	@OnClick({R.id.tv_retrieve_password_sms_request})
	void clickSendSms() {
		// The text comes from the SMS code field. The presenter sends its request to the phone
		// number held in UserConfig and does not use this argument.
		String phone = this.etRetrievePasswordSms.getText().toString();
		this.presenter.sendSmsCode(phone);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.retrieve_password_fragment, container, false);
		this.unbinder = ButterKnife.bind(this, v);
		return v;
	}

	/**
	 * Cancelling the timer first keeps its onTick and onFinish from touching the SMS button after
	 * unbind sets that field to null.
	 */
	public void onDestroyView() {
		if (smsTimer != null) {
			this.smsTimer.cancel();
		}
		this.presenter.onResume2();
		this.unbinder.unbind();
		super.onDestroyView();
	}

	public void onStart() {
		super.onStart();
		this.presenter.onPause2();
	}
}
