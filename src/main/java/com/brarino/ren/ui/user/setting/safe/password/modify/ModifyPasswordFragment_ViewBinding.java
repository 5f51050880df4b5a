/*
 * Fills the fragment's three password EditText fields from the inflated view. It routes
 * submit-button clicks to clickModifySubmit through a debounced listener. unbind reverses this by
 * nulling the fields and removing the listener, and it throws if called twice.
 */
package com.brarino.ren.ui.user.setting.safe.password.modify;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ModifyPasswordFragment_ViewBinding implements Unbinder {

	private ModifyPasswordFragment target;

	private View submitView;

	public ModifyPasswordFragment_ViewBinding(final ModifyPasswordFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is missing or the view is not an EditText, so
		// a layout without these ids fails at bind time rather than on click.
		target.etModifyPasswordOld = Utils.findRequiredViewAsType(source, R.id.et_modify_password_old, "field 'etModifyPasswordOld'", EditText.class);
		target.etModifyPasswordNew = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'etModifyPasswordNew'", EditText.class);
		target.etModifyPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_modify_password_confirm, "field 'etModifyPasswordConfirm'", EditText.class);
		// Only the click target is kept in a field, so unbind can detach its listener.
		view = Utils.findRequiredView(source, R.id.btn_modify_password_submit, "method 'clickModifySubmit'");
		this.submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.clickModifySubmit();
			}
		});
	}

	/**
	 * Takes a local copy of target before nulling the field, then clears the fragment's view
	 * references so they do not outlive the destroyed view.
	 */
	public void unbind() {
		ModifyPasswordFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.etModifyPasswordOld = null;
		target.etModifyPasswordNew = null;
		target.etModifyPasswordConfirm = null;

		this.submitView.setOnClickListener(null);
		this.submitView = null;
	}
}
