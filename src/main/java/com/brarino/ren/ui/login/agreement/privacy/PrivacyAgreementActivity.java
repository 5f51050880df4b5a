/*
 * Hosts the privacy-policy screen reached through the router path on the class. It inflates a
 * container layout and adds the fragment to it only once. Every time the activity is created, it
 * builds a new presenter and wires it to that fragment.
 */
package com.brarino.ren.ui.login.agreement.privacy;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/privacy/agreement")
public class PrivacyAgreementActivity extends BaseActivity {

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_agreement);
        // Binding runs after setContentView so that the generated binding can find the back button
        // in the inflated layout.
        ButterKnife.bind(this);

        // 视图
        PrivacyAgreementFragment fragment = (PrivacyAgreementFragment) findFragmentById(R.id.fl_privacy_agreement_container);
        // If the system restored the fragment after recreation, it is reused here; the presenter
        // below is still built each time and hands itself to whichever fragment is present.
        if (fragment == null) {
            fragment = PrivacyAgreementFragment.newInstance();
            addFragment(R.id.fl_privacy_agreement_container, fragment);
        }

        // 逻辑
        new PrivacyAgreementPresenterImpl(fragment, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
