/*
 * Shows the rejected-verification screen. It reads its launch extras, sets a title from the
 * reject-part flag and hosts one CreditAuthRejectFragment. It then wires a RejectPresenterImpl to
 * that fragment, passing the flag and the record so the retry button opens the matching form.
 */
package com.brarino.ren.ui.credit.reject;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/credit/auth/reject")
public class CreditAuthRejectActivity extends BaseActivity {

    @Autowired(name = "extra_reject_part")
    boolean rejectPart;

    @Autowired(name = "extra_credit_auth")
    CreditAuth creditAuth;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    private void updateTitle() {
        if (rejectPart) {
            tvTitle.setText("企业认证");
        } else {
            tvTitle.setText("个人认证");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_auth_reject);
        ButterKnife.bind(this);
        // Injection must come after binding and before updateTitle and the presenter, since both
        // read rejectPart and creditAuth; without it the flag stays false.
        ARouter.getInstance().inject(this);

        updateTitle();

        CreditAuthRejectFragment fragment = (CreditAuthRejectFragment)
                findFragment(R.id.fl_credit_auth_reject_container);
        // After recreation the fragment manager may already hold the fragment, so it is reused
        // rather than added twice; a fresh presenter is attached either way.
        if (fragment == null) {
            fragment = CreditAuthRejectFragment.newInstance();
            addFragment(R.id.fl_credit_auth_reject_container, fragment);
        }

        new RejectPresenterImpl(rejectPart, creditAuth, fragment);
    }
}
