/*
 * Hosts the user-detail edit screen at /user/modify. It reads from the extras which detail to edit
 * and its current value, puts the edit fragment in its container, and builds the presenter that
 * links them.
 */
package com.brarino.ren.ui.user.modify;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/user/modify")
public class UserModifyActivity extends BaseActivity {

    @Autowired(name = "extra_modify_info")
    String modifyInfo;
    @Autowired(name = "extra_modify_type")
    int modifyType;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_modify);
        ButterKnife.bind(this);

        // Injection has to come before the presenter is created below, because modifyType and
        // modifyInfo are filled from the extras only here.
        ARouter.getInstance().inject(this);
        UserModifyFragment fragment = (UserModifyFragment) findFragment(
                R.id.fl_user_modify_container);
        if (fragment == null) {
            fragment = UserModifyFragment.newInstance();
            addFragment(R.id.fl_user_modify_container, fragment);
        }

        // A presenter is built from the current extras on every onCreate, including when the
        // fragment was restored; the instance is not kept in a field here.
        new ModifyPresenterImpl(fragment, modifyType, modifyInfo);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
