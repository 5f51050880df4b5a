/*
 * Serves a fixed list of fragments to a ViewPager by position. The page count is the list size,
 * and the list is held by reference rather than copied.
 */
package com.brarino.ren.ui.invite;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class InviteFriendPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public InviteFriendPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
