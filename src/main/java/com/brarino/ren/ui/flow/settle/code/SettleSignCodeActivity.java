/*
 * Hosts the QR code screen. onCreate sets the layout, binds the back button, injects settleWebUrl
 * from the route extras, then reuses or adds the fragment and builds a presenter around it.
 * Injection has to come before the presenter is built, because the presenter receives the URL in
 * its constructor.
 */
package com.brarino.ren.ui.flow.settle.code;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 生成二维码页面
 */
@Route(path = "/settle/sign/code")
public class SettleSignCodeActivity extends BaseActivity {
    /**
     * Filled by the generated injector from the intent extra of the same name; it becomes the QR
     * code content.
     */
    @Autowired(name = "extra_settle_web_url")
    String settleWebUrl;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_sign_code);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        // After recreation the container may already hold the fragment, so it is looked up first
        // to avoid adding a second one. A new presenter is built on every onCreate either way, and
        // its constructor hands itself to the fragment.
        SettleSignCodeFragment fragment = (SettleSignCodeFragment) findFragmentById(R.id.fl_settle_sign_code_container);

        if (fragment == null) {
            fragment = SettleSignCodeFragment.newInstance();
            addFragment(R.id.fl_settle_sign_code_container, fragment);
        }
        new SettleSignCodePresenterImpl(fragment, settleWebUrl);
    }

    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
