/*
 * Renders each marketplace item as a row with a logo, name, title and a state label. The label's
 * text, enabled flag and click target come from the item, and the fragment handles that click.
 */
package com.brarino.ren.ui.increment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.IncrementItem;
import com.brarino.ren.image.ImageLoadUtils;

public class IncrementMarketplaceAdapter extends BaseQuickAdapter<IncrementItem, BaseViewHolder> {
    public IncrementMarketplaceAdapter() {
        super(R.layout.increment_marketplace_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncrementItem item) {
        ImageView logoView = helper.getView(R.id.iv_increment_marketplace_item_logo);
        ImageLoadUtils.loadWithPlaceholder(mContext, item.getLogo(), logoView);

        // The state label is enabled only when isNotHave is true; registering it as a child-click
        // target is what lets the fragment's child-click listener open the detail screen.
        helper.setText(R.id.tv_increment_marketplace_item_name, item.getName()).
        setText(R.id.tv_increment_marketplace_item_desc, item.getTitle()).
                setText(R.id.tv_increment_marketplace_item_state, item.getHaveMsg()).
                setEnabled(R.id.tv_increment_marketplace_item_state, item.isNotHave()).
                addOnClickListener(R.id.tv_increment_marketplace_item_state);
    }
}
