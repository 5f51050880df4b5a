/*
 * Shows each shortcut tab as a list row, putting its name in the item's text view and its drawable
 * resource in the item's image view.
 */
package com.brarino.ren.ui.shop.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ShortcutTab;

public class ShopDetailShortcutAdapter extends BaseQuickAdapter<ShortcutTab, BaseViewHolder> {

    public ShopDetailShortcutAdapter() {
        super(R.layout.shop_detail_shortcut_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortcutTab item) {
        helper.setText(R.id.tv_shop_detail_shortcut_item_name, item.getName())
                .setImageResource(R.id.iv_shop_detail_shortcut_item_res, item.getRes());
    }
}
