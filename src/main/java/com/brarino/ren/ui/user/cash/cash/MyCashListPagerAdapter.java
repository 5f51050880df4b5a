/*
 * Supplies the ViewPager with one page per tab. The count comes from the tab list and the page
 * type from the position alone.
 */
package com.brarino.ren.ui.user.cash.cash;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.ui.user.cash.cash.expenditure.MyCashListWithdrawalFragment;
import com.brarino.ren.ui.user.cash.cash.order.MyCashListOrderFragment;

import java.util.List;

public class MyCashListPagerAdapter extends FragmentPagerAdapter {
    private List<ManagementTab> tabs;

    public MyCashListPagerAdapter(FragmentManager fm, List<ManagementTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the order page and any other position gives the withdrawal page; tab
        // names are never read.
        if (position != 0) {
            return MyCashListWithdrawalFragment.newInstance();
        }
        return MyCashListOrderFragment.newInstance();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    public void updateTabs(List<ManagementTab> tabs) {
        this.tabs = tabs;
        // FragmentPagerAdapter keeps the fragments it has already created, so this call changes
        // the page count but does not rebuild existing pages.
        notifyDataSetChanged();
    }
}
