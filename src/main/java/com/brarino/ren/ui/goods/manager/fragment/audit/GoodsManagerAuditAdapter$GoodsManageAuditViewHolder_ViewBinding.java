/*
 * Binds the five views of an audit list row into the view holder's fields, and clears them again.
 * The constructor looks each view up by id in the row. unbind drops the references and can run
 * only once.
 */
package com.brarino.ren.ui.goods.manager.fragment.audit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsManagerAuditAdapter$GoodsManageAuditViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields receive the views. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private GoodsManagerAuditAdapter.GoodsManageAuditViewHolder target;

  public GoodsManagerAuditAdapter$GoodsManageAuditViewHolder_ViewBinding(GoodsManagerAuditAdapter.GoodsManageAuditViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not an
    // ImageView. The quoted text names the field in that error.
    target.ivGoodsManagerAuditItem = Utils.findRequiredViewAsType(source, R.id.iv_goods_manager_audit_item, "field 'ivGoodsManagerAuditItem'", ImageView.class);
    target.tvGoodsManagerAuditItemName = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_audit_item_name, "field 'tvGoodsManagerAuditItemName'", TextView.class);
    target.tvGoodsManagerAuditItemStock = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_audit_item_stock, "field 'tvGoodsManagerAuditItemStock'", TextView.class);
    target.tvGoodsManagerAuditItemSold = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_audit_item_sold, "field 'tvGoodsManagerAuditItemSold'", TextView.class);
    target.tvGoodsManagerAuditItemMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_manager_audit_item_money, "field 'tvGoodsManagerAuditItemMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsManagerAuditAdapter.GoodsManageAuditViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsManagerAuditItem = null;
    target.tvGoodsManagerAuditItemName = null;
    target.tvGoodsManagerAuditItemStock = null;
    target.tvGoodsManagerAuditItemSold = null;
    target.tvGoodsManagerAuditItemMoney = null;
  }
}
