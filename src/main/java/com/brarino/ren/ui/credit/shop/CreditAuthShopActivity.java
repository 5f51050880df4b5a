/*
 * Hosts the shop verification form. It reads the optional credit auth record from its extras and
 * adds or reuses one CreditAuthShopFragment. It then constructs the presenter with that fragment
 * and record.
 */
package com.brarino.ren.ui.credit.shop;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/credit/auth/shop")
public class CreditAuthShopActivity extends BaseActivity {

    @Autowired(name = "extra_credit_auth")
    CreditAuth creditAuth;

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_auth_shop);
        ButterKnife.bind(this);
        // Injection must precede presenter construction, which receives creditAuth.
        ARouter.getInstance().inject(this);

        CreditAuthShopFragment fragment = (CreditAuthShopFragment)
                findFragment(R.id.fl_credit_auth_shop_container);
        // A fragment restored after recreation is reused; only a fresh start adds a new one.
        if (fragment == null) {
            fragment = CreditAuthShopFragment.newInstance();
            addFragment(R.id.fl_credit_auth_shop_container, fragment);
        }

        // The activity keeps no reference to the presenter it constructs.
        new CreditAuthShopInfoPresenterImpl(fragment, creditAuth);
    }
}
