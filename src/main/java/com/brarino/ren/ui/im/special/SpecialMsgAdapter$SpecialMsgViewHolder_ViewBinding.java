/*
 * Looks up the five views of one special-message row and stores them in the holder's fields. Each
 * lookup checks that the view exists and has the stated class. unbind nulls those fields so the
 * holder no longer references the row's views, and it may run only once.
 */
package com.brarino.ren.ui.im.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SpecialMsgAdapter$SpecialMsgViewHolder_ViewBinding implements Unbinder {
  private SpecialMsgAdapter.SpecialMsgViewHolder holder;

  public SpecialMsgAdapter$SpecialMsgViewHolder_ViewBinding(SpecialMsgAdapter.SpecialMsgViewHolder holder,
      View source) {
    this.holder = holder;

    // Fails, naming the quoted field, if the id is missing from the row layout or the view is not
    // a TextView.
    holder.tvSpecialMsgItemTime = Utils.findRequiredViewAsType(source, R.id.tv_special_msg_item_time, "field 'tvSpecialMsgItemTime'", TextView.class);
    holder.tvSpecialMsgItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_msg_item_title, "field 'tvSpecialMsgItemTitle'", TextView.class);
    holder.ivSpecialMsgItem = Utils.findRequiredViewAsType(source, R.id.iv_special_msg_item, "field 'ivSpecialMsgItem'", ImageView.class);
    holder.tvSpecialMsgItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_special_msg_item_desc, "field 'tvSpecialMsgItemDesc'", TextView.class);
    holder.tvSpecialMsgItemDetail = Utils.findRequiredViewAsType(source, R.id.tv_special_msg_item_detail, "field 'tvSpecialMsgItemDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is nulled through a local copy. A repeated unbind then throws, while this first
    // call still clears every view reference on the old holder.
    SpecialMsgAdapter.SpecialMsgViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvSpecialMsgItemTime = null;
    holder.tvSpecialMsgItemTitle = null;
    holder.ivSpecialMsgItem = null;
    holder.tvSpecialMsgItemDesc = null;
    holder.tvSpecialMsgItemDetail = null;
  }
}
