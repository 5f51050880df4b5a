/*
 * Hosts the alliance assets screen. It sets the layout, binds the back button through ButterKnife
 * and places the assets fragment in its container. initViews switches the status bar to light
 * mode, and the back button finishes the activity.
 */
package com.brarino.ren.ui.alliance.manager.assets;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/alliance/assets")
public class AllianceAssetsActivity extends BaseActivity {
    /**
     * 初始化状态栏
     */
    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * 创建页面
     *
     * @param savedInstanceState 保存
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_assets);
        ButterKnife.bind(this);

        // A fragment already in the container, such as one the fragment manager restored after
        // recreation, is kept, so a second copy is not stacked on top.
        if (findFragmentById(R.id.fl_alliance_assets_container) == null) {
            addFragment(R.id.fl_alliance_assets_container, AllianceAssetsFragment.newInstance());
        }
    }

    /**
     * 后退
     */
    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }
}
