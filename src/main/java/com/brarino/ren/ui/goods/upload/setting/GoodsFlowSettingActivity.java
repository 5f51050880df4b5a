/*
 * Hosts the goods flow setting screen. It inflates the layout, injects the routed goods id,
 * attaches or reuses the setting fragment, and builds a presenter that wires itself to that
 * fragment. The back button only finishes the activity.
 */
package com.brarino.ren.ui.goods.upload.setting;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/goods/flow/setting")
public class GoodsFlowSettingActivity extends BaseActivity {

    @Autowired(name = "extra_goods_id")
    String goodsId;

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_flow_setting);
        ButterKnife.bind(this);
        // Must run before the presenter is built, because the presenter takes goodsId as a value
        // and would otherwise keep null.
        ARouter.getInstance().inject(this);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found in the container.
        GoodsFlowSettingFragment fragment = (GoodsFlowSettingFragment) findFragment(R.id.fl_goods_flow_setting_container);
        if (fragment == null) {
            fragment = GoodsFlowSettingFragment.newInstance();
            addFragment(R.id.fl_goods_flow_setting_container, fragment);
        }
        // The presenter is not stored here; its constructor calls setPresenter on the fragment,
        // which holds the reference, and a reused fragment gets a fresh presenter.
        new GoodsFlowSettingPresenterImpl(fragment, goodsId, ApiRepository.getInstance());
    }
}
