/*
 * Wires the activity's back button to onNavigationBack through a debouncing click listener, and
 * removes that wiring on unbind.
 */
package com.brarino.ren.ui.user.setting.safe.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AccountBindListActivity_ViewBinding implements Unbinder {

	private AccountBindListActivity target;

	private View view;

	public AccountBindListActivity_ViewBinding(AccountBindListActivity target, View source) {

		this.target = target;
		View view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
		this.view = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onNavigationBack();
			}
		});
	}

	@Override
	public void unbind() {

		// A second unbind call throws here, because the target and the listener were already
		// released.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		target = null;

		// Removing the listener drops the activity reference that the listener holds.
		view.setOnClickListener(null);
		view = null;
	}
}
