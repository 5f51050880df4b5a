/*
 * Shows a bottom popup with a date picker and back and submit buttons. The constructor inflates
 * the layout, onViewCreated binds the views through the generated binding and hides one picker
 * column, and submit reads the picker and hands year, month and day to the registered listener.
 * Without a listener, submit only closes the popup.
 */
package com.brarino.ren.ui.alliance.manager.assets.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import razerdp.util.animation.AnimationHelper;

import razerdp.basepopup.BasePopupWindow;

public class BottomDatePickerPopup extends BasePopupWindow {

    public BottomDatePickerPopup(Context context) {
        super(context);
        // The layout is inflated once at construction, and its views are bound later in
        // onViewCreated.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_date_picker_bottom);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }

    @BindView(R.id.tv_popup_date_picker_back)
    TextView tvPopupDatePickerBack;
    @BindView(R.id.tv_popup_date_picker_submit)
    TextView tvPopupDatePickerSubmit;
    @BindView(R.id.v_popup_date_picker_navigation_line)
    View vPopupDatePickerNavigationLine;
    @BindView(R.id.dp_popup_date_picker_choose)
    DatePicker dpPopupDatePickerChoose;

    /**
     * Null until setOnDateSelectListener is called, and clickSubmit checks for that case.
     */
    private OnDateSelectListener listener;

    public interface OnDateSelectListener {
        void onDateSelected(BasePopupWindow popup, int year, int month, int day);
    }

    /**
     * Returns this so the setter can be chained straight after the constructor.
     */
    public BottomDatePickerPopup setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        // Binding has to come before the picker is touched below, because dpPopupDatePickerChoose
        // stays null until then.
        ButterKnife.bind(this, contentView);

        // Blocks focus on the picker's child views so its fields do not take keyboard focus.
        dpPopupDatePickerChoose.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        // Hide the third spinner column of the picker
        ViewGroup viewGroup = (ViewGroup) (((ViewGroup) dpPopupDatePickerChoose.getChildAt(0)).getChildAt(0));
        // The lookup above assumes the picker's first child and that child's first child are
        // ViewGroups holding the columns; any other layout makes the casts or getChildAt(2) fail.
        viewGroup.getChildAt(2).setVisibility(View.GONE);
    }

    @OnClick
    void clickBack() {
        dismiss();
    }

    @OnClick
    void clickSubmit() {
        int year = dpPopupDatePickerChoose.getYear();
        // DatePicker months are zero-based, so January comes back as 0 and is passed on as 1.
        int month = dpPopupDatePickerChoose.getMonth() + 1;
        int day = dpPopupDatePickerChoose.getDayOfMonth();
        // Without a listener the popup dismisses itself. With one, the popup stays open and is
        // handed to the listener, which decides whether to dismiss it.
        if (null == listener) {
            dismiss();
        } else {
            listener.onDateSelected(this, year, month, day);
        }
    }
}
