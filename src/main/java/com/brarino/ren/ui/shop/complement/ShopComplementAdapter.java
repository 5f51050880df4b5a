/*
 * Shows each ImageItem as one image cell, loading its path with a placeholder into the item's
 * picture view.
 */
package com.brarino.ren.ui.shop.complement;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.image.ImageLoadUtils;
import com.lzy.imagepicker.bean.ImageItem;

public class ShopComplementAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public ShopComplementAdapter() {
        super(R.layout.shop_complement_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        ImageView pictureView = helper.getView(R.id.iv_shop_complement_item_pic);
        // item.path is one piece of the comma-separated picture string built by the fragment.
        ImageLoadUtils.loadWithPlaceholder(mContext, item.path, pictureView);
    }

}
