/*
 * Fills in a tab row holder's name text and indicator view from its item layout, and nulls both on
 * unbind.
 */
package com.brarino.ren.ui.main.normal.fragment.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class MainIncomeTabAdapter$MainIncomeTabViewHolder_ViewBinding implements Unbinder {
    private MainIncomeTabAdapter.MainIncomeTabViewHolder target;

    public MainIncomeTabAdapter$MainIncomeTabViewHolder_ViewBinding(MainIncomeTabAdapter.MainIncomeTabViewHolder target, View source) {
        this.target = target;

        // Throws when an id is missing. The indicator is only needed as a plain View, so its
        // lookup skips the type check.
        target.tvManagementTabItemName = Utils.findRequiredViewAsType(source, R.id.tv_management_tab_item_name, "field 'tvManagementTabItemName'", TextView.class);
        target.vManagementTabItemIndicator = Utils.findRequiredView(source, R.id.v_management_tab_item_indicator, "field 'vManagementTabItemIndicator'");
    }

    @Override
    public void unbind() {
        MainIncomeTabAdapter.MainIncomeTabViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvManagementTabItemName = null;
        target.vManagementTabItemIndicator = null;
    }
}
