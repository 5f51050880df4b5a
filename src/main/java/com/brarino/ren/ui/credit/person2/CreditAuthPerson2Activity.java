/*
 * Hosts the personal authorization form. onCreate binds the back button and has ARouter inject the
 * CreditAuth passed by the status screen. It then reuses or adds the form fragment and builds a
 * presenter from that CreditAuth, the fragment and the API repository.
 */
package com.brarino.ren.ui.credit.person2;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/credit/auth/person2")
public class CreditAuthPerson2Activity extends BaseActivity {

    /**
     * Filled by the generated injector from "extra_credit_auth". It stays null if the launcher
     * left that extra out.
     */
    @Autowired(name = "extra_credit_auth")
    CreditAuth creditAuth;

    @OnClick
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
        setContentView(R.layout.activity_credit_auth_person2);

        ButterKnife.bind(this);

        // Must come before the presenter is built; otherwise creditAuth would still be null when
        // passed in.
        ARouter.getInstance().inject(this);

        // Reusing a restored fragment avoids a second form in the container after recreation.
        CreditAuthPerson2Fragment fragment = (CreditAuthPerson2Fragment) findFragmentById(R.id.fl_credit_auth_person2_container);
        if (fragment == null) {
            fragment = CreditAuthPerson2Fragment.newInstance();

            addFragment(R.id.fl_credit_auth_person2_container, fragment);
        }

        // Runs on every onCreate, so a restored fragment is also handed to a fresh presenter.
        new CreditAuthPerson2PresenterImpl(creditAuth, fragment, ApiRepository.getInstance());
    }
}
