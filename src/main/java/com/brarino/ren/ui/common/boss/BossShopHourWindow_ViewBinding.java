/*
 * Connects a BossShopHourWindow to its inflated layout. The constructor looks up the four pickers
 * by id, stores them in the window's fields, and sends clicks on the confirm button, debounced, to
 * weekHourSureClicked. unbind reverses both steps and may run only once.
 */
package com.brarino.ren.ui.common.boss;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class BossShopHourWindow_ViewBinding implements Unbinder {
    private BossShopHourWindow target;

    /**
     * Kept so that unbind can remove the click listener attached here.
     */
    private View sureView;

    public BossShopHourWindow_ViewBinding(final BossShopHourWindow target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent or the view is not a NumberPicker, and names the field in
        // the message.
        target.numberPickerHourStart = Utils.findRequiredViewAsType(source, R.id.number_picker_hour_start, "field 'numberPickerHourStart'", NumberPicker.class);
        target.numberPickerMinuteStart = Utils.findRequiredViewAsType(source, R.id.number_picker_minute_start, "field 'numberPickerMinuteStart'", NumberPicker.class);
        target.numberPickerHourEnd = Utils.findRequiredViewAsType(source, R.id.number_picker_hour_end, "field 'numberPickerHourEnd'", NumberPicker.class);
        target.numberPickerMinuteEnd = Utils.findRequiredViewAsType(source, R.id.number_picker_minute_end, "field 'numberPickerMinuteEnd'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.btn_boss_shop_hour_sure, "method 'weekHourSureClicked'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weekHourSureClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BossShopHourWindow target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numberPickerHourStart = null;
        target.numberPickerMinuteStart = null;
        target.numberPickerHourEnd = null;
        target.numberPickerMinuteEnd = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}
