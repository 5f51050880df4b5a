/*
 * Hosts the store detail screen. It injects the store id from the intent, then reuses or adds the
 * fragment. It then builds the presenter, which links itself to the fragment. The back control
 * closes the activity.
 */
package com.brarino.ren.ui.chain.browser;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/chain/browser")
public class ChainBrowserActivity extends BaseActivity {

  @Autowired(name = "extra_shop_id")
  String shopId;

  @Override protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_chain_browser);
    ButterKnife.bind(this);
    // Injection must happen before the presenter constructor, which captures shopId once and keeps
    // it.
    ARouter.getInstance().inject(this);

    // Looked up first so that a restored fragment is reused instead of being added a second time.
    ChainBrowserFragment fragment = (ChainBrowserFragment) findFragment(R.id.fl_chain_browser_container);
    if (fragment == null) {
      fragment = ChainBrowserFragment.newInstance();
      addFragment(R.id.fl_chain_browser_container, fragment);
    }
    new ChainBrowserPresenterImpl(fragment, shopId);
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }

}
