/*
 * Binds five fields of ChainModifyFragment to views from its layout and wires four click targets
 * to its handlers: the avatar image, the location row, the avatar-change row and the submit text.
 * Each click target uses a debouncing listener. unbind reverses all of this once and throws if
 * called again.
 */
package com.brarino.ren.ui.chain.modify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.RadiusImageView;

public class ChainModifyFragment_ViewBinding implements Unbinder {
  private ChainModifyFragment target;

  private View viewAvatar;

  private View viewLocation;

  private View viewAvatarModify;

  private View viewSubmit;

  public ChainModifyFragment_ViewBinding(final ChainModifyFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click target, so it is looked up once here and then
    // type-checked by castView.
    view = Utils.findRequiredView(source, R.id.iv_chain_modify_avatar, "field 'ivChainModifyAvatar' and method 'clickAvatar'");
    target.ivChainModifyAvatar = Utils.castView(view, R.id.iv_chain_modify_avatar, "field 'ivChainModifyAvatar'", RadiusImageView.class);
    viewAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAvatar();
      }
    });
    // findRequiredViewAsType throws if a view is missing or is not of the expected class.
    target.etChainModifyName = Utils.findRequiredViewAsType(source, R.id.et_chain_modify_name, "field 'etChainModifyName'", EditText.class);
    target.etChainModifyTel = Utils.findRequiredViewAsType(source, R.id.et_chain_modify_tel, "field 'etChainModifyTel'", EditText.class);
    target.etChainModifyAddress = Utils.findRequiredViewAsType(source, R.id.et_chain_modify_address, "field 'etChainModifyAddress'", EditText.class);
    // The location display is bound as a TextView even though the other form fields are EditTexts.
    target.etChainModifyLocation = Utils.findRequiredViewAsType(source, R.id.et_chain_modify_location, "field 'etChainModifyLocation'", TextView.class);
    // Location clicks come from the surrounding rl_chain_modify_location row, not from the text
    // field itself.
    view = Utils.findRequiredView(source, R.id.rl_chain_modify_location, "method 'clickLocation'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocation();
      }
    });
    // Avatar changes are triggered by the rl_chain_modify_avatar row, which is separate from the
    // avatar image that opens the preview.
    view = Utils.findRequiredView(source, R.id.rl_chain_modify_avatar, "method 'clickAvatarModify'");
    viewAvatarModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAvatarModify();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chain_modify_submit, "method 'clickSubmit'");
    viewSubmit = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables clicks, so one
    // tap yields one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled.
    ChainModifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so nothing may touch them past
    // onDestroyView.
    target.ivChainModifyAvatar = null;
    target.etChainModifyName = null;
    target.etChainModifyTel = null;
    target.etChainModifyAddress = null;
    target.etChainModifyLocation = null;

    // Removing each listener releases its hold on the fragment.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewAvatarModify.setOnClickListener(null);
    viewAvatarModify = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
