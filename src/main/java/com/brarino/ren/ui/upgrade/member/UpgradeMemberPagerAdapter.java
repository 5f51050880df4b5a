/*
 * Supplies one page per tab to the pager, choosing the page type from each tab's tag. Every page
 * is built from the same upgradeInfo and flowUpgrade given at construction; setTabs swaps the list
 * and notifies the pager.
 */
package com.brarino.ren.ui.upgrade.member;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.UpgradeMemberTab;
import com.brarino.ren.ui.upgrade.member.barter.UpgradeMemberBarterFragment;
import com.brarino.ren.ui.upgrade.member.flow.UpgradeMemberFlowFragment;

import java.util.List;

public class UpgradeMemberPagerAdapter extends FragmentPagerAdapter {

    private List<UpgradeMemberTab> tabs;
    private UpgradeInfo upgradeInfo;
    private boolean flowUpgrade;

    public UpgradeMemberPagerAdapter(FragmentManager fm, List<UpgradeMemberTab> tabs,
                                     UpgradeInfo upgradeInfo, boolean flowUpgrade) {
        super(fm);
        this.tabs = tabs;
        this.upgradeInfo = upgradeInfo;
        this.flowUpgrade = flowUpgrade;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Tag 273 gives the barter page and any other tag the flow page; with the activity's list,
        // position 0 (tag 273) is barter and position 1 (tag 546) is flow.
        if (tabs.get(position).getTag() == 273) {
            return UpgradeMemberBarterFragment.newInstance(upgradeInfo, flowUpgrade);
        } else {
            return UpgradeMemberFlowFragment.newInstance(upgradeInfo, flowUpgrade);
        }
    }

    public void setTabs(List<UpgradeMemberTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }
}
