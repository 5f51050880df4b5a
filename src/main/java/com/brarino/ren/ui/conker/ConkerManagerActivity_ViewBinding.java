/*
 * Wires the manager screen's three buttons to the activity: the back-flow button, the launch
 * button and the back arrow each get a debouncing click listener that calls the matching handler.
 * No fields of the activity are set, so unbind only detaches the listeners.
 */
package com.brarino.ren.ui.conker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * The type Conker manager activity view binder.
 *
 */
public class ConkerManagerActivity_ViewBinding implements Unbinder {
    private ConkerManagerActivity target;

    /**
     * The three button views are held so that unbind can remove the listeners installed in the
     * constructor.
     */
    private View backFlowView;
    private View conkerHomeView;
    private View navigationBackView;

    /**
     * Instantiates a new Conker manager activity view binder.
     *
     * @param target the target
     * @param source the source
     */
    public ConkerManagerActivity_ViewBinding(ConkerManagerActivity target, View source) {
        this.target = target;

        View view;

        // Throws if the button is absent from the layout, so each of these ids must exist.
        view = Utils.findRequiredView(source, R.id.btn_market_manager_blac_flow, "method 'onBackFlowClicked'");
        backFlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackFlowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_market_manager_launch_market, "method 'onConkerHomeClicked'");
        conkerHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onConkerHomeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        navigationBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        // The target doubles as the bound flag: a second unbind throws instead of touching views
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backFlowView.setOnClickListener(null);
        backFlowView = null;
        conkerHomeView.setOnClickListener(null);
        conkerHomeView = null;
        navigationBackView.setOnClickListener(null);
        navigationBackView = null;
    }
}
