/*
 * Shop information screen: a single FlowShopInfoFragment is placed in fl_flow_shop_container, the
 * status bar uses light mode, and the back control finishes the activity.
 */
package com.brarino.ren.ui.flow.info;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

/**
 * 店铺信息
 */
@Route(path = "/flow/shop/info")
public class FlowShopInfoActivity extends BaseActivity {
  
  private Fragment currentFragment;

  @Override
  protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results of screens launched with this activity as the caller, such as the router-opened area
    // and category pickers, arrive here and are passed on to the fragment.
    currentFragment.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_flow_shop_info);
    ButterKnife.bind(this);

    // After recreation the restored fragment is reused, so a second copy is not added on top of
    // it.
    currentFragment = findFragmentById(R.id.fl_flow_shop_container);
    if (currentFragment == null) {
      currentFragment = FlowShopInfoFragment.newInstance();
      addFragment(R.id.fl_flow_shop_container, currentFragment);
    }
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
