/*
 * Hosts the contact upload screen. onCreate sets the layout and binds the back button to finish.
 * It adds SettleContactUploadFragment to its container only when none is there yet, so a recreated
 * activity keeps the restored fragment instead of stacking a second one.
 */
package com.brarino.ren.ui.flow.settle.contact;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 联系人上传界面
 */
@Route(path = "/settle/contact/upload")
public class SettleContactUploadActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_contact_upload);

        ButterKnife.bind(this);

        if (findFragmentById(R.id.fl_settle_contact_upload_container) == null) {
            addFragment(R.id.fl_settle_contact_upload_container, SettleContactUploadFragment.newInstance());
        }
    }

    /**
     * Bound to navigation_back by the generated binding.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
