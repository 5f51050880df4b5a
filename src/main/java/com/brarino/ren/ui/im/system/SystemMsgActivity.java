package com.brarino.ren.ui.im.system;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Reached through the "/system/msg" route. The message list itself is the SystemMsgFragment that
 * this activity adds to its container.
 */
@Route(path = "/system/msg")
public class SystemMsgActivity extends BaseActivity {

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_system_msg);

    ButterKnife.bind(this);

    if (findFragment(R.id.fl_system_msg_container) == null) {
      addFragment(R.id.fl_system_msg_container, new SystemMsgFragment());
    }
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }

}
