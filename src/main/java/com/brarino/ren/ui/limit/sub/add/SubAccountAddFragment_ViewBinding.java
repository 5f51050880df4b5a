/*
 * Assigns SubAccountAddFragment's avatar, name, phone and limit fields from its layout, each by id
 * and required type. It routes debounced clicks on the submit button to clickSubmitAdd. unbind
 * nulls the four fields, detaches the submit listener and throws on a repeated call, so the
 * fragment keeps no view references once its view is gone.
 */
package com.brarino.ren.ui.limit.sub.add;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class SubAccountAddFragment_ViewBinding implements Unbinder {
  private SubAccountAddFragment target;

  private View viewSubmit;

  public SubAccountAddFragment_ViewBinding(final SubAccountAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not of
    // the given class.
    target.ivSubAccountAddAvatar = Utils.findRequiredViewAsType(source, R.id.iv_sub_account_add_avatar, "field 'ivSubAccountAddAvatar'", RadiusImageView.class);
    target.tvSubAccountAddName = Utils.findRequiredViewAsType(source, R.id.tv_sub_account_add_name, "field 'tvSubAccountAddName'", TextView.class);
    target.tvSubAccountAddPhone = Utils.findRequiredViewAsType(source, R.id.tv_sub_account_add_phone, "field 'tvSubAccountAddPhone'", TextView.class);
    target.etSubAccountAddLimit = Utils.findRequiredViewAsType(source, R.id.et_sub_account_add_limit, "field 'etSubAccountAddLimit'", EditText.class);
    // Only the submit button keeps a reference here, because its listener must be detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_sub_account_add_submit, "method 'clickSubmitAdd'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmitAdd();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be nulled first while the fields are still cleared through it.
    SubAccountAddFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivSubAccountAddAvatar = null;
    target.tvSubAccountAddName = null;
    target.tvSubAccountAddPhone = null;
    target.etSubAccountAddLimit = null;

    // Detaching the listener releases the anonymous class that captured the fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
