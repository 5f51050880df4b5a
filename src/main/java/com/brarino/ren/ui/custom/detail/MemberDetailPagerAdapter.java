/*
 * Builds the member detail pages for a fragment pager. The tab list decides only how many pages
 * exist, while the page at each position comes from a fixed switch on the position, with the
 * moment, record and invite pages at the first three positions.
 */
package com.brarino.ren.ui.custom.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.ui.custom.detail.content.balance.MemberDetailBalanceFragment;
import com.brarino.ren.ui.custom.detail.content.invite.MemberDetailInviteFragment;
import com.brarino.ren.ui.custom.detail.content.moment.MemberDetailMomentFragment;
import com.brarino.ren.ui.custom.detail.content.record.MemberDetailRecordFragment;

import java.util.List;

public class MemberDetailPagerAdapter extends FragmentPagerAdapter {

    /**
     * Only its size is read here, so the tab entries themselves do not change which fragment a
     * page gets.
     */
    private List<ManagementTab> tabs;


    MemberDetailPagerAdapter(FragmentManager fm, List<ManagementTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Any position past the third tab shows the balance page
        switch (position) {
            // Each call builds a new fragment instance.
            case 0: return MemberDetailMomentFragment.newInstance();
            case 1: return MemberDetailRecordFragment.newInstance();
            case 2: return MemberDetailInviteFragment.newInstance();
            default: return MemberDetailBalanceFragment.newInstance();
        }
    }
}
