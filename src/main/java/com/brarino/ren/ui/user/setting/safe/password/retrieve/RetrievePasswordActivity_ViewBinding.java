/*
 * Wires the back button to onNavigationBack through a debounced listener and removes that listener
 * on unbind.
 */
package com.brarino.ren.ui.user.setting.safe.password.retrieve;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
	private RetrievePasswordActivity target;

	private View navigationBackView;

	public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
		this.target = target;

		View view;
		// Binding fails with an exception if the layout lacks navigation_back, and the message
		// names onNavigationBack.
		view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
		this.navigationBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			public void doClick(View p0) {
				target.onNavigationBack();
			}
		});
	}

	/**
	 * Only one unbind is allowed; the second throws because target has already been set to null.
	 */
	public void unbind() {
		if (this.target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		this.navigationBackView.setOnClickListener(null);
		this.navigationBackView = null;
	}
}
