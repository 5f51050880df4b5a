/*
 * Supplies the audit screen's three pages, each a new AllianceAuditPagerFragment created with its
 * status as a string.
 */
package com.brarino.ren.ui.alliance.manager.audit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.ui.alliance.manager.audit.pager.AllianceAuditPagerFragment;

public class AuditPagerAdapter extends FragmentPagerAdapter {
    public AuditPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position 0 gets "0" and 1 gets "1", and any other position falls through to "2". This
        // order must match the tab order in AllianceAuditListActivity.
        switch (position) {
            case 0:
                fragment = AllianceAuditPagerFragment.newInstance("0");
                break;
            case 1:
                fragment = AllianceAuditPagerFragment.newInstance("1");
                break;
            default:
                fragment = AllianceAuditPagerFragment.newInstance("2");
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at three to match the three tabs.
        return 3;
    }
}
