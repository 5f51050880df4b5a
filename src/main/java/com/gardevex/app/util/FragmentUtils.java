package com.gardevex.app.util;

import androidx.fragment.app.Fragment;

/**
 * Fragment state checks for the lazy-load delegate.
 */
public class FragmentUtils {

    /**
     * Tag prefix that FragmentPagerAdapter gives the fragments it adds to a ViewPager.
     */
    private static final String PAGER_TAG_PREFIX = "android:switcher:";

    /**
     * Not hidden and meant to be seen by the user (its visible hint, which a ViewPager clears for
     * the pages that are off screen).
     */
    public static boolean isFragmentVisible(Fragment fragment) {
        return !fragment.isHidden() && fragment.getUserVisibleHint();
    }

    /**
     * True for a page of a ViewPager: its visibility is told through setUserVisibleHint, not by
     * its creation.
     */
    public static boolean matchesTag(String tag) {
        return tag != null && tag.startsWith(PAGER_TAG_PREFIX);
    }

    /**
     * True when other fragments share its container, as the tabs that a host shows and hides
     * (MainTabActivity hands its tabs onFragmentCreated itself) or the pages of a ViewPager.
     */
    public static boolean sharesContainer(Fragment fragment) {
        for (Fragment other : fragment.getParentFragmentManager().getFragments()) {
            if (other != fragment && other.getId() == fragment.getId()) {
                return true;
            }
        }
        return false;
    }
}
