/*
 * Hosts the goods order screen. It reads the goods id and an optional address from the launch
 * extras, places a single order fragment in its container and builds a presenter for it. It also
 * forwards activity results, so an address picked on another screen reaches the presenter.
 */
package com.brarino.ren.ui.goods.verify;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/goods/order")
public class GoodsOrderActivity extends BaseActivity {

    private GoodsOrderPresenterImpl presenter;

    @Autowired(name = "extra_goods_id")
    String goodsId;

    @Autowired(name = "extra_address_info")
    AddressItem addressItem;


    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address manager is started for a result on this activity, so its reply arrives here
        // rather than in the fragment.
        presenter.handleAddressResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_order);
        ButterKnife.bind(this);
        // This must run before the presenter is built, because it fills goodsId and addressItem
        // from the intent.
        ARouter.getInstance().inject(this);

        // After recreation the fragment manager already holds the fragment, so it is reused
        // instead of a second one being added.
        GoodsOrderFragment fragment = (GoodsOrderFragment) findFragmentById(R.id.fl_goods_order_container);

        if (fragment == null) {
            fragment = GoodsOrderFragment.newInstance();
            addFragment(R.id.fl_goods_order_container, fragment);
        }

        // The constructor calls the fragment's onValue, which is how the fragment gets its
        // presenter reference.
        presenter = new GoodsOrderPresenterImpl(fragment, goodsId, addressItem);

    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
