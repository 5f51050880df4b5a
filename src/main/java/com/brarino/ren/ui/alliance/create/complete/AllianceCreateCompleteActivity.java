/*
 * Shows a completion screen whose submit and back clicks both just finish the activity.
 * ButterKnife binding in onCreate attaches those two handlers.
 */
package com.brarino.ren.ui.alliance.create.complete;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/alliance/create/complete")
public class AllianceCreateCompleteActivity extends BaseActivity {

	@OnClick
	public void clickCompleteSubmit() {
		AllianceCreateCompleteActivity.this.finish();
	}

	@Override
	protected void initViews() {
		QMUIStatusBarHelper.setStatusBarLightMode(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alliance_create_complete);
		// Binding must follow setContentView, because the clickable views come from this layout.
		ButterKnife.bind(this);
	}

	@OnClick
	public void onNavigationBack() {
		AllianceCreateCompleteActivity.this.finish();
	}
}
