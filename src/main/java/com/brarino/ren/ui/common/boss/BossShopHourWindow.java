/*
 * Shows a popup with four wheel pickers for a start and an end time of day, each split into hour
 * and minute, and reports the chosen time as an "HH:mm" string. onViewCreated binds the pickers
 * and sets their ranges, labels and change callbacks. Each change rebuilds the matching time from
 * the current hour and minute values and passes it to the start or end listener, if one is set.
 * The listeners may be set in either order after construction, and the confirm button only
 * dismisses the window.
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

public class BossShopHourWindow extends BasePopupWindow {
    @BindView(R.id.number_picker_hour_start)
    NumberPicker numberPickerHourStart;
    @BindView(R.id.number_picker_minute_start)
    NumberPicker numberPickerMinuteStart;
    @BindView(R.id.number_picker_hour_end)
    NumberPicker numberPickerHourEnd;
    @BindView(R.id.number_picker_minute_end)
    NumberPicker numberPickerMinuteEnd;

    /**
     * Indexed by hour 0 to 23, since picker values are used directly as indexes.
     */
    public static final String[] HOURS = new String[24];
    public static final String[] MINUTES = new String[60];

    // Two-digit, zero-padded labels for the pickers
    static {
        // For example i = 7 gives "7", which is padded to "07", while i = 12 already has two
        // characters and stays "12".
        for (int i = 0; i < HOURS.length; i++) {
            String hourString = String.valueOf(i);
            if (hourString.length() == 1) {
                hourString = "0" + hourString;
            }
            HOURS[i] = hourString;
        }
        for (int i = 0; i < MINUTES.length; i++) {
            String minuteString = String.valueOf(i);
            if (minuteString.length() == 1) {
                minuteString = "0" + minuteString;
            }
            MINUTES[i] = minuteString;
        }
    }

    /**
     * Receives the window that changed and the time built from the zero-padded labels, such as
     * "09:05".
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(BossShopHourWindow window, String time);
    }

    private OnTimeSelectedListener startTimeListener;
    private OnTimeSelectedListener endTimeListener;

    public BossShopHourWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    /**
     * Any hour outside 0 to 23 throws ArrayIndexOutOfBoundsException; formatHour(9) returns "09".
     */
    public String formatHour(int hour) {
        return HOURS[hour];
    }

    public String formatMinute(int minute) {
        return MINUTES[minute];
    }

    /**
     * Returns this so both setters can be chained; setting null stops end-time reports.
     */
    public BossShopHourWindow setEndTimeListener(OnTimeSelectedListener endTimeListener) {
        this.endTimeListener = endTimeListener;
        return this;
    }

    public BossShopHourWindow setStartTimeListener(OnTimeSelectedListener startTimeListener) {
        this.startTimeListener = startTimeListener;
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        numberPickerHourStart.setMinValue(0);
        numberPickerHourStart.setMaxValue(HOURS.length - 1);
        // The start picker opens at 9 and the end picker at 21, shown as "09" and "21"; the minute
        // pickers are given no value here.
        numberPickerHourStart.setValue(9);
        numberPickerHourStart.setWrapSelectorWheel(true);
        // The label array must cover the whole value range, here 24 labels for 0 to 23, and the
        // labels then replace the raw numbers on the wheel.
        numberPickerHourStart.setDisplayedValues(HOURS);
        // Blocking focus for the inner text field keeps the keyboard away, so values change only
        // by scrolling the wheel.
        numberPickerHourStart.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Both start pickers call the same method, so a change to either the hour or the minute
        // reports the full start time.
        numberPickerHourStart.setOnValueChangedListener(((picker, oldVal, newVal) -> notifyStartTimeChanged()));
        numberPickerHourEnd.setMinValue(0);
        numberPickerHourEnd.setMaxValue(HOURS.length - 1);
        numberPickerHourEnd.setValue(21);
        numberPickerHourEnd.setWrapSelectorWheel(true);
        numberPickerHourEnd.setDisplayedValues(HOURS);
        numberPickerHourEnd.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPickerHourEnd.setOnValueChangedListener(((picker, oldVal, newVal) -> notifyEndTimeChanged()));

        numberPickerMinuteStart.setMinValue(0);
        numberPickerMinuteStart.setMaxValue(MINUTES.length - 1);
        numberPickerMinuteStart.setWrapSelectorWheel(true);
        numberPickerMinuteStart.setDisplayedValues(MINUTES);
        numberPickerMinuteStart.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPickerMinuteStart.setOnValueChangedListener(((picker, oldVal, newVal) -> notifyStartTimeChanged()));
        numberPickerMinuteEnd.setMinValue(0);
        numberPickerMinuteEnd.setMaxValue(MINUTES.length - 1);
        numberPickerMinuteEnd.setWrapSelectorWheel(true);
        numberPickerMinuteEnd.setDisplayedValues(MINUTES);
        numberPickerMinuteEnd.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPickerMinuteEnd.setOnValueChangedListener(((picker, oldVal, newVal) -> notifyEndTimeChanged()));
    }

    /**
     * Reads both start pickers at call time, so with hour 9 and minute 5 the listener receives
     * "09:05"; nothing is sent when no listener is set.
     */
    private void notifyStartTimeChanged() {
        if (startTimeListener != null) {
            String startTime = formatHour(numberPickerHourStart.getValue()) + ":" + formatMinute(numberPickerMinuteStart.getValue());
            startTimeListener.onTimeSelected(this, startTime);
        }
    }

    private void notifyEndTimeChanged() {
        if (endTimeListener != null) {
            String endTime = formatHour(numberPickerHourEnd.getValue()) +":"+formatMinute(numberPickerMinuteEnd.getValue());
            endTimeListener.onTimeSelected(this, endTime);
        }
    }

    /**
     * The inflated layout must contain the four picker ids and the confirm button that are bound
     * for this window.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.window_boss_shop_hour);
    }

    /**
     * Only closes the window; the times were already reported as each picker changed, so
     * confirming sends nothing more.
     */
    @OnClick
    public void weekHourSureClicked() {
        dismiss();
    }
}
