/*
 * Hosts the phone-binding step of login. It receives the extra_json payload through the router and
 * adds the binding fragment to its container only once. It then builds a presenter that carries
 * the payload and the shared repository.
 */
package com.brarino.ren.ui.login.login.binding;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

@Route(path = "/app/login/binding")
public class LoginBindingActivity extends BaseActivity {

    @Autowired(name = "extra_json")
    String extraJson;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_binding);

        // Injection must come before the presenter is built, because extraJson is handed to it
        // below and is not read from the intent again.
        ARouter.getInstance().inject(this);
        // Logs the injected payload as soon as it is available.
        Logger.error("login binding router inject:", extraJson);

        // 视图
        LoginBindingFragment fragment = (LoginBindingFragment) findFragmentById(R.id.fl_login_binding_container);
        // A fragment restored after recreation is reused; the new presenter attaches itself to it
        // either way through onValue.
        if (fragment == null) {
            fragment = LoginBindingFragment.newInstance();
            addFragment(R.id.fl_login_binding_container, fragment);
        }

        // 逻辑
        new LoginBindingPresenterImpl(extraJson, fragment, ApiRepository.getInstance());
    }
}
