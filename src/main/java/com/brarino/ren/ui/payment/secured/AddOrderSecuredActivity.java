/*
 * Hosts the secured-order payment screen. It injects the routed order, attaches the fragment that
 * displays it, and builds a presenter that links the two. The toolbar's back control closes the
 * screen.
 */
package com.brarino.ren.ui.payment.secured;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/addorder/secured")
public class AddOrderSecuredActivity extends BaseActivity {

    @Autowired(name = "extra_transfer_order")
    TransferOrder transferOrder;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_order_secured_activity);
        ButterKnife.bind(this);

        // This must run before the presenter is built below, or transferOrder would still be null
        // when it is passed in.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // On recreation the fragment may already be attached, so it is reused instead of adding a
        // second one to the container.
        AddOrderSecuredFragment fragment = (AddOrderSecuredFragment) findFragment(R.id.fl_add_order_secured_container);
        if (null == fragment) {
            fragment = AddOrderSecuredFragment.newInstance();
            addFragment(R.id.fl_add_order_secured_container, fragment);
        }
        // The constructor calls bindPresenter on the fragment, so only the fragment keeps a
        // reference to the presenter.
        new AddOrderSecuredPresenterImpl(fragment, transferOrder);

    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }


}
