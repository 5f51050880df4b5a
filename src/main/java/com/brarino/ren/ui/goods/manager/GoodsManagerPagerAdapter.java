/*
 * Supplies one goods list fragment per tab to the ViewPager, taking the page count from whatever
 * tab list was set last. setTabs swaps the list reference and notifies the pager, so switching
 * from the four status tabs to the two visibility tabs shrinks the pager to pages 0 and 1.
 */
package com.brarino.ren.ui.goods.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.ManagementTab;
import com.brarino.ren.ui.goods.manager.fragment.audit.GoodsManagerAuditFragment;
import com.brarino.ren.ui.goods.manager.fragment.down.GoodsManagerDownFragment;
import com.brarino.ren.ui.goods.manager.fragment.reject.GoodsManagerRejectFragment;
import com.brarino.ren.ui.goods.manager.fragment.up.GoodsManagerUpFragment;

import java.util.List;

public class GoodsManagerPagerAdapter extends FragmentPagerAdapter {

    private List<ManagementTab> tabs;

    public GoodsManagerPagerAdapter(FragmentManager fm, List<ManagementTab> tabs) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position, so the
     * visibility tab set reuses the up and down fragments already created at positions 0 and 1.
     */
    @Override
    public Fragment getItem(int position) {
        // every position past the third shows the rejected goods
        switch (position) {
            case 0:
                return GoodsManagerUpFragment.newInstance();
            case 1:
                return GoodsManagerDownFragment.newInstance();
            case 2:
                return GoodsManagerAuditFragment.newInstance();
            default:
                return GoodsManagerRejectFragment.newInstance();
        }
    }

    public void setTabs(List<ManagementTab> tabs) {
        this.tabs = tabs;
        notifyDataSetChanged();
    }
}
