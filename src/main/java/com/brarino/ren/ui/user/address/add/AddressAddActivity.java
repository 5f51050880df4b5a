/*
 * Hosts the add-address screen at its router path. It lights the status bar, binds the back button
 * and attaches one AddressAddFragment to the container unless a fragment is already there. Back
 * finishes the activity without saving anything typed.
 */
package com.brarino.ren.ui.user.address.add;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/address/add")
public class AddressAddActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);

        if (findFragment(R.id.fl_address_add_container) == null) {
            replaceAttachFragment(R.id.fl_address_add_container, AddressAddFragment.newInstance());
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
