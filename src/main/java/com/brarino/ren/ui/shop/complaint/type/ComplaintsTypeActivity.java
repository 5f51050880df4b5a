/*
 * Hosts the complaint category screen. It shows the category fragment, attaches a presenter to it
 * and closes on the back button, while the fragment returns the chosen category to the caller.
 */
package com.brarino.ren.ui.shop.complaint.type;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/complaints/type")
public class ComplaintsTypeActivity extends BaseActivity {

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complaints_type);
        ButterKnife.bind(this);

        ComplaintsTypeFragment fragment = (ComplaintsTypeFragment) findFragmentById(R.id.fl_complaints_type_container);
        // After recreation the fragment is already registered, so a new one is added only when
        // none is found. A presenter is attached either way.
        if (fragment == null) {
            fragment = ComplaintsTypeFragment.newInstance();
            addFragment(R.id.fl_complaints_type_container, fragment);
        }

        // 创建 Presenter
        new ComplaintsTypePresenterImpl(fragment);
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }
}
