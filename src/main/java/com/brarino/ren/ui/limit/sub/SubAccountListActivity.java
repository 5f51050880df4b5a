/*
 * Hosts the sub-account list screen on the "/sub/account/list" route. It places or reuses a
 * SubAccountListFragment in its container and pairs that fragment with a new
 * SubAccountListPresenterImpl. The add button goes through the presenter to the fragment's
 * navigateToSearch, and the back button finishes the activity.
 */
package com.brarino.ren.ui.limit.sub;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/sub/account/list")
public class SubAccountListActivity extends BaseActivity {

  private SubAccountListPresenterImpl presenter;

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sub_account_list_activity);
    ButterKnife.bind(this);
    SubAccountListFragment fragment =
        (SubAccountListFragment) findFragmentById(R.id.fl_sub_account_list_container);
    // Reuses a fragment already in the container, such as one restored after recreation, so a
    // second copy is not added on top.
    if (fragment == null) {
      fragment = SubAccountListFragment.newInstance();
      addFragment(R.id.fl_sub_account_list_container, fragment);
    }
    // The constructor calls fragment.setPresenter(this), so this field and the fragment share one
    // presenter.
    presenter = new SubAccountListPresenterImpl(fragment);
  }

  @OnClick
  public void onNavigationAdd() {
    presenter.onAddClick();
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
