/*
 * Supplies one QualityGoodsContentFragment per category to the ViewPager, in list order and keyed
 * by each category's id. getItem returns a cached fragment for an id it has already seen;
 * otherwise it creates one and caches it.
 */
package com.brarino.ren.ui.goods.quality;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.global.GoodsCategoryItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.goods.quality.content.QualityGoodsContentFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityGoodsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Maps a category id to its page fragment. Duplicate ids in the list share one fragment.
     */
    private Map<String, BaseFragment> fragmentCache;
    private List<GoodsCategoryItem> categories;

    public QualityGoodsPagerAdapter(FragmentManager fm, List<GoodsCategoryItem> categories) {
        super(fm);
        // The list reference is stored as passed, and getCount reads its current size.
        this.categories = categories;

        fragmentCache = new HashMap<>();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int pos) {
        // For example, position 0 holds the "all" entry the presenter inserts with id "0", so page
        // 0 loads goods type "0".
        String id = categories.get(pos).getId();

        BaseFragment fragment;
        // Both branches, a missing key and a key mapped to null, create a fragment through
        // newInstance(id) and cache it.
        if (fragmentCache.containsKey(id)) {
            fragment = fragmentCache.get(id);
            if (null == fragment) {
                fragment = QualityGoodsContentFragment.newInstance(id);
                fragmentCache.put(id, fragment);
            }
        } else {
            fragment = QualityGoodsContentFragment.newInstance(id);
            fragmentCache.put(id, fragment);
        }
        return fragment;
    }
}
