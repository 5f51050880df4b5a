/*
 * Assigns and clears the single image field of GoodsDetailDescViewHolder. ButterKnife.bind in the
 * holder constructor runs this once per created row.
 */
package com.brarino.ren.ui.goods.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsDetailDescAdapter$GoodsDetailDescViewHolder_ViewBinding implements Unbinder {
    private GoodsDetailDescAdapter.GoodsDetailDescViewHolder target;

    public GoodsDetailDescAdapter$GoodsDetailDescViewHolder_ViewBinding(GoodsDetailDescAdapter.GoodsDetailDescViewHolder target, View source) {
        this.target = target;

        target.ivGoodsDetailDescPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail_desc_pic, "field 'ivGoodsDetailDescPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailDescAdapter.GoodsDetailDescViewHolder target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.ivGoodsDetailDescPic = null;
        }
    }
}
