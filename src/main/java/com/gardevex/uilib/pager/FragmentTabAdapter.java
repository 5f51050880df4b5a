/*
 * Serves a fixed list of fragments and their matching tab titles to a ViewPager by position,
 * through FragmentPagerAdapter. Because getItemPosition returns POSITION_NONE, each
 * notifyDataSetChanged makes the pager treat every page as changed.
 */
package com.gardevex.uilib.pager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentTabAdapter extends FragmentPagerAdapter {


////// ================= Field =======================
    private ArrayList<Fragment> fragments;
    /**
     * Indexed by the same positions as the fragments, so it must have at least as many entries as
     * the fragment list, or getPageTitle throws.
     */
    private String[] titles;



    ////// ================ Constructor =============
    public FragmentTabAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }




    //////// ============== Process ==================

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its position, so it asks for
        // the items again after notifyDataSetChanged.
        return POSITION_NONE;
    }

    // Pages are kept; nothing is destroyed
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }


}
