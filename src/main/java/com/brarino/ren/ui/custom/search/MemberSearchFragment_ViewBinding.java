/*
 * Binds the fragment's search field, refresh layout, list and state layout, and sends debounced
 * clicks on the submit button to clickSearch. Unbinding nulls all four fields and detaches the
 * listener, and a second unbind throws. Because the fields are null after unbinding, the fragment
 * cancels its requests before it unbinds.
 */
package com.brarino.ren.ui.custom.search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberSearchFragment_ViewBinding implements Unbinder {
  private MemberSearchFragment target;

  private View viewSearchSubmit;

  public MemberSearchFragment_ViewBinding(final MemberSearchFragment target, View source) {
    this.target = target;

    View view;
    // Each of these four lookups is required: if the layout lacks the view or it has another type,
    // binding fails.
    target.etCustomerSearchValue = Utils.findRequiredViewAsType(source, R.id.et_customer_search_value, "field 'etCustomerSearchValue'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvCustomerSearchList = Utils.findRequiredViewAsType(source, R.id.rv_customer_search_list, "field 'rvCustomerSearchList'", RecyclerView.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    // The submit button is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_customer_search_submit, "method 'clickSearch'");
    viewSearchSubmit = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    MemberSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCustomerSearchValue = null;
    target.smartRefreshLayout = null;
    target.rvCustomerSearchList = null;
    target.stateLayout = null;

    // Removing the listener drops the button's reference to the fragment.
    viewSearchSubmit.setOnClickListener(null);
    viewSearchSubmit = null;
  }
}
