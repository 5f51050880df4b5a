/*
 * Screen reached through the router path below; it hosts the account-binding form fragment in a
 * container and closes on back navigation.
 */
package com.brarino.ren.ui.conker.bind;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseComponentActivity;

@Route(path = "/conker/account/bind")
public class ConkerAccountBindActivity extends BaseComponentActivity {

    @Override
    protected void initViews() {
        // Switches the status bar to light mode, with dark icons on a light background.
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conker_account_bind);

        ButterKnife.bind(this);

        // The fragment is added only when none is in the container, so after the activity is
        // recreated the restored fragment is reused, not stacked twice.
        ConkerAccountBindFragment fragment = ((ConkerAccountBindFragment) this.findFragmentById(R.id.fl_conker_account_bind_container));
        if (fragment == null) {
            addFragment(R.id.fl_conker_account_bind_container, ConkerAccountBindFragment.newInstance());
        }
    }

    /**
     * The annotation names no id; the generated binding wires this handler to navigation_back.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
