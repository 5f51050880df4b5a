/*
 * Hosts the advert edit screen: onCreate binds views, injects the routed advert item, attaches or
 * reuses the edit fragment and builds the presenter that joins them. Activity results go to the
 * presenter, because the fragment starts its picker, preview and classify screens from this
 * activity.
 */
package com.brarino.ren.ui.advert.modify;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/advert/modify")
public class AdvertModifyActivity extends BaseActivity {

    private AdvertModifyPresenterImpl presenter;

    @Autowired(name = "extra_advert_item")
    ShopAdsItem advertItem;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on after the base class sees it; the presenter picks out the ones
        // it handles by request and result code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert_modify);
        ButterKnife.bind(this);
        // Inject params
        ARouter.getInstance().inject(this);

        // A fragment already in the container is reused instead of adding a second one; advertItem
        // is already set by the injection above when the presenter receives it below.
        AdvertModifyFragment modifyFragment = (AdvertModifyFragment) findFragment(R.id.fl_advert_modify_container);
        if (modifyFragment == null) {
            int containerId = R.id.fl_advert_modify_container;
            modifyFragment = AdvertModifyFragment.newInstance();
            addFragment(containerId, modifyFragment);
        }
        // The constructor registers the presenter on the fragment through setPresenter, so the
        // fragment's clicks and lifecycle hooks depend on this line having run.
        presenter = new AdvertModifyPresenterImpl(modifyFragment, advertItem);
    }
}
