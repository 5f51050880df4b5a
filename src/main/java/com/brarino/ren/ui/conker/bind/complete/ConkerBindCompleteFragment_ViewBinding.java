/*
 * Wires the fragment to its view. The constructor looks up btn_conker_bind_complete under the
 * given root and installs a debouncing click listener that calls onBindSubmitClicked; unbind
 * removes that listener and drops both references.
 */
package com.brarino.ren.ui.conker.bind.complete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ConkerBindCompleteFragment_ViewBinding implements Unbinder {
  private ConkerBindCompleteFragment target;

  private View source;

  public ConkerBindCompleteFragment_ViewBinding(final ConkerBindCompleteFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_conker_bind_complete, "method 'onBindSubmitClicked'");
    this.source = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBindSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws here instead of failing on the
    // already null source.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    source.setOnClickListener(null);
    source = null;
  }
}
