/*
 * Hosts one BossSettleFragment in a container and makes the system back key and the toolbar back
 * button leave the same way: post a main-tab event picked by Flags.enabled, open the /main/tab
 * route, then finish.
 */
package com.brarino.ren.ui.common.boss;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.event.global.MainTabEvent;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.logic.config.Flags;
import com.gardevex.rxbus.RxBus;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/boss/settle")
public class BossSettleActivity extends BaseActivity {
  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  public void onBackPressed() {
    // Flags.enabled selects the FLOW tab, otherwise MINE. super.onBackPressed() is never called,
    // so finish() alone ends the screen.
    if (Flags.enabled) {
      RxBus.getInstance().post(MainTabEvent.FLOW);
    } else {
      RxBus.getInstance().post(MainTabEvent.MINE);
    }

    ARouter.getInstance()
      .build("/main/tab")
      .navigation();
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_boss_settle);
    ButterKnife.bind(this);

    // The fragment is added only when the container holds none, so a fragment restored after
    // recreation is reused rather than stacked with a second copy.
    if (findFragmentById(R.id.fl_boss_settle_container) == null) {
      addFragment(R.id.fl_boss_settle_container, BossSettleFragment.newInstance());
    }
  }

  @OnClick
  public void onNavigationBack() {
    if (Flags.enabled) {
      RxBus.getInstance().post(MainTabEvent.FLOW);
    } else {
      RxBus.getInstance().post(MainTabEvent.MINE);
    }

    ARouter.getInstance()
      .build("/main/tab")
      .navigation();
    finish();
  }
}
