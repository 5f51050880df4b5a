/*
 * Hosts the quality-goods screen. onCreate sets the layout, binds views and shows the default
 * region name as the title. It then reuses or adds a QualityGoodsFragment in its container and
 * wires a new QualityGoodsPresenterImpl to that fragment. The back control finishes the activity,
 * and the search control routes to "/goods/search".
 */
package com.brarino.ren.ui.goods.quality;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.logic.config.AreaConstants;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/goods/quality")
public class QualityGoodsActivity extends BaseActivity {

    @BindView(R.id.navigation_area)
    TextView navigationArea;

    @Override
    protected void initViews() {
        // Light status-bar mode switches the status bar icons to a dark colour.
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_goods);
        ButterKnife.bind(this);
        showTitle();

        // The container is checked first so that a fragment restored by the fragment manager after
        // recreation is reused, rather than a second copy being stacked on top.
        QualityGoodsFragment fragment = (QualityGoodsFragment) findFragment(R.id.fl_quality_goods_container);
        if (null == fragment) {
            fragment = QualityGoodsFragment.newInstance();
            addFragment(R.id.fl_quality_goods_container, fragment);
        }

        // The presenter's constructor calls attachPresenter on the fragment, so no reference is
        // kept here. Each onCreate attaches a fresh presenter, including to a restored fragment.
        new QualityGoodsPresenterImpl(fragment);
    }

    private void showTitle() {
        navigationArea.setText(AreaConstants.DEFAULT_REGION_NAME);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @OnClick
    public void onNavigationSearch() {
        ARouter.getInstance()
                .build("/goods/search")
                .navigation();
    }
}
