/*
 * Hosts the WeChat-first login screen reached through the "/app/login" route. On creation it reads
 * the page message passed by the caller and reuses or adds the LoginCompatFragment. It then wires
 * a new LoginCompatPresenterImpl to that fragment, giving it the message and the shared
 * ApiRepository.
 */
package com.brarino.ren.ui.login.login.compat;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/app/login")
public class LoginCompatActivity extends BaseActivity {
    /**
     * Filled by ARouter injection from the "extra_page_msg" extra. It is null when the caller
     * passed none, and then checkLoginState skips its error check.
     */
    @Autowired(name = "extra_page_msg")
    String pageMsg;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_compat);
        // Must run before the presenter is built, because pageMsg is handed to the presenter's
        // constructor.
        ARouter.getInstance().inject(this);
        Logger.error("extra auth response: " + pageMsg);
        // After recreation the fragment is still in the container, so it is reused rather than
        // added twice. The presenter is still rebuilt on every onCreate and attaches itself
        // through the fragment's onValue.
        LoginCompatFragment fragment = (LoginCompatFragment)
                findFragmentById(R.id.fl_login_compat_container);
        if (fragment == null) {
            fragment = LoginCompatFragment.newInstance();
            addFragment(R.id.fl_login_compat_container, fragment);
        }
        new LoginCompatPresenterImpl(fragment, pageMsg, ApiRepository.getInstance());
    }
}
