/*
 * Looks up the three password EditTexts into the fragment's fields and routes debounced taps on
 * the submit button to clickModifySubmit; unbind reverses this.
 */
package com.brarino.ren.ui.user.setting.safe.passport.modify;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ModifyPassportFragment_ViewBinding implements Unbinder {

	private ModifyPassportFragment target;

	private View view;

	public ModifyPassportFragment_ViewBinding(ModifyPassportFragment target, View source) {

		this.target = target;
		// Each lookup throws an error naming the field if the view is missing or is not an
		// EditText.
		target.etModifyPassportOld = Utils.findRequiredViewAsType(source, R.id.et_modify_passport_old, "field 'etModifyPassportOld'", EditText.class);
		target.etModifyPassportNew = Utils.findRequiredViewAsType(source, R.id.et_modify_passport_new, "field 'etModifyPassportNew'", EditText.class);
		target.etModifyPassportConfirm = Utils.findRequiredViewAsType(source, R.id.et_modify_passport_confirm, "field 'etModifyPassportConfirm'", EditText.class);
		View view = Utils.findRequiredView(source, R.id.btn_modify_passport_submit, "method 'clickModifySubmit'");
		this.view = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickModifySubmit();
			}
		});
	}

	@Override
	public void unbind() {

		ModifyPassportFragment target = this.target;
		// A repeated unbind throws instead of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulling the fields leaves the fragment holding no references to the destroyed views.
		target.etModifyPassportOld = null;
		target.etModifyPassportNew = null;
		target.etModifyPassportConfirm = null;

		view.setOnClickListener(null);
		view = null;
	}
}
