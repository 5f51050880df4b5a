/*
 * Binds the name text view of an AddClassifyViewHolder from its item view, and unbind clears that
 * field again.
 */
package com.brarino.ren.ui.common.classify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AddClassifyAdapter$AddClassifyViewHolder_ViewBinding implements Unbinder {
    private AddClassifyAdapter.AddClassifyViewHolder target;

    public AddClassifyAdapter$AddClassifyViewHolder_ViewBinding(final AddClassifyAdapter.AddClassifyViewHolder target, View source) {
        this.target = target;

        // Throws if the item layout lacks this id or the view found there is not a TextView.
        target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_cloud_classify_item, "field 'tvClassifyName'", TextView.class);
    }

    @Override
    public void unbind() {
        AddClassifyAdapter.AddClassifyViewHolder target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClassifyName = null;
    }
}
