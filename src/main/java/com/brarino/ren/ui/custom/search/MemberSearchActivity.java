/*
 * Hosts the member search screen. On create it binds its views, lets ARouter fill customCount and
 * titles the screen with the total member count. It then makes sure a search fragment sits in the
 * container and wires a new presenter to that fragment. The back control only finishes the
 * activity.
 */
package com.brarino.ren.ui.custom.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseActivity;

@Route(path = "/custom/search")
public class MemberSearchActivity extends BaseActivity {

    @Autowired(name = "extra_custom_count")
    String customCount;

    @BindView(R.id.navigation_title)
    TextView navigationTitle;

    @Override
    protected void initViews() {
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_search);
        ButterKnife.bind(this);
        // Injection has to come before the title is set, because the title reads customCount.
        ARouter.getInstance().inject(this);
        // A null or empty count shows as zero, giving "总会员数（0人）"; a count of "35" gives
        // "总会员数（35人）".
        navigationTitle.setText("总会员数（" + (TextUtils.isEmpty(customCount) ? "0" : customCount) + "人）");

        // A fragment already in the container, for example after the activity is recreated, is
        // reused rather than added a second time.
        MemberSearchFragment fragment = (MemberSearchFragment) findFragmentById(R.id.fl_member_search_container);
        if (fragment == null) {
            fragment = MemberSearchFragment.newInstance();
            addFragment(R.id.fl_member_search_container, fragment);
        }
        // The presenter's constructor hands itself to the fragment through onValue, so the
        // fragment holds the only reference the activity creates.
        new MemberSearchPresenterImpl(fragment);
    }

    /**
     * This has no id here; the binding class attaches it to the navigation_back view.
     */
    @OnClick
    public void onNavigationBack() {
        finish();
    }
}
