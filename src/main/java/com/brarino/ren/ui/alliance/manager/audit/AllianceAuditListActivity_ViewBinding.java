/*
 * Binds AllianceAuditListActivity's five view fields to views in its layout, and connects the back
 * button to onNavigationBack and the search button to clickSearch. The two clickable views are
 * kept so unbind can remove their listeners. unbind also clears every bound field and can run only
 * once.
 */
package com.brarino.ren.ui.alliance.manager.audit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceAuditListActivity_ViewBinding implements Unbinder {
    private AllianceAuditListActivity target;

    /**
     * Held only so unbind can clear the click listeners set below.
     */
    private View navigationBackView;
    private View searchSubmitView;

    public AllianceAuditListActivity_ViewBinding(final AllianceAuditListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the message names both the field and
        // the method that need it.
        view = Utils.findRequiredView(source, R.id.navigation_back, "field 'navigationBack' and method 'onNavigationBack'");
        target.navigationBack = Utils.castView(view, R.id.navigation_back, "field 'navigationBack'", ImageView.class);
        navigationBackView = view;
        // The debounced listener ignores a click that follows right after the previous one, so a
        // double tap does not finish the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNavigationBack();
            }
        });

        // The search field has no click handler, so it is looked up with its type checked in one
        // step.
        target.etAllianceShopAuditSearchValue = Utils.findRequiredViewAsType(source, R.id.et_alliance_shop_audit_search_value, "field 'etAllianceShopAuditSearchValue'", EditText.class);

        view = Utils.findRequiredView(source, R.id.btn_alliance_shop_audit_search_submit, "field 'btnAllianceShopAuditSearchSubmit' and method 'clickSearch'");
        target.btnAllianceShopAuditSearchSubmit = Utils.castView(view, R.id.btn_alliance_shop_audit_search_submit, "field 'btnAllianceShopAuditSearchSubmit'", Button.class);
        searchSubmitView = view;
        // Debounced like the back button, so a double tap does not send the search to the pages
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickSearch();
            }
        });

        target.rvAllianceAuditTabList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_audit_list_tab_list, "field 'rvAllianceAuditTabList'", RecyclerView.class);
        target.vpAllianceAuditPager = Utils.findRequiredViewAsType(source, R.id.vp_alliance_audit_list_container, "field 'vpAllianceAuditPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AllianceAuditListActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBack = null;
        target.etAllianceShopAuditSearchValue = null;
        target.btnAllianceShopAuditSearchSubmit = null;
        target.rvAllianceAuditTabList = null;
        target.vpAllianceAuditPager = null;

        // Clearing the listeners drops the anonymous classes' references to the activity.
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;

        searchSubmitView.setOnClickListener(null);
        searchSubmitView = null;
    }
}
