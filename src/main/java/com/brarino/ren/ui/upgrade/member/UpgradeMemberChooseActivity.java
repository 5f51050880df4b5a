/*
 * Shows a screen for choosing between two member upgrade tabs, with the user's avatar and nickname
 * at the top. onCreate binds views, injects the routed extras and builds an empty tab list and
 * pager; onLazyLoad then fills both with the same two-tab list. A tap on a tab goes through the
 * tab adapter's listener to selectPage, which switches the pager page. flowUpgrade decides which
 * tab starts selected and is handed to every page.
 */
package com.brarino.ren.ui.upgrade.member;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.UpgradeMemberTab;
import com.brarino.ren.image.ImageLoadUtils;
import com.brarino.ren.internal.base.BaseActivity;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.uilib.weight.LimitedViewPager;
import com.gardevex.uilib.weight.RadiusImageView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/upgrade/member/choose")
public class UpgradeMemberChooseActivity extends BaseActivity {

    @BindView(R.id.iv_upgrade_member_choose_user_avatar)
    RadiusImageView ivUpgradeMemberChooseUserAvatar;
    @BindView(R.id.tv_upgrade_member_choose_user_name)
    TextView tvUpgradeMemberChooseUserName;
    @BindView(R.id.rv_upgrade_member_choose_tab_list)
    RecyclerView rvUpgradeMemberChooseTabList;
    @BindView(R.id.vp_upgrade_member_choose_content_list)
    LimitedViewPager vpUpgradeMemberChooseContentList;

    @Autowired(name = "extra_c_upgrade")
    UpgradeInfo upgradeInfo;
    @Autowired(name = "extra_flow_upgrade")
    boolean flowUpgrade;

    private UpgradeMemberTabAdapter tabAdapter;
    private UpgradeMemberPagerAdapter contentAdapter;

    private GridLayoutManager layoutManager;

    private void setupViews() {
        // Both adapters start with empty lists so the views can be attached before populateTabs
        // supplies the real tabs.
        tabAdapter = new UpgradeMemberTabAdapter(this, new ArrayList<>(0));
        tabAdapter.setOnItemClickListener((view, position) -> selectPage(position));
        layoutManager = new GridLayoutManager(this, 2);
        rvUpgradeMemberChooseTabList.setLayoutManager(layoutManager);

        rvUpgradeMemberChooseTabList.setHasFixedSize(true);
        rvUpgradeMemberChooseTabList.setAdapter(tabAdapter);

        contentAdapter = new UpgradeMemberPagerAdapter(getSupportFragmentManager(), new ArrayList<>(0),
                upgradeInfo, flowUpgrade);
        vpUpgradeMemberChooseContentList.setAdapter(contentAdapter);
        // A limit of 5 is above the two tabs populated, so both pages stay alive after they are
        // first created instead of being dropped when off screen.
        vpUpgradeMemberChooseContentList.setOffscreenPageLimit(5);
    }

    private void populateTabs() {
        final List<UpgradeMemberTab> tabs = new ArrayList<>(2);
        // Exactly one tab starts selected: with flowUpgrade false it is the first tab, with true
        // the second.
        tabs.add(new UpgradeMemberTab("旗舰版", "BOSS卖商城 & 引流工具", 273, !flowUpgrade));
        tabs.add(new UpgradeMemberTab("VIP版", "引流工具", 546, flowUpgrade));
        // The span count equals the tab count, here 2, so each tab gets its own column in a single
        // row.
        layoutManager.setSpanCount(tabs.size());
        tabAdapter.setTabs(tabs);

        contentAdapter.setTabs(tabs);
        // The pager starts at page 0, so it only needs to move when the second tab is the selected
        // one, keeping page and highlighted tab in step.
        if (flowUpgrade) {
            vpUpgradeMemberChooseContentList.setCurrentItem(1, false);
        }

    }

    private void bindUserInfo() {
        ImageLoadUtils.loadAvatar(this, UserConfig.INSTANCE.getImg(), ivUpgradeMemberChooseUserAvatar);
        tvUpgradeMemberChooseUserName.setText(UserConfig.INSTANCE.getNickname());
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();

        bindUserInfo();
        // populateTabs needs layoutManager and both adapters from setupViews; run before them it
        // would fail on null.
        populateTabs();
    }

    @Override
    protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upgrade_member_choose);
        ButterKnife.bind(this);
        // Binding must precede setupViews, which uses the bound views, and injection must too,
        // because the pager adapter copies upgradeInfo and flowUpgrade when it is built.
        ARouter.getInstance().inject(this);

        setupViews();
    }

    @OnClick(R.id.navigation_back)
    public void onNavigationBack() {
        finish();
    }

    public void selectPage(int position) {
        vpUpgradeMemberChooseContentList.setCurrentItem(position, false);
    }
}
