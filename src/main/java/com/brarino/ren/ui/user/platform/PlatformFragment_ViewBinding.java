/*
 * Sets the fragment's rvPlatformPublicList field to the required RecyclerView in the inflated
 * layout and nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.brarino.ren.ui.user.platform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class PlatformFragment_ViewBinding implements Unbinder {
  private PlatformFragment target;

  public PlatformFragment_ViewBinding(PlatformFragment target, View source) {
    this.target = target;

    target.rvPlatformPublicList = Utils.findRequiredViewAsType(source, R.id.rv_platform_public_list, "field 'rvPlatformPublicList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlatformPublicList = null;
  }
}
