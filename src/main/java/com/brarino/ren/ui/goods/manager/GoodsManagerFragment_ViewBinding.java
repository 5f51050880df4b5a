/*
 * Fills the fragment's two package-private view fields from the inflated layout, and clears them
 * on unbind. findRequiredViewAsType throws if an id is missing or the view has another type, and
 * unbind throws if called twice. After unbind the fragment's RecyclerView and ViewPager fields are
 * null, so they must not be used past onDestroyView.
 */
package com.brarino.ren.ui.goods.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brarino.ren.R;

public class GoodsManagerFragment_ViewBinding implements Unbinder {
  private GoodsManagerFragment target;

  public GoodsManagerFragment_ViewBinding(GoodsManagerFragment target, View source) {
    this.target = target;

    target.rvGoodsManagerTab = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_goods_manager_tab, "field 'rvGoodsManagerTab'", RecyclerView.class);
    target.vpGoodsManagerContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp_goods_manager_content, "field 'vpGoodsManagerContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGoodsManagerTab = null;
    target.vpGoodsManagerContent = null;
  }
}
