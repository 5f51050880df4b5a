/*
 * Hosts the shop complaint form, reached through "/shop/complaints". It passes the shop id from
 * the launch intent to a ComplaintPresenterImpl built around the form fragment. It also relays
 * activity results to that presenter, because the fragment starts its other screens through this
 * activity.
 */
package com.brarino.ren.ui.shop.complaint;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/shop/complaints")
public class ShopComplaintsActivity extends BaseActivity {

    @Autowired(name = "extra_shop_id")
    String shopId;

    /**
     * Kept as a field because onActivityResult has to reach the presenter after onCreate.
     */
    private ComplaintPresenterImpl presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment starts the image grid, the image preview and the complaint type screen
        // through hostActivity, so their results arrive here. presenter is only set once onCreate
        // has run.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_complaints);
        ButterKnife.bind(this);

        // 路由注入
        ARouter.getInstance().inject(this);

        ShopComplaintsFragment fragment = (ShopComplaintsFragment) findFragmentById(R.id.fl_complaints_shop_container);
        if (fragment == null) {
            fragment = ShopComplaintsFragment.newInstance();
            addFragment(R.id.fl_complaints_shop_container, fragment);
        }
        // Injection must come before this line, because shopId is read from the field that inject
        // fills.
        presenter = new ComplaintPresenterImpl(fragment, shopId, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
