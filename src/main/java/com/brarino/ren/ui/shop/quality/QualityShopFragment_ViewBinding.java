/*
 * Fills the fragment's recycler view and pager fields from the inflated view; unbind sets both to
 * null so the fragment keeps no views.
 */
package com.brarino.ren.ui.shop.quality;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class QualityShopFragment_ViewBinding implements Unbinder {
  private QualityShopFragment target;

  public QualityShopFragment_ViewBinding(QualityShopFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the requested type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_quality_goods_type, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_quality_goods_content, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QualityShopFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mViewPager = null;
  }
}
