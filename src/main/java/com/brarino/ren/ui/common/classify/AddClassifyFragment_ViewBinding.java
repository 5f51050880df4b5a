/*
 * Binds the recycler view of an AddClassifyFragment from its inflated view and clears it again on
 * unbind.
 */
package com.brarino.ren.ui.common.classify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddClassifyFragment_ViewBinding implements Unbinder {
    private AddClassifyFragment target;

    public AddClassifyFragment_ViewBinding(final AddClassifyFragment target, View source) {
        this.target = target;

        // Throws if the layout has no RecyclerView with this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddClassifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
