/*
 * A centred date-picker popup. The constructor inflates and sets its layout, and `onViewCreated`
 * binds the fields from that content view. The submit button then reads the picker and hands the
 * date to the single listener set through `setOnDateSetListener`. When a listener is set, the
 * popup stays open after submit, so that listener must dismiss it.
 */
package com.brarino.ren.ui.custom.detail;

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

/**
 * Date picker popup for a member's expiry date. Submit reports year, zero-based month and day to
 * the listener, or calls dismiss() when none is set.
 */
public class MemberIndatePopup extends BasePopupWindow {

    @BindView(R.id.tv_popup_member_data_picker_title)
    TextView tvPopupMemberDataPickerTitle;
    @BindView(R.id.dp_popup_member_data_picker_choose)
    DatePicker dpPopupMemberDataPickerChoose;
    @BindView(R.id.tv_popup_member_data_picker_spec)
    TextView tvPopupMemberDataPickerSpec;
    @BindView(R.id.btn_popup_member_data_picker_submit)
    TextView btnPopupMemberDataPickerSubmit;

    private OnDateSetListener dateSetListener;


    public MemberIndatePopup(Context context) {
        super(context);
        // The layout is set during construction, so the popup can be shown as soon as it is built.
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_member_date_picker);
    }

    /**
     * 返回一个执行的动画
     *
     * @return Animation
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }

    /**
     * 退出动画
     *
     * @return Animation
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    /**
     * Replaces any earlier listener. Returning the popup allows chained setup.
     */
    public BasePopupWindow setOnDateSetListener(OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // Blocking descendant focus keeps the picker's inner text fields from taking focus, so the
        // date is changed through the picker controls rather than typed.
        dpPopupMemberDataPickerChoose.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }


    @OnClick(R.id.btn_popup_member_data_picker_submit)
    public void clickSubmit() {
        int year = dpPopupMemberDataPickerChoose.getYear();
        // Zero-based, as `DatePicker` reports it: the third month of the year arrives as 2.
        int month = dpPopupMemberDataPickerChoose.getMonth();
        int dayOfMonth = dpPopupMemberDataPickerChoose.getDayOfMonth();
        if (dateSetListener == null) {
            dismiss();
        } else {
            dateSetListener.onDateSet(this, year, month, dayOfMonth);
        }
    }

    /**
     * Receives the popup itself so the callback can dismiss it without keeping its own reference.
     */
    public interface OnDateSetListener {
        void onDateSet(BasePopupWindow popupWindow, int year, int month, int dayOfMonth);
    }

}
