/*
 * Wires a SettleCardDatePickerWindow to its content view. It finds the DatePicker and the
 * long-term, back and submit views by id and routes their clicks to the matching handlers, and
 * unbind undoes that wiring once.
 */
package com.brarino.ren.ui.flow.settle.card;

import android.view.View;
import android.widget.DatePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleCardDatePickerWindow_ViewBinding implements Unbinder {

    private SettleCardDatePickerWindow target;

    private View longView;
    private View backView;
    private View submitView;

    public SettleCardDatePickerWindow_ViewBinding(SettleCardDatePickerWindow target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing from source, so
        // the layout must contain all four views.
        target.datePickerSettleCard = Utils.findRequiredViewAsType(source, R.id.date_picker_settle_card, "field 'datePickerSettleCard'", DatePicker.class);
        longView =
                Utils.findRequiredView(source, R.id.tv_settle_card_date_long, "method 'datePickerLongClicked'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs the
        // handler once.
        longView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.datePickerLongClicked();
            }
        });
        backView =
                Utils.findRequiredView(source, R.id.tv_date_picker_settle_back, "method 'datePickerBackClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.datePickerBackClicked();
            }
        });
        submitView =
                Utils.findRequiredView(source, R.id.tv_date_picker_settle_submit, "method 'datePickerSubmitClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.datePickerSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SettleCardDatePickerWindow target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.datePickerSettleCard = null;

        // Listeners are removed so the views no longer reach the popup after unbinding.
        longView.setOnClickListener(null);
        longView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
