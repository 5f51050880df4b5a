package com.brarino.ren.ui.wallet.manager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k;

import java.util.List;

/**
 * Pager adapter backed by a list of fragments. Both the page count and the page lookup read this
 * list, so it must be non-null.
 */
public class FragmentListPagerAdapter extends k {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int f() {
        return fragments.size();
    }

    @Override
    public Fragment w(int position) {
        return fragments.get(position);
    }

    /**
     * Replaces the page list by reference and then calls m().
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        m();
    }
}
