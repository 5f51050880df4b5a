/*
 * Hosts the shop detail screen for the "/shop/detail" route. On create it injects the shop id from
 * the intent, finds or adds the detail fragment, and pairs that fragment with a new presenter
 * built for the shop id.
 */
package com.brarino.ren.ui.shop.detail;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/detail")
public class ShopDetailActivity extends BaseActivity {

	@Autowired(name = "extra_shop_id")
	String shopId;

	@Override
	protected void initViews() {
		QMUIStatusBarHelper.setStatusBarLightMode(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_detail);
		ButterKnife.bind(this);
		// Injection has to come before the presenter is built, or the presenter would receive a
		// null shopId.
		ARouter.getInstance().inject(this);

		// On recreation the restored fragment is reused instead of adding a duplicate, but a fresh
		// presenter is still built for it every time.
		ShopDetailFragment shopDetailFragment = (ShopDetailFragment) findFragmentById(R.id.fl_shop_detail_container);
		if (shopDetailFragment == null) {
			shopDetailFragment = ShopDetailFragment.newInstance();
			addFragment(R.id.fl_shop_detail_container, shopDetailFragment);
		}

		new ShopDetailPresenterImpl(shopDetailFragment, shopId);
	}
}
