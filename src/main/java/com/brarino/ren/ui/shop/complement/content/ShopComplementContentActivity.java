/*
 * Hosts the shop description editor. It loads a layout with one fragment container, puts a
 * ShopComplementContentFragment there, and creates the presenter, which connects itself to that
 * fragment. The back button closes the screen.
 */
package com.brarino.ren.ui.shop.complement.content;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/complement/content")
public class ShopComplementContentActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_complement_content);
        ButterKnife.bind(this);
        // Injects route arguments into this activity after the views are bound.
        ARouter.getInstance().inject(this);
        // Reuses a fragment already in the container, so a recreated activity does not stack a
        // second copy; a new one is added only when none is found.
        ShopComplementContentFragment complementFragment = (ShopComplementContentFragment) findFragmentById(R.id.fl_shop_complement_content_container);
        if (complementFragment == null) {
            complementFragment = ShopComplementContentFragment.newInstance();
            addFragment(R.id.fl_shop_complement_content_container, complementFragment);
        }
        // The presenter is not stored here: its constructor hands itself to the fragment through
        // onValue, and the fragment keeps it.
        new ShopComplementContentPresenterImpl(complementFragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
