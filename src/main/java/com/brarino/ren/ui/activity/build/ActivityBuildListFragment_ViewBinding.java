/*
 * Binds ActivityBuildListFragment's RecyclerView field to rv_activity_build_list, throwing if the
 * layout lacks that view or it isn't a RecyclerView. unbind nulls the field once.
 */
package com.brarino.ren.ui.activity.build;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ActivityBuildListFragment_ViewBinding implements Unbinder {
    private ActivityBuildListFragment target;

    public ActivityBuildListFragment_ViewBinding(ActivityBuildListFragment target, View source) {
        this.target = target;
        target.rvActivityBuildList = Utils.findRequiredViewAsType(source, R.id.rv_activity_build_list, "field 'rvActivityBuildList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActivityBuildListFragment target = this.target;
        if (target == null) {
            // Reached when unbind runs again after target was nulled.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvActivityBuildList = null;
        }
    }
}
