/*
 * Wires the fragment's annotated fields and submit click to views in its layout, and undoes that
 * wiring. The constructor looks up each required view by id and assigns it to the fragment; unbind
 * nulls those fields and detaches the click listener, and it may run only once.
 */
package com.brarino.ren.ui.upgrade.member.flow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeMemberFlowFragment_ViewBinding implements Unbinder {
  private UpgradeMemberFlowFragment target;

  private View submitView;

  public UpgradeMemberFlowFragment_ViewBinding(final UpgradeMemberFlowFragment target, View source) {
    this.target = target;

    View view;
    target.rvUpgradeMemberList = Utils.findRequiredViewAsType(source, R.id.rv_upgrade_member_list, "field 'rvUpgradeMemberList'", RecyclerView.class);
    target.tvUpgradeMemberChooseInfo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_member_choose_info, "field 'tvUpgradeMemberChooseInfo'", TextView.class);
    target.rvUpgradeMemberIntroduceList = Utils.findRequiredViewAsType(source, R.id.rv_upgrade_member_introduce_list, "field 'rvUpgradeMemberIntroduceList'", RecyclerView.class);
    // A required lookup fails immediately if the layout lacks the submit view, naming the method
    // it was meant for.
    view = Utils.findRequiredView(source, R.id.tv_upgrade_member_submit, "method 'clickSubmit'");
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so one tap triggers one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeMemberFlowFragment target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUpgradeMemberList = null;
    target.tvUpgradeMemberChooseInfo = null;
    target.rvUpgradeMemberIntroduceList = null;

    // The listener holds the fragment, so it is removed to release the fragment from the view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
