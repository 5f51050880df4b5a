/*
 * Pages a ViewPager over the classify list, one page per entry. The list is held by reference, so
 * its size at each getCount call sets the page count.
 */
package com.brarino.ren.ui.main.normal.fragment.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.coupon.FlowTempClassify;
import com.brarino.ren.ui.main.normal.fragment.home.pager.MainFlowTempFragment;

import java.util.List;

public class FlowTempPagerAdapter extends FragmentPagerAdapter {

    private List<FlowTempClassify> classifies;

    FlowTempPagerAdapter(FragmentManager fm, List<FlowTempClassify> classifies) {
        super(fm);
        this.classifies = classifies;
    }

    @Override
    public int getCount() {
        return classifies.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Builds a fresh fragment from the entry's cate_id. FragmentPagerAdapter calls this only
        // when it has no fragment for that position yet.
        return MainFlowTempFragment.newInstance(classifies.get(i).getCate_id());
    }
}
