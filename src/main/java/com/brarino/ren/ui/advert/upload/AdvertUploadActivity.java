/*
 * Hosts the advert upload screen: it places an AdvertUploadFragment in its container, builds the
 * presenter around that fragment, and forwards activity results to the presenter, because the
 * fragment launches its pages through this activity.
 */
package com.brarino.ren.ui.advert.upload;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/advert/upload")
public class AdvertUploadActivity extends BaseActivity {

    private AdvertUploadPresenterImpl presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Results of the picker, preview and category pages that the fragment starts through
     * hostActivity arrive here. The presenter matches them by request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_upload);
        ButterKnife.bind(this);

        // After recreation the fragment manager already holds the fragment, so it is looked up
        // first and only created and added when absent.
        AdvertUploadFragment fragment = (AdvertUploadFragment) findFragmentById(R.id.fl_advert_upload_container);

        if (fragment == null) {
            fragment = AdvertUploadFragment.newInstance();
            addFragment(R.id.fl_advert_upload_container, fragment);
        }

        presenter = new AdvertUploadPresenterImpl(fragment);
    }

    /**
     * This method is bound to the navigation_back view by the generated binding class.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
