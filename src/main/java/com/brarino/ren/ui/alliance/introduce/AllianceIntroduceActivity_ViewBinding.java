/*
 * Wires the introduction screen to its layout. It assigns the image field and sends the join,
 * create and back buttons to their handlers through debounced click listeners. It keeps the three
 * views so unbind can remove those listeners. unbind nulls target and the image field and throws
 * IllegalStateException on a second call.
 */
package com.brarino.ren.ui.alliance.introduce;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceIntroduceActivity_ViewBinding implements Unbinder {
	private AllianceIntroduceActivity target;

	private View joinView;
	private View createView;
	private View backView;

	public AllianceIntroduceActivity_ViewBinding(final AllianceIntroduceActivity target, View source) {
		this.target = target;

		View view;
		// Looks up the view and checks that it is an ImageView; the description names the field if
		// either step fails.
		target.ivAllianceIntroduceIntroduceImg = Utils.findRequiredViewAsType(source, R.id.iv_alliance_introduce_introduce_img, "field 'ivAllianceIntroduceIntroduceImg'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.btn_alliance_introduce_join_alliance, "method 'clickAllianceJoin'");
		joinView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.clickAllianceJoin();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_alliance_introduce_create_alliance, "method 'clickAllianceCreate'");
		createView = view;
		// Debouncing keeps a quick double tap from starting two checkBusUnion requests.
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
		AllianceIntroduceActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind call hit the guard above.
		this.target = null;

		target.ivAllianceIntroduceIntroduceImg = null;

		// Detaching listeners means clicks after unbinding reach no handler on the activity.
		joinView.setOnClickListener(null);
		joinView = null;
		createView.setOnClickListener(null);
		createView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
