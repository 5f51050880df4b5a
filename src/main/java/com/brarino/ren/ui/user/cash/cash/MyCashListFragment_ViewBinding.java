/*
 * Assigns the fragment's RecyclerView and ViewPager from the inflated root and fails if either id
 * is missing or has the wrong type. unbind nulls them again, and a second unbind throws.
 */
package com.brarino.ren.ui.user.cash.cash;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brarino.ren.R;

public class MyCashListFragment_ViewBinding implements Unbinder {
  private MyCashListFragment target;

  public MyCashListFragment_ViewBinding(MyCashListFragment target, View source) {
    this.target = target;

    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_my_cash_list, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vp_my_cash_list, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCashListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so code using them must not run after
    // onDestroyView.
    target.recyclerView = null;
    target.viewPager = null;
  }
}
