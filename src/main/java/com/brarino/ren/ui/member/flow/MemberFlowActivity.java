/*
 * Hosts MemberFlowFragment in fl_member_flow_container under the /member/flow route. On every
 * creation it attaches a new MemberFlowPresenterImpl, built with the shared ApiRepository, to that
 * fragment.
 */
package com.brarino.ren.ui.member.flow;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/member/flow")
public class MemberFlowActivity extends BaseActivity {

  @OnClick
  public void onNavigationBack() {
    finish();
  }

  @Override
  protected void initViews() {
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_member_flow);
    ButterKnife.bind(this);

    // When the container already holds the fragment, as after recreation, it is reused instead of
    // a second one being added; the presenter is still rebuilt each time.
    MemberFlowFragment fragment = (MemberFlowFragment) findFragmentById(R.id.fl_member_flow_container);
    if (fragment == null){
      fragment = MemberFlowFragment.newInstance();
      addFragment(R.id.fl_member_flow_container, fragment);
    }
    new MemberFlowPresenterImpl(fragment, ApiRepository.getInstance());
  }
}
