/*
 * Wires the member-list fragment to its layout. The constructor looks up the search field, search
 * button, refresh layout and list by id and routes button taps to clickSearchSubmit; unbind
 * releases all of them.
 */
package com.brarino.ren.ui.member.rebate.viplist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberVipListFragment_ViewBinding implements Unbinder {
  private MemberVipListFragment target;

  private View clickView;

  public MemberVipListFragment_ViewBinding(MemberVipListFragment target, View source) {
    this.target = target;

    // Each required lookup fails if the layout lacks the id or the view has another type.
    target.etMemberVipListSearchValue = Utils.findRequiredViewAsType(source, R.id.et_member_vip_list_search_value, "field 'etMemberVipListSearchValue'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_member_vip_list_search_submit, "field 'tvMemberVipListSearchSubmit' and method 'clickSearchSubmit'");
    target.tvMemberVipListSearchSubmit = Utils.castView(view, R.id.tv_member_vip_list_search_submit, "field 'tvMemberVipListSearchSubmit'", TextView.class);
    // The button is kept separately so unbind can still detach its listener after the target's
    // fields are cleared.
    clickView = view;
    // A debouncing listener drops taps that come right after another, so a quick double tap is
    // handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchSubmit();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberVipListFragment target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMemberVipListSearchValue = null;
    target.tvMemberVipListSearchSubmit = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
