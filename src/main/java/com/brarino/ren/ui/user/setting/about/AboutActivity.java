/*
 * Hosts the about screen: it inflates the layout, puts an AboutFragment into its container and
 * pairs that fragment with a presenter backed by the shared ApiRepository, while the back control
 * closes the activity.
 */
package com.brarino.ren.ui.user.setting.about;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 关于.
 */
@Route(path = "/setup/about")
public class AboutActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);

        // A fragment already in the container is reused, so a restored screen does not get a
        // second copy stacked over it.
        AboutFragment aboutFragment =
                (AboutFragment) findFragmentById(R.id.fl_about_container);
        if (aboutFragment == null) {
            aboutFragment = AboutFragment.newInstance();
            addFragment(R.id.fl_about_container, aboutFragment);
        }
        // The presenter reaches the fragment only through onValue in its constructor, so it has to
        // be built on every creation, even when the fragment was reused.
        new AboutPresenterImpl(aboutFragment, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
