/*
 * Hosts the limit record list. It reuses the list fragment if the container already holds one and
 * otherwise adds a new one. It then creates a presenter, which attaches itself to that fragment.
 */
package com.brarino.ren.ui.limit.record;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * <p>
 * 额度记录 Activity
 * </p>
 */
@Route(path = "/limit/record")
public class LimitRecordActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_record);
        ButterKnife.bind(this);

        LimitRecordFragment fragment = (LimitRecordFragment) findFragmentById(R.id.fl_limit_record_container);
        // After the activity is recreated the fragment comes back in the container, so this check
        // avoids adding a second copy.
        if (fragment == null) {
            fragment = LimitRecordFragment.newInstance();
            addFragment(R.id.fl_limit_record_container, fragment);
        }

        // The presenter is not stored here: its constructor hands itself to the fragment through
        // onValue, and the fragment keeps that reference.
        new LimitRecordPresenterImpl(fragment);
    }

    @OnClick
    public void onNavigation() {
        finish();
    }
}
