// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from the project's callers:
// wheels for year, month, day, hour, minute and second (as the type asks), kept inside the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /** The selected value of each field; the month is 0-based as in Calendar. */
    private final int[] values = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        // The first selection is now, moved into the range.
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = now.get(FIELDS[i]);
        }
        refresh();
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(options.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            NumberPicker wheel = createWheel();
            wheel.setFormatter(value -> String.format(Locale.getDefault(), "%02d%s",
                    FIELDS[index] == Calendar.MONTH ? value + 1 : value, LABELS[index]));
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                values[index] = newValue;
                refresh();
            });
            wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        refresh();
        return row;
    }

    /** Works out each field's bounds from the fields before it and the range, and keeps the values inside. */
    private void refresh() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        Calendar month = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min;
            int max;
            if (field == Calendar.YEAR) {
                min = 1900;
                max = 2100;
            } else if (field == Calendar.DAY_OF_MONTH) {
                month.clear();
                month.set(values[0], values[1], 1);
                min = 1;
                max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                min = month.getMinimum(field);
                max = month.getMaximum(field);
            }
            if (atStart) {
                min = Math.max(min, start.get(field));
            }
            if (atEnd) {
                max = Math.min(max, end.get(field));
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == start.get(field);
            atEnd = atEnd && values[i] == end.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(values[i]);
                wheel.setWrapSelectorWheel(options.cyclic);
            }
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar selected = Calendar.getInstance();
        selected.clear();
        selected.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(selected.getTime(), v);
    }
}
