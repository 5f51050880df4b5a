/*
 * Fills the content holder's tvIndexAbleContentItem from its item view and clears it on unbind.
 * The ButterKnife.bind call in LogisticsChooseContentViewHolder's constructor is what creates this
 * binding.
 */
package com.brarino.ren.ui.order.logistics.choose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class LogisticsChooseAdapter$LogisticsChooseContentViewHolder_ViewBinding implements Unbinder {
  private LogisticsChooseAdapter.LogisticsChooseContentViewHolder target;

  public LogisticsChooseAdapter$LogisticsChooseContentViewHolder_ViewBinding(
      LogisticsChooseAdapter.LogisticsChooseContentViewHolder target, View source) {
    this.target = target;

    // The view must exist and be a TextView; otherwise the lookup throws with the field name in
    // its message.
    target.tvIndexAbleContentItem = Utils.findRequiredViewAsType(source, R.id.tv_index_able_content_item, "field 'tvIndexAbleContentItem'", TextView.class);
  }

  @Override
  public void unbind() {
    LogisticsChooseAdapter.LogisticsChooseContentViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndexAbleContentItem = null;
  }
}
