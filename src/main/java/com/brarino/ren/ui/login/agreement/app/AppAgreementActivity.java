/*
 * Hosts the app agreement page at the /app/agreement route. onCreate reuses or adds the agreement
 * fragment, then builds a presenter for it backed by ApiRepository.getInstance(), which registers
 * itself with the fragment.
 */
package com.brarino.ren.ui.login.agreement.app;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/app/agreement")
public class AppAgreementActivity extends BaseActivity{
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_agreement);

        ButterKnife.bind(this);

        AppAgreementFragment agreementFragment = (AppAgreementFragment) findFragmentById(R.id.fl_app_agreement_container);

        // Adds a fragment only when none was restored into the container, so recreation does not
        // place a second one on top.
        if (agreementFragment == null) {
            agreementFragment = AppAgreementFragment.newInstance();
            addFragment(R.id.fl_app_agreement_container, agreementFragment);
        }

        // Create the presenter
        new AppAgreementPresenterImpl(agreementFragment, ApiRepository.getInstance());
    }

    /**
     * Called when the navigation_back view is clicked, through the listener the view binding class
     * attaches.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
