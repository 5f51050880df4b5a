/*
 * Hosts the goods management screen: it places a single GoodsManagerFragment in its container and
 * creates the presenter that drives it. ButterKnife routes clicks on the upload button, the back
 * button and the two radio buttons to the handlers here. The two radio buttons make the presenter
 * swap between the status tab set and the visibility tab set.
 */
package com.brarino.ren.ui.goods.manager;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/goods/manager")
public class GoodsManagerActivity extends BaseActivity {

    private GoodsManagerPresenterImpl presenter;

    @OnClick(R.id.btn_goods_manager_upload)
    public void clickGoodsUpload() {
        ARouter.getInstance().build("/add/goods").navigation();
    }

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manager);
        ButterKnife.bind(this);

        // Looking the fragment up first reuses the instance the FragmentManager restores after
        // recreation, instead of stacking a second copy in the container.
        GoodsManagerFragment goodsManagerFragment = (GoodsManagerFragment) findFragmentById(R.id.fl_goods_manager_container);

        if (goodsManagerFragment == null) {
            goodsManagerFragment = GoodsManagerFragment.newInstance();
            addFragment(R.id.fl_goods_manager_container, goodsManagerFragment);
        }
        // The presenter constructor hands itself to the fragment through onValue, so the
        // fragment's presenter field is set here.
        presenter = new GoodsManagerPresenterImpl(goodsManagerFragment);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @OnClick(R.id.rb_goods_manger_barter)
    public void onManagerBarter() {
        this.presenter.showStatusTabs();
    }

    @OnClick(R.id.rb_goods_manger_flow)
    public void onManagerFlow() {
        this.presenter.showVisibilityTabs();
    }
}
