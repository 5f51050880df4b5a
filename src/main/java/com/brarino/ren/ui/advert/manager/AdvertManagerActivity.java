/*
 * Hosts the advert management screen. It places one manager fragment in a container, attaches a
 * new presenter to it, sets a light status bar, and handles the back and upload buttons.
 */
package com.brarino.ren.ui.advert.manager;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/advert/manager")
public class AdvertManagerActivity extends BaseActivity {


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_advert_manager);
    ButterKnife.bind(this);

    AdvertManagerFragment fragment = (AdvertManagerFragment)
        findFragmentById(R.id.fl_advert_manager_container);
    // A fragment that the fragment manager restored after recreation is reused, so only a first
    // launch adds a new one.
    if (fragment == null) {
      fragment = AdvertManagerFragment.newInstance();
      addFragment(R.id.fl_advert_manager_container, fragment);
    }

    // The presenter registers itself with the fragment.
    new AdvertManagerPresenterImpl(fragment);
  }

  @Override
  protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  /**
   * Neither click annotation names an id. The binding class wires this method to navigation_back
   * and clickAdsUpload to btn_ads_manager_upload.
   */
  @OnClick
  public void onNavigationBack() {
    finish();
  }

  @OnClick
  public void clickAdsUpload() {
    ARouter.getInstance().build("/advert/upload")
        .navigation();
  }
}
