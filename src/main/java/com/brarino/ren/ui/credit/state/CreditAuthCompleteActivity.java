/*
 * Screen shown once a credit authentication is complete. It reads a company-or-personal flag from
 * the launching intent and titles itself to match. Its back arrow and its submit button both just
 * close it.
 */
package com.brarino.ren.ui.credit.state;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 认证完成界面
 */
@Route(path = "/credit/auth/complete")
public class CreditAuthCompleteActivity extends BaseActivity {

    /**
     * Bound by `ButterKnife.bind` in `onCreate`, so it is null before that call.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Written by `ARouter.inject`, so it holds the intent's value only from that call on.
     */
    @Autowired(name = "extra_state_part")
    boolean isCompanyAuth;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * Order matters here: content view, then view binding, then injection, then the title. Each
     * step needs the one before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_auth_complete);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // True gives 企业认证; false, the default when the extra is absent, gives 个人认证.
        tvTitle.setText(isCompanyAuth ? "企业认证" : "个人认证");
    }

    /**
     * The binding class attaches this to both `navigation_back` and the submit button.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
