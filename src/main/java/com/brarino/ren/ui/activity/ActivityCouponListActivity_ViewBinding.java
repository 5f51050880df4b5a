/*
 * Binds ActivityCouponListActivity's search box, refresh layout and list to its fields, and routes
 * taps on the search button and the back view to clickMemberSearch and onNavigationBack. The two
 * click views are kept in fields so unbind can detach their listeners. unbind clears everything
 * once and throws on a second call.
 */
package com.brarino.ren.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCouponListActivity_ViewBinding implements Unbinder {
    private ActivityCouponListActivity target;
    private View viewSearchSubmit;
    private View viewNavigationBack;

    public ActivityCouponListActivity_ViewBinding(final ActivityCouponListActivity target, View source) {
        this.target = target;
        // Each required lookup throws when the layout lacks the id or the view has another type,
        // so a mismatch fails at bind time rather than leaving a null field.
        target.etActivityCouponListSearchValue = Utils.findRequiredViewAsType(source, R.id.et_activity_coupon_list_search_value, "field 'etActivityCouponListSearchValue'", EditText.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The search button has no field in the activity; only its click is wired.
        View clickMemberSearch = Utils.findRequiredView(source, R.id.tv_activity_coupon_list_search_submit, "method 'clickMemberSearch'");
        this.viewSearchSubmit = clickMemberSearch;
        clickMemberSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMemberSearch();
            }
        });
        View onNavigationBack = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        this.viewNavigationBack = onNavigationBack;
        onNavigationBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityCouponListActivity target = this.target;
        if (target == null) {
            // Reached when unbind runs again, because the first call nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.etActivityCouponListSearchValue = null;
            target.smartRefreshLayout = null;
            target.recyclerView = null;
            // Removing the listeners drops the anonymous listeners that refer to the activity.
            this.viewSearchSubmit.setOnClickListener(null);
            this.viewSearchSubmit = null;
            this.viewNavigationBack.setOnClickListener(null);
            this.viewNavigationBack = null;
        }
    }
}
