/*
 * Hosts the detail screen for one system message, reached by route with the message id as an
 * intent extra. onCreate injects the id, finds or adds the detail fragment, and then builds a
 * presenter for that fragment.
 */
package com.brarino.ren.ui.im.system.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/system/msg/detail")
public class SystemMsgDetailActivity extends BaseActivity {

  @Autowired(name = "extra_system_message_id") String messageId;

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_system_msg_detail);

    ButterKnife.bind(this);

    // The injection has to happen before the presenter is built, because the presenter takes
    // messageId; without it the id would be null.
    ARouter.getInstance().inject(this);

    // After recreation the fragment already in the container is reused, so the presenter is
    // attached to the fragment actually on screen.
    SystemMsgDetailFragment fragment = (SystemMsgDetailFragment) findFragmentById(
        R.id.fl_system_detail_container);
    if (fragment == null) {
      fragment = SystemMsgDetailFragment.newInstance();
      addFragment(R.id.fl_system_detail_container, fragment);
    }

    // A new presenter is made on every onCreate. Its constructor passes itself to the fragment
    // through onValue, so the fragment, not the activity, holds it.
    new SystemMsgDetailPresenterImpl(fragment, messageId);
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }

}
