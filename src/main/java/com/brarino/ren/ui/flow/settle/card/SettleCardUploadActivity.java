/*
 * Hosts the ID card upload screen. It sets a light status bar, inflates a layout with a fragment
 * container, reuses or adds the upload fragment, and builds a presenter that attaches itself to
 * that fragment. The back arrow closes the activity.
 */
package com.brarino.ren.ui.flow.settle.card;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/settle/card/upload")
public class SettleCardUploadActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settle_card_upload);

        ButterKnife.bind(this);

        SettleCardUploadFragment fragment = (SettleCardUploadFragment) findFragmentById(R.id.fl_settle_card_upload_container);
        // A fragment restored after recreation is reused, so no second copy is added; the
        // presenter is still rebuilt every time.
        if (fragment == null) {
            fragment = SettleCardUploadFragment.newInstance();

            addFragment(R.id.fl_settle_card_upload_container, fragment);
        }

        // Create the presenter
        new SettleCardUploadPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        this.finish();
    }
}
