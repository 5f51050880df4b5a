// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from the project's callers:
// one wheel of options; the callers use one level only.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<>() : optionsItems;
        bind();
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        if (options2Items != null || options3Items != null) {
            throw new UnsupportedOperationException("linked option levels are not part of this stand-in");
        }
        setPicker(options1Items);
    }

    @Override
    protected View createWheels() {
        wheel = createWheel();
        bind();
        return wheel;
    }

    private void bind() {
        if (wheel == null) {
            return;
        }
        String[] labels = new String[Math.max(items.size(), 1)];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = i < items.size() ? String.valueOf(items.get(i)) : "";
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
