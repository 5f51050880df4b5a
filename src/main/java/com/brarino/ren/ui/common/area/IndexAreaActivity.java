/*
 * Hosts IndexAreaFragment in its container and gives it a presenter. A fragment already in the
 * container is reused, otherwise a new one is added. A new IndexAreaPresenterImpl is created on
 * each onCreate and passes itself to the fragment through onValue.
 */
package com.brarino.ren.ui.common.area;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/index/area")
public class IndexAreaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_area);
        ButterKnife.bind(this);
        IndexAreaFragment fragment = (IndexAreaFragment) findFragmentById(R.id.fl_index_area_container);
        if (null == fragment) {
            fragment = IndexAreaFragment.newInstance();
            addFragment(R.id.fl_index_area_container, fragment);
        }
        // The activity keeps no reference to the presenter; once onValue runs, the fragment holds
        // it.
        new IndexAreaPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}
