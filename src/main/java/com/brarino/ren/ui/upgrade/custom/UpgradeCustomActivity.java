/*
 * Hosts the shop-details form reached at the /upgrade/custom route. onCreate sets the layout,
 * binds views and injects the routed extras, then reuses or adds the form fragment and builds the
 * presenter around it. The presenter receives the injected upgradeInfo and flowUpgrade, so
 * injection must come before it is built. Picker results that reach onActivityResult are forwarded
 * to the presenter, which updates the fragment.
 */
package com.brarino.ren.ui.upgrade.custom;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/upgrade/custom")
public class UpgradeCustomActivity extends BaseActivity {

  @Autowired(name = "extra_c_upgrade")
  UpgradeInfo upgradeInfo;

  @Autowired(name = "extra_flow_upgrade")
  boolean flowUpgrade;

  private UpgradeCustomPresenter presenter;

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // presenter is assigned only in onCreate, so this forwarding relies on onCreate having run.
    presenter.handleActivityResult(requestCode, resultCode, data);
  }

  @OnClick
  public void onClickBack() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_upgrade_custom);
    ButterKnife.bind(this);
    // Must run before the presenter is built below, otherwise the presenter gets a null
    // upgradeInfo and a false flag.
    ARouter.getInstance().inject(this);
    Logger.error("flowUpgrade: " + flowUpgrade);

    // If the container already holds a fragment, it is reused and no second copy is added.
    UpgradeCustomFragment fragment =
        (UpgradeCustomFragment) findFragmentById(R.id.fl_upgrade_custom_container);
    if (fragment == null) {
      fragment = UpgradeCustomFragment.newInstance();
      addFragment(R.id.fl_upgrade_custom_container, fragment);
    }
    presenter =
        new UpgradeCustomPresenterImpl(upgradeInfo, fragment, flowUpgrade, ApiRepository.getInstance());
  }
}
