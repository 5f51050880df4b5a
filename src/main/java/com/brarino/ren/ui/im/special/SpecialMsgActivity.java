/*
 * Hosts the special-message list screen. It shows the layout and reuses a fragment already in the
 * container, or adds a new one. It then wires a presenter backed by the repository singleton to
 * that fragment, so the fragment gets a fresh presenter on every onCreate. The back control
 * finishes the activity.
 */
package com.brarino.ren.ui.im.special;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.repository.ApiRepository;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

@Route(path = "/special/msg")
public class SpecialMsgActivity extends BaseActivity {

    @Override protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_msg);
        ButterKnife.bind(this);

        SpecialMsgFragment fragment = (SpecialMsgFragment) findFragmentById(R.id.fl_special_msg_container);
        if (fragment == null) {
            fragment = SpecialMsgFragment.newInstance();
            addFragment(R.id.fl_special_msg_container, fragment);
        }
        // The presenter attaches itself to the fragment
        new SpecialMsgPresenterImpl(fragment, ApiRepository.getInstance());
    }

    /**
     * No id is given here; the binding class attaches this method to the navigation_back view.
     */
    @OnClick public void onNavigationBack() {
        finish();
    }
}
