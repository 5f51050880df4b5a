/*
 * Connects the search fragment to its layout: fills the search EditText field and routes
 * submit-button clicks to clickSearchSubmit, then clears both in unbind.
 */
package com.brarino.ren.ui.limit.sub.add.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SubAccountSearchFragment_ViewBinding implements Unbinder {
  private SubAccountSearchFragment target;

  private View submitButton;

  public SubAccountSearchFragment_ViewBinding(final SubAccountSearchFragment target, View source) {
    this.target = target;

    // The field is assigned directly on the fragment, so it cannot be private there; the lookup
    // also throws if the view is missing or is not an EditText.
    target.etSubAccountSearchValue = Utils.findRequiredViewAsType(source, R.id.et_sub_account_search_value, "field 'etSubAccountSearchValue'", EditText.class);
    submitButton = Utils.findRequiredView(source, R.id.btn_sub_account_search_submit, "method 'clickSearchSubmit'");
    submitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first while the fragment's field is still cleared
    // through it; a second unbind throws.
    SubAccountSearchFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etSubAccountSearchValue = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
