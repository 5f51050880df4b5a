/*
 * Hosts the screen for picking a classify item. It reuses the fragment already in the container or
 * adds a new one, then creates the presenter that registers itself with that fragment.
 */
package com.brarino.ren.ui.common.classify;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/add/classify")
public class AddClassifyActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_classify);

        ButterKnife.bind(this);

        // After recreation the fragment may already sit in the container, so a second one is not
        // added.
        AddClassifyFragment fragment = (AddClassifyFragment) findFragmentById(R.id.fl_add_classify_container);
        if (fragment == null) {
            fragment = AddClassifyFragment.newInstance();
            addFragment(R.id.fl_add_classify_container, fragment);
        }
        // The instance is not stored here; its constructor hands itself to the fragment through
        // onValue.
        new AddClassifyPresenterImpl(fragment, ApiRepository.getInstance());
    }

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
