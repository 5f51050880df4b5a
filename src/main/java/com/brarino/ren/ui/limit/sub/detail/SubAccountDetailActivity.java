/*
 * Hosts the sub-account detail screen at its router path. onCreate binds views, has ARouter inject
 * subAccountItem from the launching intent, then reuses or adds the detail fragment and builds a
 * presenter with both. The presenter passes itself to the fragment.
 */
package com.brarino.ren.ui.limit.sub.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/sub/account/detail")
public class SubAccountDetailActivity extends BaseActivity {

    /**
     * Package-visible so the injector can assign it directly; it is null when the activity is
     * launched without the extra.
     */
    @Autowired(name = "extra_sub_account_item")
    SubAccountItem subAccountItem;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_account_detail);
        ButterKnife.bind(this);
        // Injection has to happen before the presenter is built below, or the presenter would get
        // a null account.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        SubAccountDetailFragment fragment = (SubAccountDetailFragment) findFragmentById(R.id.fl_sub_account_detail_container);
        if (fragment == null) {
            fragment = SubAccountDetailFragment.newInstance();
            addFragment(R.id.fl_sub_account_detail_container, fragment);
        }
        new SubAccountDetailPresenterImpl(fragment,subAccountItem);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
