/*
 * ButterKnife binding that fills tvTitle from the inflated view, failing if that view is absent,
 * and clears it again on unbind.
 */
package com.brarino.ren.ui.main.special;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ChainShopIndexActivity_ViewBinding implements Unbinder {
  private ChainShopIndexActivity target;

  public ChainShopIndexActivity_ViewBinding(ChainShopIndexActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override public void unbind() {
    ChainShopIndexActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
