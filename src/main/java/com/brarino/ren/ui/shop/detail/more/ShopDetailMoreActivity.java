/*
 * Hosts the shop "more" page. It reads the shop id from the launch intent, places one
 * ShopDetailMoreFragment in its container, and builds a presenter over that fragment, the id and
 * the API repository.
 */
package com.brarino.ren.ui.shop.detail.more;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/detail/more")
public class ShopDetailMoreActivity extends BaseActivity {

  @Autowired(name = "extra_shop_id")
  String shopId;

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shop_detail_more);
    ButterKnife.bind(this);
    // Must run before the presenter is built below, since it fills shopId from the intent.
    ARouter.getInstance().inject(this);
    ShopDetailMoreFragment fragment = (ShopDetailMoreFragment) findFragmentById(
        R.id.fl_shop_detail_more_container);
    // A fragment already in the container is reused. A new one is added only when none exists, so
    // a recreated activity does not stack a second copy.
    if (fragment == null) {
      fragment = ShopDetailMoreFragment.newInstance();
      addFragment(R.id.fl_shop_detail_more_container, fragment);
    }
    new ShopDetailMorePresenterImpl(fragment, shopId, ApiRepository.getInstance());
  }
}
