/*
 * Binds TransferSearchActivity's views by id. It stores the search field in etTransferSearch and
 * routes back-button clicks, through a debouncing listener, to onNavigationBack. unbind clears
 * both the field and the listener.
 */
package com.brarino.ren.ui.user.transfer;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class TransferSearchActivity_ViewBinding implements Unbinder {
  private TransferSearchActivity target;

  private View navigationBackView;

  public TransferSearchActivity_ViewBinding(final TransferSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etTransferSearch = Utils.findRequiredViewAsType(source, R.id.et_transfer_search, "field 'etTransferSearch'", EditText.class);
    // The description strings only label the error that findRequiredView throws when the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    navigationBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    TransferSearchActivity target = this.target;
    // target doubles as the bound flag: the first unbind nulls it, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTransferSearch = null;

    navigationBackView.setOnClickListener(null);
    navigationBackView = null;
  }
}
