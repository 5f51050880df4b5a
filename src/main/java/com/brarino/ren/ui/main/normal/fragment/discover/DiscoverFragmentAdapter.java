/*
 * Supplies one DiscoverContentFragment per goods category to a ViewPager, using the category id as
 * the cache key. Fragments are kept in a map, so a repeated getItem for the same id returns the
 * same instance instead of building a new one.
 */
package com.brarino.ren.ui.main.normal.fragment.discover;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.main.normal.fragment.discover.content.DiscoverContentFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverFragmentAdapter extends FragmentPagerAdapter {

    private List<GoodsCategoryItem> categories;

    private Map<String, BaseFragment> fragmentCache;

    DiscoverFragmentAdapter(FragmentManager manager, List<GoodsCategoryItem> categoryItems) {
        super(manager);

        this.categories = categoryItems;
        this.fragmentCache = new HashMap<>();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int i) {
        // The index selects the category, so two categories with the same id share one fragment.
        String categoryId = categories.get(i).getId();

        BaseFragment fragment;

        if (fragmentCache.containsKey(categoryId)) {
            fragment = fragmentCache.get(categoryId);

            // A key mapped to null is rebuilt and stored, so both branches end with a non-null
            // fragment cached for the id.
            if (fragment == null) {
                fragment = DiscoverContentFragment.newInstance(categoryId);
                fragmentCache.put(categoryId, fragment);
            }
        } else {
            fragment = DiscoverContentFragment.newInstance(categoryId);
            fragmentCache.put(categoryId, fragment);
        }

        return fragment;
    }

}
