/*
 * Binds the fragment's seven view fields and its submit button by id, and reverses both on unbind
 * so the fragment keeps no references to the destroyed view tree.
 */
package com.brarino.ren.ui.member.bartar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.gardevex.uilib.weight.RadiusImageView;

public class MemberBarterFragment_ViewBinding implements Unbinder {
  private MemberBarterFragment target;

  private View submitView;

  public MemberBarterFragment_ViewBinding(final MemberBarterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the view's class; a missing id or a different type fails with an
    // error naming the field given in the quoted text.
    target.ivMemberBarterAvatar = Utils.findRequiredViewAsType(source, R.id.iv_member_barter_avatar, "field 'ivMemberBarterAvatar'", RadiusImageView.class);
    target.tvMemberBarterName = Utils.findRequiredViewAsType(source, R.id.tv_member_barter_name, "field 'tvMemberBarterName'", TextView.class);
    target.ivMemberBarterGrade = Utils.findRequiredViewAsType(source, R.id.iv_member_barter_grade, "field 'ivMemberBarterGrade'", ImageView.class);
    target.tvMemberBarterTerm = Utils.findRequiredViewAsType(source, R.id.tv_member_barter_term, "field 'tvMemberBarterTerm'", TextView.class);
    target.rvMemberBarterTypeList = Utils.findRequiredViewAsType(source, R.id.rv_member_barter_type_list, "field 'rvMemberBarterTypeList'", RecyclerView.class);
    target.tvMemberBarterTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_member_barter_type_hint, "field 'tvMemberBarterTypeHint'", TextView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_member_barter_submit, "method 'clickSubmit'");
    submitView = view;
    // Taps on tv_member_barter_submit pass through a debouncing listener, so a burst of taps
    // within one frame reaches clickSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so its fields can still be
    // cleared; calling unbind a second time throws.
    MemberBarterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMemberBarterAvatar = null;
    target.tvMemberBarterName = null;
    target.ivMemberBarterGrade = null;
    target.tvMemberBarterTerm = null;
    target.rvMemberBarterTypeList = null;
    target.tvMemberBarterTypeHint = null;
    target.stateLayout = null;

    // Removing the listener drops the last path from the submit view back into the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
