/*
 * Shows the personal details held in a CreditAuth. It fills creditAuth from the intent, places the
 * detail fragment in its container, and passes both to a new presenter, which registers itself
 * with the fragment. The activity keeps no reference to the presenter; only the fragment holds it.
 */
package com.brarino.ren.ui.credit.person2.detail2;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/credit/auth/person/detail2")
public class CreditAuthPersonDetail2Activity extends BaseActivity {

    @Autowired(name = "extra_credit_auth")
    CreditAuth creditAuth;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_auth_person_detail2);
        ButterKnife.bind(this);
        // Must run before the presenter is built, because creditAuth is only set here.
        ARouter.getInstance().inject(this);
        CreditAuthPersonDetail2Fragment personDetail2Fragment =
                (CreditAuthPersonDetail2Fragment) findFragmentById(R.id.fl_credit_person_detail2_container);
        // After a recreation the fragment manager already holds the fragment, so a new one is
        // added only on a fresh start. Either way a new presenter is attached.
        if (personDetail2Fragment == null) {
            personDetail2Fragment = CreditAuthPersonDetail2Fragment.newInstance();
            addFragment(R.id.fl_credit_person_detail2_container, personDetail2Fragment);
        }
        new CreditAuthPersonDetail2PresenterImpl(creditAuth, personDetail2Fragment);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
