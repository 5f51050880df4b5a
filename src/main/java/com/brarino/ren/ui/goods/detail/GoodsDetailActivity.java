/*
 * Routed "/goods/detail" screen that hosts GoodsDetailFragment and connects it to a
 * GoodsDetailPresenterImpl. The presenter is built with the injected goods id and the shared
 * ApiRepository, and receives this activity's results.
 */
package com.brarino.ren.ui.goods.detail;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/goods/detail")
public class GoodsDetailActivity extends BaseActivity {
    private GoodsDetailPresenterImpl presenter;

    @Autowired(name = "extra_goods_id")
    String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        // Injection must run before the presenter is built below, or goodsId would still be null
        // when passed in.
        ARouter.getInstance().inject(this);
        // After recreation the fragment manager restores the fragment, so it is reused instead of
        // adding a duplicate. A new presenter is still built on every onCreate.
        GoodsDetailFragment fragment = (GoodsDetailFragment) findFragmentById(R.id.fl_goods_detail_container);
        if (fragment == null) {
            fragment = GoodsDetailFragment.newInstance();
            addFragment(R.id.fl_goods_detail_container, fragment);
        }

        presenter = new GoodsDetailPresenterImpl(fragment, goodsId, ApiRepository.getInstance());
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.translucent(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // presenter is set in onCreate, so it exists by the time any result arrives.
        presenter.onActivityResult(requestCode, resultCode, data);

    }
}
