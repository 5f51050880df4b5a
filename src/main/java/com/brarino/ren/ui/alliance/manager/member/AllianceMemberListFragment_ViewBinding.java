/*
 * Looks up the member list fragment's four views into its fields and binds the search button to
 * clickAllianceMemberSearch; unbind nulls the fields and detaches the button listener. The button
 * is kept in this class's own field because the fragment has no field for it, and unbind needs it
 * to remove the listener.
 */
package com.brarino.ren.ui.alliance.manager.member;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceMemberListFragment_ViewBinding implements Unbinder {
    private AllianceMemberListFragment allianceMemberListFragment;

    private View btnAllianceMemberListSearchSubmitView;

    public AllianceMemberListFragment_ViewBinding(final AllianceMemberListFragment target, View source) {
        this.allianceMemberListFragment = target;

        View view;
        // Each lookup checks id and type and fails with an error naming the field when either is
        // wrong.
        target.etAllianceMemberListSearchValue = Utils.findRequiredViewAsType(source, R.id.et_alliance_member_list_search_value, "field 'etAllianceMemberListSearchValue'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_alliance_member_list_search_submit, "method 'clickAllianceMemberSearch'");
        this.btnAllianceMemberListSearchSubmitView = view;
        // The debouncing listener collapses rapid repeated taps, so one press starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAllianceMemberSearch();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceMemberListFragment target = this.allianceMemberListFragment;
        // A second unbind throws since the target is already null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.allianceMemberListFragment = null;

            target.etAllianceMemberListSearchValue = null;
            target.smartRefreshLayout = null;
            target.recyclerView = null;
            target.stateLayout = null;
            // Removing the click listener stops a late tap from calling into a fragment whose
            // views are already null.
            this.btnAllianceMemberListSearchSubmitView.setOnClickListener(null);
            this.btnAllianceMemberListSearchSubmitView = null;
        }
    }
}
