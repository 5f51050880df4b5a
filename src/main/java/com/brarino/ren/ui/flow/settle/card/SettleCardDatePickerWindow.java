/*
 * Bottom popup with a DatePicker that hands an OnDateSelectListener either a yyyy-MM-dd string or
 * 长期. setDate presets the picker from existing text, and onViewCreated binds the picker and the
 * click handlers. Each button either reports through the listener or, when there is none,
 * dismisses the popup. When a listener is set, it is the one that must close the popup.
 */
package com.brarino.ren.ui.flow.settle.card;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;

import razerdp.util.animation.AnimationHelper;

import razerdp.basepopup.BasePopupWindow;

public class SettleCardDatePickerWindow extends BasePopupWindow {

    @BindView(R.id.date_picker_settle_card)
    DatePicker datePickerSettleCard;

    private OnDateSelectListener listener;

    public SettleCardDatePickerWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.settle_card_date_picker_window);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }

    public SettleCardDatePickerWindow setListener(OnDateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reads datePickerSettleCard, so it must run after onViewCreated has bound it; empty text
     * leaves the picker untouched.
     */
    public SettleCardDatePickerWindow setDate(String date) {
        if (StringUtils.isNotEmpty(date)) {
            String[] dates = date.split("-");
            // Text that is not a yyyy-MM-dd date (such as "长期") leaves the picker as it is
            if (dates.length == 3) {
                try {
                    // DatePicker months are zero-based, so the middle part is reduced by one while
                    // the year and day go in unchanged.
                    datePickerSettleCard.updateDate(Integer.parseInt(dates[0]),
                            Integer.parseInt(dates[1]) - 1,
                            Integer.parseInt(dates[2]));
                } catch (NumberFormatException ignored) {
                    // keep the current selection
                }
            }
        }
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);

        // Keeps the picker's inner fields from taking focus, so no keyboard opens for typing into
        // them.
        datePickerSettleCard.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
    }

    @OnClick
    void datePickerBackClicked() {
        dismiss();
    }

    /**
     * Reports 长期 rather than a date. Without a listener, only dismiss() is called.
     */
    @OnClick
    void datePickerLongClicked() {
        if (listener == null) {
            dismiss();
        } else {
            listener.onDateSelected(this, "长期");
        }
    }

    @OnClick
    void datePickerSubmitClicked() {
        String year = String.valueOf(datePickerSettleCard.getYear());
        // getMonth is zero-based, hence the +1. Single digits are padded, so a month index of 2
        // gives "03" and a day of 5 gives "05", keeping the yyyy-MM-dd form that setDate can read
        // back.
        String month = String.valueOf(datePickerSettleCard.getMonth() + 1);
        String day = String.valueOf(datePickerSettleCard.getDayOfMonth());

        if (month.length() == 1) {
            month = "0" + month;
        }
        if (day.length() == 1) {
            day = "0" + day;
        }
        // Unlike the back button, submitting with a listener leaves the popup open for the
        // listener to dismiss.
        if (listener == null) {
            dismiss();
        } else {
            listener.onDateSelected(this, year + "-" + month + "-" + day);
        }
    }

    public interface OnDateSelectListener {

        void onDateSelected(BasePopupWindow popup, String date);
    }
}
