/*
 * Screen opened through the router path below that puts a credit score fragment into its container
 * and uses a light status bar. ButterKnife.bind wires the back view to onNavigationBack.
 */
package com.brarino.ren.ui.user.score;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/credit/score")
public class CreditScoreActivity extends BaseActivity {

    @OnClick
    public void onNavigationBack() { finish(); }

    @Override
    protected void initViews() { QMUIStatusBarHelper.setStatusBarLightMode(this); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_score);
        ButterKnife.bind(this);
        // Adds the fragment only when none is in the container yet, so a fragment restored after
        // recreation is not stacked with a second copy.
        if (findFragmentById(R.id.fl_credit_score_container) == null) {
            addFragment(R.id.fl_credit_score_container, CreditScoreFragment.newInstance());
        }
    }
}
