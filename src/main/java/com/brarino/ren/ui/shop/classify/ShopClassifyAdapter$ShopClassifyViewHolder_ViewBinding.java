/*
 * Fills and clears the single TextView field of a ShopClassifyAdapter view holder, using the row
 * view passed to the constructor.
 */
package com.brarino.ren.ui.shop.classify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopClassifyAdapter$ShopClassifyViewHolder_ViewBinding implements Unbinder {
    private ShopClassifyAdapter.ShopClassifyViewHolder target;

    public ShopClassifyAdapter$ShopClassifyViewHolder_ViewBinding(ShopClassifyAdapter.ShopClassifyViewHolder target, View source) {
        this.target = target;

        // The lookup also checks that the view is a TextView. A missing or wrongly typed view
        // fails here instead of later in onBindViewHolder.
        target.tvShopClassifyItem = Utils.findRequiredViewAsType(source, R.id.tv_shop_classify_item, "field 'tvShopClassifyItem'", TextView.class);
    }

    @Override
    public void unbind() {
        ShopClassifyAdapter.ShopClassifyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the field drops the holder's reference to the row's text view once bindings are
        // cleared.
        target.tvShopClassifyItem = null;
    }
}
