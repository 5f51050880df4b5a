/*
 * Bottom popup with a number wheel that runs from 1 to 500 and starts at 5, plus cancel and
 * confirm buttons. Confirm hands the wheel's value to the registered listener, which then decides
 * whether to dismiss. With no listener, confirm just dismisses. The picker is bound and configured
 * in onViewCreated.
 */
package com.brarino.ren.ui.alliance.nearby.condition;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import razerdp.util.animation.AnimationHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * 业务联盟 弹出框.
 */

public class AllianceNearbyDistancePopupWindow extends BasePopupWindow {

    /**
     * The range and default are set in onViewCreated after binding.
     */
    @BindView(R.id.number_picker) NumberPicker numberPicker;

    public AllianceNearbyDistancePopupWindow(Context context) {
        super(context);
        // Sets the layout built by onCreateContentView as this popup's content.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_alliance_nearby_distance);
    }

    @Override protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    @Override protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }

    @OnClick(R.id.tv_nearby_distance_negative) void clickCancel() {
        dismiss();
    }

    /**
     * With a listener set, the popup stays open until the listener dismisses it. The condition
     * activity, for example, dismisses the popup and stores the value.
     */
    @OnClick(R.id.tv_nearby_distance_positive) void clickSubmit() {
        if (listener == null) {
            dismiss();
            return;
        }
        listener.onDistanceSelected(this, numberPicker.getValue());
    }

    private OnDistanceSelectedListener listener;

    /**
     * Returns this so calls can be chained; setting null brings back the dismiss-only confirm.
     */
    public BasePopupWindow setOnDistanceSelectedListener(OnDistanceSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override public void onViewCreated(View root) {
        super.onViewCreated(root);
        ButterKnife.bind(this, root);
        // The range is 1..500 with a default of 5. getValue stays within this range, so the
        // listener always gets a value between 1 and 500.
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(500);
        numberPicker.setValue(5);
        // Wrapping lets scrolling past 500 come back to 1, and scrolling below 1 go to 500.
        numberPicker.setWrapSelectorWheel(true);
        // 禁用软键盘.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Receives the popup so the callback can dismiss it, along with the picked distance in the
     * picker's 1..500 range.
     */
    public interface OnDistanceSelectedListener {
        void onDistanceSelected(BasePopupWindow popup, int distance);
    }
}
