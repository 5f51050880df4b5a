/*
 * Binds the fragment's RecyclerView field to R.id.rv_alliance_shop_modify and nulls it again on
 * unbind. The lookup throws if the view is missing or is not a RecyclerView. A second unbind
 * throws IllegalStateException because the first one clears target.
 */
package com.brarino.ren.ui.alliance.manager.shop.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceShopModifyFragment_ViewBinding implements Unbinder {
  private AllianceShopModifyFragment target;

  public AllianceShopModifyFragment_ViewBinding(AllianceShopModifyFragment target, View source) {
    this.target = target;

    target.rvAllianceShopModify = Utils.findRequiredViewAsType(source, R.id.rv_alliance_shop_modify, "field 'rvAllianceShopModify'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllianceShopModifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllianceShopModify = null;
  }
}
