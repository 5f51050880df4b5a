/*
 * Binds the activity's views. The constructor finds the title TextView and the back and search
 * controls in the source view. It assigns the title to the activity field and routes clicks on the
 * two controls to onNavigationBack and onNavigationSearch. unbind reverses all of this and can
 * succeed only once.
 */
package com.brarino.ren.ui.goods.quality;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class QualityGoodsActivity_ViewBinding implements Unbinder {
    private QualityGoodsActivity target;

    private View navigationBackView;
    private View navigationSearchView;

    public QualityGoodsActivity_ViewBinding(QualityGoodsActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or the view is of another type. The quoted field
        // name appears in that error message.
        target.navigationArea = Utils.findRequiredViewAsType(source, R.id.navigation_area, "field 'navigationArea'", TextView.class);

        navigationBackView = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        // The debouncing listener ignores rapid repeat taps, so back or search does not fire twice
        // in a row.
        navigationBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationBack();
            }
        });
        navigationSearchView = Utils.findRequiredView(source, R.id.navigation_search, "method 'onNavigationSearch'");
        navigationSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavigationSearch();
            }
        });
    }

    @Override
    public void unbind() {
        QualityGoodsActivity target = this.target;
        // target is nulled on the first call, so a second unbind lands here and throws.
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationArea = null;

        // Removing the listeners drops the anonymous classes' hold on target, which lets the
        // activity be collected.
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
        navigationSearchView.setOnClickListener(null);
        navigationSearchView = null;
    }
}
