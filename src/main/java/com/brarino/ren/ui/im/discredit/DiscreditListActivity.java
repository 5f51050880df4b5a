/*
 * Hosts the discredit list screen: it inflates the layout, places a DiscreditListFragment in its
 * container, and connects a DiscreditListPresenterImpl to that fragment using the shared
 * ApiRepository, while the back control closes the screen.
 */
package com.brarino.ren.ui.im.discredit;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/discredit/list")
public class DiscreditListActivity extends BaseActivity {

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_discredit_list);
    ButterKnife.bind(this);
    DiscreditListFragment discreditListFragment = (DiscreditListFragment) findFragmentById(
        R.id.fl_discredit_list_container);
    // A fragment already in the container, as after the activity is recreated, is reused instead
    // of being added a second time.
    if (discreditListFragment == null) {
      discreditListFragment = DiscreditListFragment.newInstance();
      addFragment(R.id.fl_discredit_list_container, discreditListFragment);
    }
    // No field here keeps the presenter; its constructor passes itself to the fragment through
    // setPresenter.
    new DiscreditListPresenterImpl(discreditListFragment, ApiRepository.getInstance());
  }

  @OnClick
  public void onNavigationBack() {
    finish();
  }
}
