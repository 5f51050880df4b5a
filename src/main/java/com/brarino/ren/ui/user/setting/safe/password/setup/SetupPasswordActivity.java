/*
 * Hosts the password-setup screen: it inflates the layout, reuses a fragment already in the
 * container or adds a new one, then builds a presenter that attaches itself to that fragment. The
 * back control finishes the activity, and initViews sets the status bar to light mode.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/setup/password")
public class SetupPasswordActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setup_password);
    ButterKnife.bind(this);
    // Looking the fragment up first keeps a restored fragment instead of adding a second copy when
    // the activity is recreated.
    SetupPasswordFragment fragment =(SetupPasswordFragment) findFragmentById(R.id.fl_setup_password_container);
    if(fragment==null){
      fragment = SetupPasswordFragment.newInstance();
      addFragment(R.id.fl_setup_password_container,fragment);
    }
    // The instance is not stored here; its constructor hands it to the fragment through
    // setPresenter.
    new SetupPasswordPresenterImpl(fragment, ApiRepository.getInstance());
  }

  @OnClick public void onNavigationBack(){
    finish();
  }

  @Override protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }
}
