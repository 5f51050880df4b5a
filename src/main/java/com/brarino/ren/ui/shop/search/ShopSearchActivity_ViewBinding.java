/*
 * Connects ShopSearchActivity to its layout. It fills etShopSearch and routes clicks on
 * navigation_back to onNavigationBack through a debouncing listener; unbind undoes both.
 */
package com.brarino.ren.ui.shop.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class ShopSearchActivity_ViewBinding implements Unbinder {

    private ShopSearchActivity target;

    private View view;

    public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or holds another view type, so the
        // layout must hold an EditText with this id.
        target.etShopSearch = Utils.findRequiredViewAsType(source, R.id.et_shop_search,
                "field 'etShopSearch'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        ShopSearchActivity target = this.target;
        // A second unbind is refused with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.etShopSearch = null;

        // Clearing the listener drops its reference to the activity.
        this.view.setOnClickListener(null);
        this.view = null;
    }
}
