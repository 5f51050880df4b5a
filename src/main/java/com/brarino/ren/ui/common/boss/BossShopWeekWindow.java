/*
 * Shows a popup with two wheel pickers over the same seven day names, one for a start day and one
 * for an end day. It also maps a day name to its 1-based number as a string. The pickers are bound
 * and set up in onViewCreated, starting at the first and the last day. Callers attach change
 * listeners directly to the pickers afterwards, and the confirm button only dismisses the window.
 */
package com.brarino.ren.ui.common.boss;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import razerdp.basepopup.BasePopupWindow;

public class BossShopWeekWindow extends BasePopupWindow {

    /**
     * Picker values 0 to 6 index this array, so its order sets both the labels shown and the
     * numbers returned by toWeekNumber.
     */
    public static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    // 1-based position of the day name, "1" when it is not found
    public static String toWeekNumber(String weekName) {
        // For example the third name matches at i = 2 and returns "3"; a null weekName throws
        // NullPointerException because equals is called on it.
        for (int i = 0; i < WEEK_NAMES.length; i++) {
            if (weekName.equals(WEEK_NAMES[i])) {
                return String.valueOf(i + 1);
            }
        }
        return "1";
    }

    @BindView(R.id.number_picker_week_start)
    NumberPicker numberPickerWeekStart;
    @BindView(R.id.number_picker_week_end)
    NumberPicker numberPickerWeekEnd;

    public BossShopWeekWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    /**
     * Position is a picker value from 0 to 6; anything else throws ArrayIndexOutOfBoundsException.
     */
    public String getWeekName(int position) {
        return WEEK_NAMES[position];
    }

    /**
     * The pickers are set only when the content view is bound in onViewCreated, so calling this earlier throws
     * NullPointerException.
     */
    public BossShopWeekWindow setOnEndValueChangedListener(NumberPicker.OnValueChangeListener listener) {
        numberPickerWeekEnd.setOnValueChangedListener(listener);
        return this;
    }

    /**
     * Replaces any earlier listener, since NumberPicker holds a single one.
     */
    public BossShopWeekWindow setOnStartValueChangedListener(NumberPicker.OnValueChangeListener listener) {
        numberPickerWeekStart.setOnValueChangedListener(listener);
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);

        numberPickerWeekStart.setMinValue(0);
        numberPickerWeekStart.setMaxValue(6);
        numberPickerWeekStart.setValue(0);
        numberPickerWeekStart.setWrapSelectorWheel(true);
        numberPickerWeekStart.setDisplayedValues(WEEK_NAMES);
        numberPickerWeekStart.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPickerWeekEnd.setMinValue(0);
        numberPickerWeekEnd.setMaxValue(6);
        numberPickerWeekEnd.setValue(6);
        numberPickerWeekEnd.setWrapSelectorWheel(true);
        numberPickerWeekEnd.setDisplayedValues(WEEK_NAMES);
        numberPickerWeekEnd.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.window_boss_shop_week);
    }

    @OnClick
    public void weekHourSureClicked() {
        dismiss();
    }
}
