/*
 * Wires the completion screen's submit and back views to clickCompleteSubmit and onNavigationBack
 * through debounced click listeners. It keeps both views so unbind can remove those listeners.
 * unbind clears target first and throws IllegalStateException if it is called again.
 */
package com.brarino.ren.ui.alliance.create.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceCreateCompleteActivity_ViewBinding implements Unbinder {
	private AllianceCreateCompleteActivity target;

	private View submitView;
	private View backView;

	public AllianceCreateCompleteActivity_ViewBinding(final AllianceCreateCompleteActivity target, View source) {
		this.target = target;

		View view;
		// Throws during binding, with this description, if the layout has no view with this id.
		view = Utils.findRequiredView(source, R.id.tv_alliance_create_complete_submit, "method 'clickCompleteSubmit'");
		submitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickCompleteSubmit();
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
		AllianceCreateCompleteActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping the listeners stops later clicks from reaching the activity after unbinding.
		submitView.setOnClickListener(null);
		submitView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
