/*
 * Serves a fixed, caller-supplied list of page fragments with a matching array of titles to a view
 * pager.
 */
package com.brarino.ren.ui.flow.order.pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FlowOrderPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fragments and titles are matched by index, so titles must have at least as many entries as
     * fragments.
     */
    private ArrayList<Fragment> fragments;
    private String[] titles;

    public FlowOrderPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    // Pages are never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    // Every page is treated as changed so the pager rebuilds it
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance the caller passed in; no fragment is created here.
        return fragments.get(position);
    }
}
