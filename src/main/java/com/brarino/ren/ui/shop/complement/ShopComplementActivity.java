/*
 * Hosts the shop complement screen in one ShopComplementFragment and wires a presenter to it; the
 * back control closes the activity.
 */
package com.brarino.ren.ui.shop.complement;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/complement")
public class ShopComplementActivity extends BaseActivity{

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_complement);
        ButterKnife.bind(this);
        // Looking up the existing fragment first avoids adding a second copy when the activity is
        // recreated.
        ShopComplementFragment fragment = (ShopComplementFragment) findFragmentById(R.id.fl_shop_complement_container);
        if(fragment == null) {
            fragment = ShopComplementFragment.newInstance();
            addFragment(R.id.fl_shop_complement_container, fragment);
        }
        // The presenter is not stored here; its constructor hands itself to the fragment through
        // onValue.
        new ShopComplementPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack(){
        finish();
    }
}
