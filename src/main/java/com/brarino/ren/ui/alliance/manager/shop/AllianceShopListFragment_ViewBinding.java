/*
 * Wires the shop list fragment to its layout. It fills the three view fields by id and sends
 * sort-icon clicks to clickAllianceShopSort through a debouncing listener. Every editor action of
 * the search field goes to onAllianceShopSearch, whose boolean result decides whether the action
 * is consumed. unbind clears the fields and detaches both listeners, keeping the two views only as
 * long as it takes to detach them.
 */
package com.brarino.ren.ui.alliance.manager.shop;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.statemanager.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllianceShopListFragment_ViewBinding implements Unbinder {

    private AllianceShopListFragment target;
    private View clickSortView;
    private View searchView;

    public AllianceShopListFragment_ViewBinding(AllianceShopListFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has the wrong type, and the
        // message names the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", StateLayout.class);

        View view;
        // The error message for a missing view names the method it would have triggered.
        view = Utils.findRequiredView(source, R.id.iv_alliance_shop_list_sort_submit, "method 'clickAllianceShopSort'");
        clickSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAllianceShopSort();
            }
        });
        // The search view is cast to TextView both here and in unbind, so this id must belong to a
        // TextView or a subclass such as EditText.
        view = Utils.findRequiredView(source, R.id.et_alliance_shop_list_search_value, "method 'onAllianceShopSearch'");
        searchView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return target.onAllianceShopSearch(textView, actionId, event);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets target be nulled first, marking the binding as released, while the
        // fragment's fields are still reset through it. A second unbind throws.
        AllianceShopListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.stateLayout = null;

        // Detaching the listeners means neither view still references the fragment after unbind.
        clickSortView.setOnClickListener(null);
        clickSortView = null;
        ((TextView) searchView).setOnEditorActionListener(null);
        searchView = null;
    }
}
