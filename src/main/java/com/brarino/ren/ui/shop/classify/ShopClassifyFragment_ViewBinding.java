/*
 * Binds ShopClassifyFragment's RecyclerView field to the inflated layout and nulls it again on
 * unbind.
 */
package com.brarino.ren.ui.shop.classify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopClassifyFragment_ViewBinding implements Unbinder {
    private ShopClassifyFragment target;

    public ShopClassifyFragment_ViewBinding(ShopClassifyFragment target, View source) {
        this.target = target;

        // Throws if recycler_view is missing from the layout or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopClassifyFragment target = this.target;
        // unbind is one-shot; calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
