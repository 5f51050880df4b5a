/*
 * Hosts the address-edit screen. It sets the container layout and lets ARouter fill addressItem.
 * It then reuses or adds an AddressModifyFragment and wires that fragment to a new
 * AddressModifyPresenterImpl carrying the item. The back button finishes the activity and the
 * delete button hands off to the presenter.
 */
package com.brarino.ren.ui.user.address.modify;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/address/modify")
public class AddressModifyActivity extends BaseActivity {

    @Autowired(name = "extra_address_info")
    AddressItem addressItem;

    private AddressModifyPresenterImpl presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_modify);
        ButterKnife.bind(this);
        // Must run before the presenter is built, or addressItem is still null when it is passed
        // in.
        ARouter.getInstance().inject(this);

        AddressModifyFragment mAddressModifyFragment =
                (AddressModifyFragment) findFragmentById(R.id.fl_address_modify_container);

        // After a recreation the fragment manager already holds the fragment, so only the first
        // creation adds one; either way a fresh presenter is attached.
        if (mAddressModifyFragment == null) { //first
            mAddressModifyFragment = AddressModifyFragment.newInstance();
            addFragment(R.id.fl_address_modify_container,mAddressModifyFragment);
        }

        // The fragment keeps this presenter through attachPresenter, so it must exist before the
        // fragment calls loadAddress or subscribe.
        presenter = new AddressModifyPresenterImpl(mAddressModifyFragment,addressItem);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationRemove() {
        presenter.deleteAddress();
    }
}
