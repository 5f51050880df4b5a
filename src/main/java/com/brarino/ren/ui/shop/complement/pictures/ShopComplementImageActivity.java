/*
 * Hosts the shop complement image screen: it inflates the layout, reuses or adds the fragment in
 * its container, and attaches a new presenter to that fragment.
 */
package com.brarino.ren.ui.shop.complement.pictures;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/complement/image")
public class ShopComplementImageActivity extends BaseActivity {
  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shop_complement_image);
    ButterKnife.bind(this);

    // A fragment already in the container is reused; a new one is added only when the container is
    // empty, so no second copy stacks up.
    ShopComplementImageFragment fragment = (ShopComplementImageFragment) findFragmentById(R.id.fl_shop_complement_image_container);
    if (fragment == null) {
      fragment = ShopComplementImageFragment.newInstance();
      addFragment(R.id.fl_shop_complement_image_container, fragment);
    }

    // The presenter constructor registers itself on the fragment through setPresenter, so no
    // reference is kept here; a fresh presenter is made on every onCreate.
    new ShopComplementImagePresenterImpl(fragment);
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
