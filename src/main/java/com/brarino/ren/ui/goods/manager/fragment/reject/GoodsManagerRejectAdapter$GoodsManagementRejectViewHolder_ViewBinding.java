/*
 * Connects a reject list row's views to the fields of
 * GoodsManagerRejectAdapter.GoodsManagementRejectViewHolder and later releases them. The
 * constructor looks each view up by id in the row's root view and assigns it, cast to the field's
 * type, to the holder. unbind sets the same seven fields back to null and drops the holder
 * reference, so each binding can be released once and a second unbind throws.
 */
package com.brarino.ren.ui.goods.manager.fragment.reject;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class GoodsManagerRejectAdapter$GoodsManagementRejectViewHolder_ViewBinding implements Unbinder {

        private GoodsManagerRejectAdapter.GoodsManagementRejectViewHolder target;

        /**
         * Utils.findRequiredViewAsType throws an exception naming the field when the id is missing
         * from source or the view has a different type, so a layout change shows up as soon as a
         * holder is created rather than when a row is bound.
         */
        public GoodsManagerRejectAdapter$GoodsManagementRejectViewHolder_ViewBinding(GoodsManagerRejectAdapter.GoodsManagementRejectViewHolder target, View source) {
            this.target = target;

            target.ivGoodsManagerRejectItem = Utils.findRequiredViewAsType(
                source, R.id.iv_goods_manager_reject_item, "field 'ivGoodsManagerRejectItem'", RadiusImageView.class);
            target.tvGoodsManagerRejectItemName = Utils.findRequiredViewAsType(
                source, R.id.tv_goods_manager_reject_item_name, "field 'tvGoodsManagerRejectItemName'", TextView.class);
            target.tvGoodsManagerRejectItemStock = Utils.findRequiredViewAsType(
                source, R.id.tv_goods_manager_reject_item_stock, "field 'tvGoodsManagerRejectItemStock'", TextView.class);
            target.tvGoodsManagerRejectItemSold = Utils.findRequiredViewAsType(
                source, R.id.tv_goods_manager_reject_item_sold, "field 'tvGoodsManagerRejectItemSold'", TextView.class);
            target.tvGoodsManagerRejectItemMoney = Utils.findRequiredViewAsType(
                source, R.id.tv_goods_manager_reject_item_money, "field 'tvGoodsManagerRejectItemMoney'", TextView.class);
            target.tvGoodsManagerRejectItemReject = Utils.findRequiredViewAsType(
                source, R.id.tv_goods_manager_reject_item_reject, "field 'tvGoodsManagerRejectItemReject'", TextView.class);
            target.tvGoodsManagerRejectItemModify = Utils.findRequiredViewAsType(
                source, R.id.tv_goods_manager_reject_item_modify, "field 'tvGoodsManagerRejectItemModify'", TextView.class);
      }

      @Override
      public void unbind() {
            GoodsManagerRejectAdapter.GoodsManagementRejectViewHolder target = this.target;
            // Clearing target before nulling the fields makes any later unbind hit this check and
            // throw, instead of nulling the fields a second time.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.ivGoodsManagerRejectItem = null;
            target.tvGoodsManagerRejectItemName = null;
            target.tvGoodsManagerRejectItemStock = null;
            target.tvGoodsManagerRejectItemSold = null;
            target.tvGoodsManagerRejectItemMoney = null;
            target.tvGoodsManagerRejectItemReject = null;
            target.tvGoodsManagerRejectItemModify = null;
      }
}
