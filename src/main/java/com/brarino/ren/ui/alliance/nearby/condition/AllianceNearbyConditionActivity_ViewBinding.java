/*
 * Wires the condition activity to its layout. It looks up the three views the activity keeps in
 * fields. It also sets debounced click listeners on the location, distance, submit and back views,
 * each calling the matching activity method. The constructor needs the layout to be in place,
 * because every lookup is required and throws if its id is missing. unbind reverses the wiring by
 * nulling the activity's view fields and removing the listeners, and it can run only once.
 */
package com.brarino.ren.ui.alliance.nearby.condition;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

/**
 * Holds the target and the four clicked views so that unbind can detach their listeners later.
 */
public class AllianceNearbyConditionActivity_ViewBinding implements Unbinder {
    private AllianceNearbyConditionActivity target;

    private View viewLocation;
    private View viewDistance;
    private View viewSubmit;
    private View viewNavigationBack;

    public AllianceNearbyConditionActivity_ViewBinding(AllianceNearbyConditionActivity target, View source) {
        this.target = target;

        View view;
        // The location view is both a bound field and a click target, so it is looked up once and
        // reused for the cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_alliance_nearby_condition_location, "field 'tvAllianceNearbyConditionLocation' and method 'clickConditionLocation'");
        target.tvAllianceNearbyConditionLocation = Utils.castView(view, R.id.tv_alliance_nearby_condition_location, "field 'tvAllianceNearbyConditionLocation'", TextView.class);
        viewLocation = view;
        // DebouncingOnClickListener ignores clicks that come too quickly after one another, so a
        // fast double tap starts the area list or the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickConditionLocation();
            }
        });
        target.etAllianceNearbyConditionAddress = Utils.findRequiredViewAsType(source, R.id.et_alliance_nearby_condition_address, "field 'etAllianceNearbyConditionAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_alliance_nearby_condition_distance, "field 'tvAllianceNearbyConditionDistance' and method 'clickConditionDistance'");
        target.tvAllianceNearbyConditionDistance = Utils.castView(view, R.id.tv_alliance_nearby_condition_distance, "field 'tvAllianceNearbyConditionDistance'", TextView.class);
        viewDistance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickConditionDistance();
            }
        });
        // Submit and back are only click targets, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.btn_alliance_nearby_condition_submit, "method 'clickConditionSubmit'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickConditionSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.navigation_back, "method 'onNavigationBack'");
        viewNavigationBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onNavigationBack();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceNearbyConditionActivity target = this.target;
        // The target field doubles as the bound flag, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After these lines the activity's view fields are null, and activity code must not use
        // them once unbind has run.
        target.tvAllianceNearbyConditionLocation = null;
        target.etAllianceNearbyConditionAddress = null;
        target.tvAllianceNearbyConditionDistance = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewDistance.setOnClickListener(null);
        viewDistance = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewNavigationBack.setOnClickListener(null);
        viewNavigationBack = null;
    }
}
