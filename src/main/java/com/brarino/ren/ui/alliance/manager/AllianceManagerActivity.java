/*
 * Hosts the alliance management screen and closes on the back button. On creation it inflates one
 * container and adds a single fragment, chosen from the session's master flag.
 */
package com.brarino.ren.ui.alliance.manager;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.logic.storage.prefs.ShopSession;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/alliance/manager")
public class AllianceManagerActivity extends BaseActivity {

    @Autowired(name = "extra_alliance_show_root")
    boolean showRoot;

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_allicane_manager);
        ButterKnife.bind(this);

        // If the container already holds a fragment, as after recreation, no new one is added, so
        // two fragments never stack in the container.
        if (findFragmentById(R.id.fl_alliance_manager_container) == null) {
            // Masters get the dashboard and everyone else the shop view. The choice is made once,
            // so a later change to the flag does not swap the shown fragment.
            addFragment(R.id.fl_alliance_manager_container, ShopSession.INSTANCE.isAllianceMaster() ?
                    AllianceManagerFragment.newInstance() : AllianceManagerShopFragment.newInstance());
        }
    }

    /**
     * Wired to R.id.navigation_back by AllianceManagerActivity_ViewBinding rather than by an id
     * here.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }

}
