/*
 * Hosts the address list screen at the router path registered on the class. It lights the status
 * bar, inflates its layout, binds the back button and puts one AddressManagerFragment into the
 * container. The back button only finishes the activity, so it returns whatever result the
 * fragment has already set, if any.
 */
package com.brarino.ren.ui.user.address;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/address/manager")
public class AddressManagerActivity extends BaseActivity {
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ButterKnife.bind(this);

        // A fragment already in the container is kept, and a new one is attached only when this
        // lookup returns null, so the container never gets a second list.
        AddressManagerFragment addressManagerFragment = (AddressManagerFragment) findFragment(R.id.fl_address_manager_container);
        if (addressManagerFragment == null) {
            replaceAttachFragment(R.id.fl_address_manager_container, AddressManagerFragment.newInstance());
        }
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
