/*
 * Binds the fragment's category RecyclerView by id and sets it back to null on unbind.
 */
package com.brarino.ren.ui.shop.complaint.type;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ComplaintsTypeFragment_ViewBinding implements Unbinder {
  private ComplaintsTypeFragment target;

  public ComplaintsTypeFragment_ViewBinding(ComplaintsTypeFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the layout lacks this id or holds a different view
    // type there.
    target.rvComplaintsTypeList = Utils.findRequiredViewAsType(source, R.id.rv_complaints_type_list, "field 'rvComplaintsTypeList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplaintsTypeFragment target = this.target;
    // A repeated unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComplaintsTypeList = null;
  }
}
