/*
 * Connects BottomDatePickerPopup's fields and click handlers to views in the popup's content view,
 * and undoes that in unbind. The constructor looks up each required view by id, assigns it to the
 * popup's package-private field, and wires the back and submit views to clickBack and clickSubmit.
 * It keeps those two views so unbind can remove their listeners, and unbind may run only once.
 */
package com.brarino.ren.ui.alliance.manager.assets.popup;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class BottomDatePickerPopup_ViewBinding implements Unbinder {
    private BottomDatePickerPopup target;

    /**
     * These two views are kept only so unbind can clear the listeners set in the constructor.
     */
    private View backView;
    private View submitView;

    public BottomDatePickerPopup_ViewBinding(final BottomDatePickerPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the message names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_popup_date_picker_back, "field 'tvPopupDatePickerBack' and method 'clickBack'");
        target.tvPopupDatePickerBack = Utils.castView(view, R.id.tv_popup_date_picker_back, "field 'tvPopupDatePickerBack'", TextView.class);
        backView = view;
        // The debouncing listener ignores a click that arrives right after the previous one, so a
        // quick double tap does not run clickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBack();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_popup_date_picker_submit, "field 'tvPopupDatePickerSubmit' and method 'clickSubmit'");
        target.tvPopupDatePickerSubmit = Utils.castView(view, R.id.tv_popup_date_picker_submit, "field 'tvPopupDatePickerSubmit'", TextView.class);
        submitView = view;
        // Wired the same way as the back view, so a double tap does not deliver the date twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickSubmit();
            }
        });

        target.vPopupDatePickerNavigationLine = Utils.findRequiredView(source, R.id.v_popup_date_picker_navigation_line, "field 'vPopupDatePickerNavigationLine'");
        // The picker is looked up with a type check because the popup calls DatePicker methods on
        // it.
        target.dpPopupDatePickerChoose = Utils.findRequiredViewAsType(source, R.id.dp_popup_date_picker_choose, "field 'dpPopupDatePickerChoose'", DatePicker.class);
    }

    @Override
    public void unbind() {
        BottomDatePickerPopup target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopupDatePickerBack = null;
        target.tvPopupDatePickerSubmit = null;
        target.vPopupDatePickerNavigationLine = null;
        target.dpPopupDatePickerChoose = null;

        // Removing the listeners drops the anonymous classes' references to the popup.
        backView.setOnClickListener(null);
        backView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
