/*
 * Hosts the goods-adding screen. It installs one AddGoodsFragment in its container, builds a
 * GoodsUploadAddPresenter around that fragment and the shared ApiRepository, and passes every
 * activity result on to that presenter. The fragment starts its pickers from this activity, so
 * their results arrive here first.
 */
package com.brarino.ren.ui.goods.upload.add;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/add/goods")
public class AddGoodsActivity extends BaseActivity {

	private GoodsUploadAddPresenter presenter;

	@Override
	protected void initViews() {
		QMUIStatusBarHelper.setStatusBarLightMode(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs the framework's own handling first, then hands the result to the presenter. The
		// presenter is created in onCreate, so it exists before any result can come back.
		presenter.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_goods);
		ButterKnife.bind(this);

		AddGoodsFragment addGoodsFragment =
				(AddGoodsFragment) findFragmentById(R.id.fl_ads_goods_container);
		// After recreation a fragment may already sit in the container. Reusing it avoids stacking
		// a second copy, while a fresh presenter is built either way.
		if (addGoodsFragment == null) {
			addGoodsFragment = AddGoodsFragment.newInstance();
			addFragment(R.id.fl_ads_goods_container, addGoodsFragment);
		}

		presenter = new GoodsUploadAddPresenter(addGoodsFragment, ApiRepository.getInstance());
	}

	@OnClick
	public void onNavigationBack() {
		finish();
	}
}
