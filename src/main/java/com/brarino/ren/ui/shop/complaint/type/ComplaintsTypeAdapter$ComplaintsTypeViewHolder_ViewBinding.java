/*
 * Fills the view holder's text field from its item layout and clears it again on unbind.
 */
package com.brarino.ren.ui.shop.complaint.type;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ComplaintsTypeAdapter$ComplaintsTypeViewHolder_ViewBinding implements Unbinder {
  private ComplaintsTypeAdapter.ComplaintsTypeViewHolder target;

  public ComplaintsTypeAdapter$ComplaintsTypeViewHolder_ViewBinding(
      ComplaintsTypeAdapter.ComplaintsTypeViewHolder target, View source) {
    this.target = target;

    // Finds the view by id and casts it to TextView. A missing id or a wrong view type raises an
    // error that names the field.
    target.tvComplaintsTypeItem = Utils.findRequiredViewAsType(source, R.id.tv_complaints_type_item, "field 'tvComplaintsTypeItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintsTypeAdapter.ComplaintsTypeViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplaintsTypeItem = null;
  }
}
