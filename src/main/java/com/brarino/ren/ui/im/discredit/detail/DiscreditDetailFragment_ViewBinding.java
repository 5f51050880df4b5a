/*
 * Assigns the fragment's banner pager and content text view from the inflated layout, and on
 * unbind sets both back to null. findRequiredViewAsType fails if either view is missing or has
 * another type.
 */
package com.brarino.ren.ui.im.discredit.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class DiscreditDetailFragment_ViewBinding implements Unbinder {
  private DiscreditDetailFragment target;

  public DiscreditDetailFragment_ViewBinding(DiscreditDetailFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", UltraViewPager.class);
    target.tvDiscreditDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_discredit_detail_content, "field 'tvDiscreditDetailContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscreditDetailFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tvDiscreditDetailContent = null;
  }
}
