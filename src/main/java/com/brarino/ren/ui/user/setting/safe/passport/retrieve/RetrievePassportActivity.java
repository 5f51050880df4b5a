/*
 * Hosts the password-retrieval screen. It shows one RetrievePassportFragment in its container and
 * pairs it with a new RetrievePassportPresenterImpl backed by the shared ApiRepository; the back
 * button finishes the activity.
 */
package com.brarino.ren.ui.user.setting.safe.passport.retrieve;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/retrieve/passport")
public class RetrievePassportActivity extends BaseActivity {

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_passport);
        ButterKnife.bind(this);
        // Reuses a fragment that the fragment manager has already restored, so a recreation
        // doesn't stack a second copy.
        RetrievePassportFragment retrieveFragment = (RetrievePassportFragment) findFragmentById(R.id.fl_retrieve_passport_container);
        if (retrieveFragment == null) {
            retrieveFragment = RetrievePassportFragment.newInstance();
            addFragment(R.id.fl_retrieve_passport_container, retrieveFragment);
        }
        // Not kept here: the constructor hands itself to the fragment through onValue, so even a
        // restored fragment gets a fresh presenter.
        new RetrievePassportPresenterImpl(retrieveFragment, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
