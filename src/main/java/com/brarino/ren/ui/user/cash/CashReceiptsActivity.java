/*
 * Hosts the cash and commission balance screen. It sets the layout, reuses or adds a
 * CashReceiptsFragment and attaches a CashReceiptsPresenterImpl backed by the shared
 * CashRepository. The back button finishes the activity.
 */
package com.brarino.ren.ui.user.cash;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/user/commission")
public class CashReceiptsActivity extends BaseActivity {

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_receipts);
        ButterKnife.bind(this);
        CashReceiptsFragment fragment = (CashReceiptsFragment) findFragmentById(R.id.fl_cash_receipts_container);

        // Only the first creation adds a fragment; after a recreation the existing one is reused
        // and gets a fresh presenter.
        if (fragment == null) {
            fragment = CashReceiptsFragment.newInstance();
            addFragment(R.id.fl_cash_receipts_container,fragment);
        }

        // Not stored here; the fragment keeps the presenter through attachPresenter, and that
        // reference is what keeps it alive.
        new CashReceiptsPresenterImpl(fragment,CashRepository.getInstance());
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
