/*
 * Hosts the goods detail editing screen. It fills its two fields from the intent through ARouter,
 * places the fragment, and builds the presenter that joins them. Picker and preview results land
 * in onActivityResult and are forwarded to that presenter.
 */
package com.brarino.ren.ui.goods.upload.detail;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 添加商品详情
 */
@Route(
        path = "/goods/upload/detail"
)
public class GoodsUploadDetailActivity extends BaseActivity {

    @Autowired(name = "extra_goods_images")
    String goodsImages;

    @Autowired(name = "extra_goods_detail")
    String goodsDetail;

    private GoodsUploadDetailPresenterImpl presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment starts its pickers through this activity, so their results arrive here.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_upload_detail);
        ButterKnife.bind(this);

        // Must run before the presenter is built, since it fills goodsImages and goodsDetail from
        // the intent.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        // Reuses a fragment that is already attached, as after recreation, so the container never
        // holds two.
        GoodsUploadDetailFragment fragment = (GoodsUploadDetailFragment) findFragmentById(R.id.fl_goods_upload_container);
        if (fragment == null) {
            fragment = GoodsUploadDetailFragment.newInstance();
            addFragment(R.id.fl_goods_upload_container, fragment);
        }

        // goodsImages becomes the presenter's original image list, and goodsDetail becomes its
        // prefilled text.
        presenter = new GoodsUploadDetailPresenterImpl(fragment, goodsImages, goodsDetail, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
