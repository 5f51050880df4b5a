/*
 * Attaches the distance popup to its root view. It stores the number picker in the popup's field
 * and routes debounced clicks on the cancel and confirm views to clickCancel and clickSubmit.
 * unbind clears the picker field and both listeners, and it throws if called a second time.
 */
package com.brarino.ren.ui.alliance.nearby.condition;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class AllianceNearbyDistancePopupWindow_ViewBinding implements Unbinder {
    private AllianceNearbyDistancePopupWindow target;

    private View viewCancel;
    private View viewSubmit;

    public AllianceNearbyDistancePopupWindow_ViewBinding(AllianceNearbyDistancePopupWindow target,
            View source) {
        this.target = target;

        View view;
        // The picker is required, so a layout without it makes the constructor throw before any
        // listener is set.
        target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.tv_nearby_distance_negative, "method 'clickCancel'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nearby_distance_positive, "method 'clickSubmit'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.clickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        AllianceNearbyDistancePopupWindow target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this the popup's picker field is null, and clickSubmit reads that field.
        target.numberPicker = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
