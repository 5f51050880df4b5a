/*
 * Assigns the fragment's recycler view and state layout from its inflated view, checking each
 * view's class, and nulls both on unbind.
 */
package com.brarino.ren.ui.chain;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;

public class ChainManagerFragment_ViewBinding implements Unbinder {
  private ChainManagerFragment target;

  public ChainManagerFragment_ViewBinding(ChainManagerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
  }

  @Override
  public void unbind() {
    // Unbind runs from onDestroyView. Calling it a second time throws, and afterwards both fields
    // stay null until the next onCreateView binds again.
    ChainManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.stateLayout = null;
  }
}
