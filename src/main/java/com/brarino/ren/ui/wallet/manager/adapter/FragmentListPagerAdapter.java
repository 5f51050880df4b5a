/*
 * Feeds a ViewPager from a caller-supplied list of fragments. The page count is the list size, and
 * each page is the fragment at that index. The list is held by reference, so outside edits show
 * only after notifyDataSetChanged, which setFragments calls after swapping the list. A position
 * outside the list makes getItem throw.
 */
package com.brarino.ren.ui.wallet.manager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Replaces the page list by reference and then calls notifyDataSetChanged().
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
