/*
 * Binds MemberRebateRecordActivity to its layout. The constructor fills the search field, refresh
 * layout and list fields, then attaches debounced click listeners that call clickSearchSubmit and
 * onNavigationBack. The two clicked views are kept here so that unbind, which may run only once,
 * can remove those listeners and null the activity's fields.
 */
package com.brarino.ren.ui.member.rebate;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberRebateRecordActivity_ViewBinding implements Unbinder {
  private MemberRebateRecordActivity target;

  private View viewSearchSubmit;

  private View viewNavigationBack;

  public MemberRebateRecordActivity_ViewBinding(final MemberRebateRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws at once, and the message names the field.
    target.etMemberRebateListSearchValue = Utils.findRequiredViewAsType(source, R.id.et_member_rebate_list_search_value, "field 'etMemberRebateListSearchValue'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_rebate_list_search_submit, "method 'clickSearchSubmit'");
    viewSearchSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
    viewNavigationBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigationBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A repeated call finds target null and throws instead of clearing twice.
    MemberRebateRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMemberRebateListSearchValue = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners breaks the link from these views to the activity, which the anonymous
    // listener classes hold.
    viewSearchSubmit.setOnClickListener(null);
    viewSearchSubmit = null;
    viewNavigationBack.setOnClickListener(null);
    viewNavigationBack = null;
  }
}
