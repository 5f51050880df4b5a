/*
 * Hosts the chain bill screen. It reads the shop id from the intent, attaches the bill list
 * fragment once, and wires a presenter to that fragment, while the back button closes the
 * activity.
 */
package com.brarino.ren.ui.chain.info.bill;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/chain/bill")
public class ChainBillActivity extends BaseActivity {

    @Autowired(name = "extra_shop_id")
    String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_bill);
        ButterKnife.bind(this);
        // Must run before the presenter is built, because it fills shopId.
        ARouter.getInstance().inject(this);

        // After recreation the fragment is already in the container, so it is reused rather than
        // added twice.
        ChainBillFragment fragment = (ChainBillFragment) findFragment(R.id.fl_chain_bill_container);
        if (fragment == null) {
            fragment = ChainBillFragment.newInstance();
            addFragment(R.id.fl_chain_bill_container, fragment);
        }

        // The constructor hands itself to the fragment through setPresenter, so no reference is
        // kept here.
        new ChainBillPresenterImpl(fragment, shopId, ApiRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
