package com.brarino.ren.ui.upgrade.complete;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Shown after the merchant upgrade's auth form is submitted. Its back arrow and its complete
 * button both only close it.
 */
@Route(path = "/upgrade/complete")
public class UpgradeCompleteActivity extends BaseActivity {

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade_complete);
        ButterKnife.bind(this);
    }

    /**
     * UpgradeCompleteActivity_ViewBinding attaches this to both the back arrow and the button.
     */
    @OnClick
    public void onClickComplete() {
        finish();
    }
}
