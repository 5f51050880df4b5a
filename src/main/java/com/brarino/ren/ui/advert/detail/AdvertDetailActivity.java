/*
 * Hosts the advert detail screen at route "/advert/detail". onCreate inflates the layout, binds
 * the back and share clicks, and injects advertId from the intent. It then reuses or adds the
 * detail fragment and builds the presenter that links that fragment to the id. Back finishes the
 * activity, and share asks the presenter to show the share dialog.
 */
package com.brarino.ren.ui.advert.detail;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/advert/detail")
public class AdvertDetailActivity extends BaseActivity {
    @Autowired(name = "extra_advert_id")
    String advertId;
    private AdvertDetailPresenterImpl presenter;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_advert_detail);
        ButterKnife.bind(this);
        // Must run before the presenter is built below, because its constructor captures advertId
        // at that moment.
        ARouter.getInstance().inject(this);
        AdvertDetailFragment fragment = (AdvertDetailFragment) findFragmentById(R.id.fl_advert_detail_container);
        // A fragment already in the container, for example after recreation, is reused so a second
        // copy is never added.
        if (fragment == null) {
            fragment = AdvertDetailFragment.newInstance();

            addFragment(R.id.fl_advert_detail_container, fragment);
        }

        // The presenter constructor passes itself to the fragment through onValue, which is how
        // the fragment gets its presenter.
        presenter = new AdvertDetailPresenterImpl(fragment, this.advertId);
    }

    @OnClick
    public void onNavigationBack() {
        this.finish();
    }

    @OnClick
    public void onNavigationShare() {
        this.presenter.onShareClicked();
    }
}
