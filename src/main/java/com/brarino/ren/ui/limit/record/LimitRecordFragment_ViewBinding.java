/*
 * Fills the record fragment's three view fields by id and type when constructed, and sets them
 * back to null in unbind.
 */
package com.brarino.ren.ui.limit.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LimitRecordFragment_ViewBinding implements Unbinder {
    private LimitRecordFragment target;

    public LimitRecordFragment_ViewBinding(LimitRecordFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view is not of the expected
        // class, naming the field in the message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy is kept because the field is cleared before the view fields are reset; a
        // second call throws.
        LimitRecordFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;
    }
}
