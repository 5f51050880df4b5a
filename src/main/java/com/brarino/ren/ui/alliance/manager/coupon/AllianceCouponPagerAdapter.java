/*
 * Supplies three pages, each a new AllianceCouponAuditSubFragment created with its page index as a
 * string.
 */
package com.brarino.ren.ui.alliance.manager.coupon;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.ui.alliance.manager.coupon.sub.AllianceCouponAuditSubFragment;

public class AllianceCouponPagerAdapter extends FragmentPagerAdapter {

    public AllianceCouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The index is passed as text, so page 0 receives "0", matching the first status tab.
        return AllianceCouponAuditSubFragment.newInstance(String.valueOf(position));
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three status tabs in the fragment.
        return 3;
    }
}
