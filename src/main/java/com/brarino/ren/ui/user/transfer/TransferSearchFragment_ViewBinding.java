/*
 * Binds the fragment's recycler_view into mRecyclerView and throws if that id is missing or is not
 * a RecyclerView. unbind nulls the field, and a second unbind throws IllegalStateException.
 */
package com.brarino.ren.ui.user.transfer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class TransferSearchFragment_ViewBinding implements Unbinder {
  private TransferSearchFragment target;

  public TransferSearchFragment_ViewBinding(TransferSearchFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransferSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
