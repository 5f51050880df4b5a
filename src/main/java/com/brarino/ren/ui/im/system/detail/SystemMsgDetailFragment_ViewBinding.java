/*
 * Binds SystemMsgDetailFragment's title, time, image and description views by id, and sends clicks
 * on the image to messageImageClicked. unbind, which is allowed once, nulls these fields and
 * detaches the click listener.
 */
package com.brarino.ren.ui.im.system.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SystemMsgDetailFragment_ViewBinding implements Unbinder {

  private SystemMsgDetailFragment target;

  private View messageImageView;

  public SystemMsgDetailFragment_ViewBinding(SystemMsgDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvImSystemDetailTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_im_system_detail_title, "field 'tvImSystemDetailTitle'", TextView.class);
    target.tvImSystemDetailTime =
        Utils.findRequiredViewAsType(source, R.id.tv_im_system_detail_time, "field 'tvImSystemDetailTime'", TextView.class);
    // The image is found once as a plain View, so the same instance carries the click listener. It
    // is then cast for the field, and castView throws if it is not an ImageView.
    view =
        Utils.findRequiredView(source, R.id.iv_im_system_detail, "field 'ivImSystemDetail' and method 'messageImageClicked'");
    target.ivImSystemDetail =
        Utils.castView(view, R.id.iv_im_system_detail, "field 'ivImSystemDetail'", ImageView.class);
    messageImageView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.messageImageClicked();
          }
        });
    target.tvImSystemDetailDesc =
        Utils.findRequiredViewAsType(source, R.id.tv_im_system_detail_desc, "field 'tvImSystemDetailDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and the nulled field
    // makes a second unbind throw.
    SystemMsgDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.tvImSystemDetailTitle = null;
    target.tvImSystemDetailTime = null;
    target.ivImSystemDetail = null;
    target.tvImSystemDetailDesc = null;

    // Removing the listener stops clicks from reaching a fragment whose views are already cleared.
    messageImageView.setOnClickListener(null);
    messageImageView = null;
  }
}
