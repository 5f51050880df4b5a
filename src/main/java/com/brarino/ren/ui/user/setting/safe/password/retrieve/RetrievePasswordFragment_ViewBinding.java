/*
 * Binds the SMS code field, the SMS request button and the password field into the fragment.
 * Clicks on the request and submit views go to clickSendSms and clickRetrieveSubmit through
 * debounced listeners. unbind nulls those fields and detaches both listeners, and it may run only
 * once.
 */
package com.brarino.ren.ui.user.setting.safe.password.retrieve;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class RetrievePasswordFragment_ViewBinding implements Unbinder {

	private RetrievePasswordFragment target;

	private View smsRequestView;
	private View submitView;

	public RetrievePasswordFragment_ViewBinding(final RetrievePasswordFragment target, View source) {
		this.target = target;

		View view;
		target.etRetrievePasswordSms = Utils.findRequiredViewAsType(source, R.id.et_retrieve_password_sms, "field 'etRetrievePasswordSms'", EditText.class);

		// The request view is both a field and a click target, so it is found once, cast for the
		// field, and kept for listener removal.
		view = Utils.findRequiredView(source, R.id.tv_retrieve_password_sms_request, "field 'tvRetrievePasswordSmsRequest' and method 'clickSendSms'");
		// castView throws if the view with this id is not a TextView.
		target.tvRetrievePasswordSmsRequest = Utils.castView(view, R.id.tv_retrieve_password_sms_request, "field 'tvRetrievePasswordSmsRequest'", TextView.class);
		this.smsRequestView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.clickSendSms();
			}
		});

		target.etRetrievePassword = Utils.findRequiredViewAsType(source, R.id.et_retrieve_password, "field 'etRetrievePassword'", EditText.class);

		// The submit button has no field in the fragment; it is kept here only so unbind can
		// detach its listener.
		view = Utils.findRequiredView(source, R.id.btn_retrieve_password_submit, "method 'clickRetrieveSubmit'");
		this.submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.clickRetrieveSubmit();
			}
		});
	}

	/**
	 * Copies target to a local before nulling it, so the fragment's fields can still be cleared; a
	 * second call throws.
	 */
	public void unbind() {
		RetrievePasswordFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.etRetrievePasswordSms = null;
		target.tvRetrievePasswordSmsRequest = null;
		target.etRetrievePassword = null;

		this.smsRequestView.setOnClickListener(null);
		this.smsRequestView = null;
		this.submitView.setOnClickListener(null);
		this.submitView = null;
	}
}
