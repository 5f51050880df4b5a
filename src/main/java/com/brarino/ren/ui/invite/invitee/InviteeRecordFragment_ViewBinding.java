/*
 * Finds the refresh layout, recycler view and state layout of the invite record screen in its
 * inflated root and assigns them to the fragment's fields. unbind sets them back to null, and it
 * can run only once.
 */
package com.brarino.ren.ui.invite.invitee;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteeRecordFragment_ViewBinding implements Unbinder {
    private InviteeRecordFragment target;

    /**
     * Each lookup throws with the field name if the id is missing or the view has another type, so
     * a layout mismatch fails as soon as onCreateView binds.
     */
    public InviteeRecordFragment_ViewBinding(final InviteeRecordFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        InviteeRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later unbind call fail at the check above.
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
