/*
 * Connects the audit fragment's annotated fields to views found in its inflated layout and wires
 * the search button to clickSearchSubmit; any required view missing from the layout makes the
 * lookup throw. The fragment gets this object from ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView, after which those view fields are null.
 */
package com.brarino.ren.ui.alliance.member;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceMemberAuditFragment_ViewBinding implements Unbinder {
    private AllianceMemberAuditFragment target;

    private View searchSubmitView;

    public AllianceMemberAuditFragment_ViewBinding(AllianceMemberAuditFragment target, View source) {
        this.target = target;

        target.etAllianceMemberSearchValue = Utils.findRequiredViewAsType(source, R.id.et_alliance_member_search_value,
                "field 'etAllianceMemberSearchValue'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout,
                "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'recyclerView'", RecyclerView.class);
        searchSubmitView = Utils.findRequiredView(source, R.id.btn_alliance_member_search_submit,
                "method 'clickSearchSubmit'");
        // The debouncing listener ignores taps that follow too closely, so a fast double press
        // starts one search rather than two.
        searchSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickSearchSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceMemberAuditFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.etAllianceMemberSearchValue = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        // Removing the listener drops the button's hold on this binding and, through it, on the
        // fragment.
        searchSubmitView.setOnClickListener(null);
        searchSubmitView = null;
    }
}
