/*
 * Supplies one MainIncomeSubFragment per income tab: the page count follows the tab list, and each
 * position picks a fixed string key for its page.
 */
package com.brarino.ren.ui.main.normal.fragment.income;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.ui.main.normal.fragment.income.pager.MainIncomeSubFragment;

import java.util.List;

public class IncomePagerAdapter extends FragmentPagerAdapter {

    private List<ManagementTab> tabs;

    public IncomePagerAdapter(FragmentManager fm, List<ManagementTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // Only the size of tabs is used; its contents never reach the pages.
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {

        // Position 0 gets an empty key and positions 1 to 6 get their own number as text, so 3
        // gives "3"; any other position falls back to the empty key.
        switch (position) {
            case 0:
                return MainIncomeSubFragment.newInstance("");
            case 1:
                return MainIncomeSubFragment.newInstance("1");
            case 2:
                return MainIncomeSubFragment.newInstance("2");
            case 3:
                return MainIncomeSubFragment.newInstance("3");
            case 4:
                return MainIncomeSubFragment.newInstance("4");
            case 5:
                return MainIncomeSubFragment.newInstance("5");
            case 6:
                return MainIncomeSubFragment.newInstance("6");
        }

        return MainIncomeSubFragment.newInstance("");
    }
}
