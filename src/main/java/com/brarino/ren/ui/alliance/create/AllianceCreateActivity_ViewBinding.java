/*
 * Connects AllianceCreateActivity to its inflated layout. The constructor looks up the name field,
 * the length label, the submit button and the back button, assigns the two fields, attaches a text
 * watcher and adds two debounced click listeners. unbind reverses each step and nulls target. It
 * can run once per binding; a second call throws IllegalStateException.
 */
package com.brarino.ren.ui.alliance.create;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceCreateActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, which uses the null value as its already-cleared
	 * marker.
	 */
	private AllianceCreateActivity target;

	/**
	 * These views are kept only so unbind can detach the listeners attached to them.
	 */
	private View nameView;
	private TextWatcher nameTextWatcher;
	private View submitView;
	private View backView;

	public AllianceCreateActivity_ViewBinding(final AllianceCreateActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws with this description if the layout lacks the id, so a missing
		// view fails at bind time rather than on first use.
		view = Utils.findRequiredView(source, R.id.et_alliance_create_alliance_name, "field 'etAllianceCreateAllianceName' and method 'onAllianceNameChanged'");
		target.etAllianceCreateAllianceName = Utils.castView(view, R.id.et_alliance_create_alliance_name, "field 'etAllianceCreateAllianceName'", EditText.class);
		nameView = view;
		// Only onTextChanged forwards, once per edit, passing the current text cast to Editable;
		// the before and after callbacks do nothing.
		nameTextWatcher = new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				target.onAllianceNameChanged(Utils.castParam(s, "onTextChanged", 0, "onAllianceNameChanged", 0, Editable.class));
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
		((TextView) view).addTextChangedListener(nameTextWatcher);
		target.tvAllianceCreateNameLength = Utils.findRequiredViewAsType(source, R.id.tv_alliance_create_name_length, "field 'tvAllianceCreateNameLength'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_alliance_create_submit, "method 'clickAllianceCreate'");
		submitView = view;
		// The debouncing listener drops clicks that arrive in quick succession, so a fast double
		// tap on submit starts one create request, not two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickAllianceCreate();
			}
		});
		view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onNavigationBack();
			}
		});
	}

	@Override
	public void unbind() {
		AllianceCreateActivity target = this.target;
		// Guards against a second unbind, whose field and listener cleanup would otherwise act on
		// views already set to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etAllianceCreateAllianceName = null;
		target.tvAllianceCreateNameLength = null;

		((TextView) nameView).removeTextChangedListener(nameTextWatcher);
		nameTextWatcher = null;
		nameView = null;
		submitView.setOnClickListener(null);
		submitView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
