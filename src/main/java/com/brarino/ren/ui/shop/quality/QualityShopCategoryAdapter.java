/*
 * Renders the category list, drawing the selected entry bold with its indicator visible, and lets
 * the host move the selection by position.
 */
package com.brarino.ren.ui.shop.quality;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShopClassifyItem;

public class QualityShopCategoryAdapter extends BaseQuickAdapter<ShopClassifyItem, BaseViewHolder> {

    public QualityShopCategoryAdapter() {
        super(R.layout.quality_shop_category_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassifyItem item) {
        // Setting the view's selected state lets state-based drawables and colors in the layout
        // follow the selection as well.
        helper.getView(R.id.tv_quality_shop_category_item_name).setSelected(item.isSelected());

        helper.setText(R.id.tv_quality_shop_category_item_name, item.getName())
                .setTypeface(R.id.tv_quality_shop_category_item_name,
                        Typeface.defaultFromStyle(item.isSelected() ? Typeface.BOLD : Typeface.NORMAL))
                .setVisible(R.id.tv_quality_shop_category_item_indicator, item.isSelected());
    }

    /**
     * Marks only the item at selectedIndex and clears every other flag; an index outside the list,
     * such as -1, leaves nothing selected.
     */
    public void selectItem(int selectedIndex) {
        for (int index = 0; index < getData().size(); index++) {
            getData().get(index).setSelected(selectedIndex == index);
        }
        notifyDataSetChanged();
    }
}
