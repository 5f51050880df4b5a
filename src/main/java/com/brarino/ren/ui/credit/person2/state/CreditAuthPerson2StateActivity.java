/*
 * Shows the result of the face check. It reads the Base64 liveness image from the intent, places
 * the state fragment in its container, and builds a presenter that passes the image to
 * ApiRepository.detectFace and reports the outcome to that fragment.
 */
package com.brarino.ren.ui.credit.person2.state;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/credit/auth/person2/state")
public class CreditAuthPerson2StateActivity extends BaseActivity {

    @Autowired(name = "LIVENESS_DETECTION")
    String livenessResult;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @OnClick
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_auth_person2_state);
        ButterKnife.bind(this);
        // Runs before the presenter is built, so livenessResult is already set when it is passed
        // in.
        ARouter.getInstance().inject(this);
        CreditAuthPerson2StateFragment state2Fragment =
                (CreditAuthPerson2StateFragment) findFragmentById(R.id
                        .fl_credit_auth_person2_state_container);
        // A recreated activity reuses the restored fragment but still attaches a new presenter to
        // it.
        if (state2Fragment == null) {
            state2Fragment = CreditAuthPerson2StateFragment.newInstance();
            addFragment(R.id.fl_credit_auth_person2_state_container, state2Fragment);
        }
        new CreditAuthPerson2StatePresenterImpl(state2Fragment, livenessResult);
    }
}
