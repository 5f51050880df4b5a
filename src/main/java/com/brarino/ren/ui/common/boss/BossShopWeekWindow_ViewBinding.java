/*
 * Connects a BossShopWeekWindow to its layout by looking up the start and end day pickers by id
 * into the window's fields. Clicks on the confirm button are debounced and sent to
 * weekHourSureClicked. unbind clears the fields and the listener, and throws if called a second
 * time.
 */
package com.brarino.ren.ui.common.boss;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class BossShopWeekWindow_ViewBinding implements Unbinder {
    private BossShopWeekWindow target;

    /**
     * Held only so that unbind can detach the listener.
     */
    private View sureView;

    public BossShopWeekWindow_ViewBinding(final BossShopWeekWindow target, View source) {
        this.target = target;

        View view;
        target.numberPickerWeekStart = Utils.findRequiredViewAsType(source, R.id.number_picker_week_start, "field 'numberPickerWeekStart'", NumberPicker.class);
        target.numberPickerWeekEnd = Utils.findRequiredViewAsType(source, R.id.number_picker_week_end, "field 'numberPickerWeekEnd'", NumberPicker.class);
        // The description names the target method and appears in the exception if the button id is
        // missing.
        view = Utils.findRequiredView(source, R.id.btn_boss_shop_week_sure, "method 'weekHourSureClicked'");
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
        BossShopWeekWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numberPickerWeekStart = null;
        target.numberPickerWeekEnd = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}
