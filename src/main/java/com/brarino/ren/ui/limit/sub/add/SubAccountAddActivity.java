/*
 * Hosts the screen that assigns a limit to one sub-account, on the "/sub/account/add" route.
 * onCreate injects the "PERSON_BEAN" item, places or reuses a SubAccountAddFragment, and links
 * that fragment to a presenter holding the item.
 */
package com.brarino.ren.ui.limit.sub.add;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/sub/account/add")
public class SubAccountAddActivity extends BaseActivity {

  @Autowired(name = "PERSON_BEAN")
  SubAccountItem item;

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sub_account_add_activity);
    ButterKnife.bind(this);
    // Must run before the presenter is built, since injection is what sets item.
    ARouter.getInstance().inject(this);
    SubAccountAddFragment fragment =
        (SubAccountAddFragment) findFragmentById(R.id.fl_sub_account_add_container);
    // Reuses a fragment restored into the container instead of adding a second one.
    if (fragment == null) {
      fragment = SubAccountAddFragment.newInstance();
      addFragment(R.id.fl_sub_account_add_container, fragment);
    }
    // The result is not stored: the presenter's constructor hands itself to fragment.setPresenter,
    // which keeps it reachable.
    new SubAccountAddPresenterImpl(fragment, item);
  }

  @OnClick public void onNavigationBack() {
    finish();
  }
}
