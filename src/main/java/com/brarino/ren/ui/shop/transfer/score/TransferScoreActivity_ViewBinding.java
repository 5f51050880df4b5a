/*
 * Finds the activity's navigation_back view and routes its clicks to onClickBack until unbind
 * removes the listener.
 */
package com.brarino.ren.ui.shop.transfer.score;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class TransferScoreActivity_ViewBinding implements Unbinder {
  private TransferScoreActivity target;

  private View backView;

  public TransferScoreActivity_ViewBinding(TransferScoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    TransferScoreActivity target = this.target;
    // A second unbind call throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
