/*
 * Binds the fragment's status TextView to its field and routes debounced clicks on that view to
 * clickWechatBindStatus; unbind releases both.
 */
package com.brarino.ren.ui.user.setting.safe.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AccountBindListFragment_ViewBinding implements Unbinder {

	private AccountBindListFragment target;

	private View view;

	public AccountBindListFragment_ViewBinding(AccountBindListFragment target, View source) {

		this.target = target;
		View view = Utils.findRequiredView(source, R.id.tv_accunt_bind_wechat_status, "field 'tvAccuntBindWechatStatus' and method 'clickWechatBindStatus'");
		// castView throws an error naming the field if the view found is not a TextView.
		target.tvAccuntBindWechatStatus = Utils.castView(view, R.id.tv_accunt_bind_wechat_status, "field 'tvAccuntBindWechatStatus'", TextView.class);
		this.view = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.clickWechatBindStatus();
			}
		});
	}

	@Override
	public void unbind() {

		AccountBindListFragment target = this.target;
		// Unbinding twice throws, because the target reference has already been cleared.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulls the field so the fragment keeps no view reference after its view is destroyed.
		target.tvAccuntBindWechatStatus = null;

		view.setOnClickListener(null);
		view = null;
	}
}
