/*
 * Fills the seven view fields of a GoodsManageUpViewHolder from its item layout and clears them
 * again on unbind. The constructor looks up each id in the source view and casts it to ImageView
 * or TextView. The quoted field name is what the lookup reports if an id is missing or has the
 * wrong type. unbind works once: it detaches the target first, so a second call finds it null and
 * throws.
 */
package com.brarino.ren.ui.goods.manager.fragment.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsManagerUpAdapter$GoodsManageUpViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; a null value afterwards marks the bindings as
     * cleared.
     */
    private GoodsManagerUpAdapter.GoodsManageUpViewHolder target;

    public GoodsManagerUpAdapter$GoodsManageUpViewHolder_ViewBinding(GoodsManagerUpAdapter.GoodsManageUpViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so the row layout must contain every one of these ids or
        // construction fails instead of leaving a field null.
        target.ivGoodsManagerUpItem = Utils.findRequiredViewAsType(source, R.id.iv_goods_manager_up_item, "field 'ivGoodsManagerUpItem'", ImageView.class);
        target.tvGoodsManagerUpItemName = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_up_item_name, "field 'tvGoodsManagerUpItemName'", TextView.class);
        target.tvGoodsManagerUpItemStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_up_item_stock, "field 'tvGoodsManagerUpItemStock'", TextView.class);
        target.tvGoodsManagerUpItemSold = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_up_item_sold, "field 'tvGoodsManagerUpItemSold'", TextView.class);
        target.tvGoodsManagerUpItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_up_item_money, "field 'tvGoodsManagerUpItemMoney'", TextView.class);
        target.tvGoodsManagerUpItemMore = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_up_item_more, "field 'tvGoodsManagerUpItemMore'", TextView.class);
        target.tvGoodsManagerUpItemModify = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_up_item_modify, "field 'tvGoodsManagerUpItemModify'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsManagerUpAdapter.GoodsManageUpViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsManagerUpItem = null;
        target.tvGoodsManagerUpItemName = null;
        target.tvGoodsManagerUpItemStock = null;
        target.tvGoodsManagerUpItemSold = null;
        target.tvGoodsManagerUpItemMoney = null;
        target.tvGoodsManagerUpItemMore = null;
        target.tvGoodsManagerUpItemModify = null;
    }
}
