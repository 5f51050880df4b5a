/*
 * Serves one content page per category, in list order, passing each category's id to its page.
 */
package com.brarino.ren.ui.shop.quality;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.ui.shop.quality.content.QualityShopContentFragment;

import java.util.List;

public class QualityShopPagerAdapter extends FragmentPagerAdapter {

    private List<ShopClassifyItem> categories;

    QualityShopPagerAdapter(FragmentManager fm, List<ShopClassifyItem> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the fragment manager has no page yet for this position; position 0, the
        // prepended entry, yields id "0".
        return QualityShopContentFragment.newInstance(categories.get(position).getId());
    }
}
