/*
 * Hosts the province, city and area picker: it sets the layout, binds the back button, and places
 * an AreaListFragment in its container, creating one only when the container holds none. A new
 * AreaListPresenterImpl is built around that fragment on every onCreate and hands itself to the
 * fragment through onValue.
 */
package com.brarino.ren.ui.upgrade.city;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/area/list")
public class AreaListActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick(R.id.navigation_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_list);

        ButterKnife.bind(this);
        AreaListFragment fragment =
                (AreaListFragment) findFragmentById(R.id.fl_area_list_container);
        if (fragment == null) {
            fragment = AreaListFragment.newInstance();
            addFragment(R.id.fl_area_list_container, fragment);
        }
        new AreaListPresenterImpl(fragment);
    }
}
