/*
 * Assigns ShopDetailIntroduceFragment's recycler view from the root view and clears it on unbind.
 * The lookup throws if the layout has no RecyclerView under that id, and unbind may be called only
 * once.
 */
package com.brarino.ren.ui.shop.detail.content.introduce;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopDetailIntroduceFragment_ViewBinding implements Unbinder {
  private ShopDetailIntroduceFragment target;

  public ShopDetailIntroduceFragment_ViewBinding(ShopDetailIntroduceFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopDetailIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
