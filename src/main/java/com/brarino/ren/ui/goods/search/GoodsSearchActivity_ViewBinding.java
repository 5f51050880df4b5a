/*
 * Binds the search field and the navigation_back click to a GoodsSearchActivity, and undoes both
 * in unbind.
 */
package com.brarino.ren.ui.goods.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
    private GoodsSearchActivity target;

    private View sourceView;

    public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
        this.target = target;

        target.etGoodsSearch = Utils.findRequiredViewAsType(source, R.id.et_goods_search, "field 'etGoodsSearch'", EditText.class);
        // navigation_back is required, so a layout without it fails here; the debounced listener
        // forwards taps to onNavigationBack.
        sourceView = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        sourceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsSearchActivity target = this.target;
        // The target is cleared before the fields, so any later unbind call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etGoodsSearch = null;

        // Drops the listener, which refers to the activity.
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
