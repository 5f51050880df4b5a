/*
 * Hosts the SMS verification screen, routed at "/sms/verify". It inflates the layout, reuses a
 * fragment already in the container or adds a new one, and creates a presenter that attaches
 * itself to that fragment. The back control finishes the activity.
 */
package com.brarino.ren.ui.user.setting.safe.password.setup.sms;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/sms/verify")
public class SmsVerifyActivity extends BaseActivity {
  @Override protected void initViews() {
    com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sms_verify);
    ButterKnife.bind(this);
    SmsVerifyFragment fragment = (SmsVerifyFragment) findFragmentById(R.id.fl_sms_verify_container);
    // A fragment restored with the activity is kept, so a second copy is not added.
    if(fragment==null){
      fragment = SmsVerifyFragment.newInstance();
      addFragment(R.id.fl_sms_verify_container,fragment);
    }
    // The constructor calls setPresenter on the fragment, which keeps the reference; nothing is
    // stored here.
    new SmsVerifyPresenterImpl(fragment,ApiRepository.getInstance());
  }

  @OnClick public void onClickBack() {
    finish();
  }
}
