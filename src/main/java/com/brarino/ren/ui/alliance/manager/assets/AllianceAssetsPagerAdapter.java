/*
 * Supplies the two detail pages to the assets ViewPager. Position 0 gets the complete fragment and
 * every other position gets the uncomplete fragment.
 */
package com.brarino.ren.ui.alliance.manager.assets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.ui.alliance.manager.assets.fragment.complete.AllianceAssetsCompleteFragment;
import com.brarino.ren.ui.alliance.manager.assets.fragment.uncomplete.AllianceAssetsUncompleteFragment;

public class AllianceAssetsPagerAdapter extends FragmentPagerAdapter {

    public AllianceAssetsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Must match the fragment's two tabs, because a tab's position is used directly as the
        // page index.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its fragment manager holds no fragment for
        // that position yet.
        if (position == 0) {
            return AllianceAssetsCompleteFragment.newInstance();
        } else {
            return AllianceAssetsUncompleteFragment.newInstance();
        }
    }
}
