/*
 * Popup offering a telephone contact. onViewCreated binds the views, makes the telephone row
 * visible and sets its label. The submit button goes through clickTelephoneOperator to the
 * listener given to setOnTelephoneClickListener. Show and dismiss use animations from
 * AnimationHelper's builder with no extra settings.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import razerdp.util.animation.AnimationHelper;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 呼叫服务员，联系客服弹出view。
 */
public class VirtualWaiterPopupWindow extends BasePopupWindow {

    @BindView(R.id.ll_popup_waiter_contacts_telephone_layout)
    LinearLayout llPopupWaiterContactsTelephoneLayout;
    @BindView(R.id.tv_popup_waiter_contacts_telephone)
    TextView tvPopupWaiterContactsTelephone;

    /**
     * Null until setOnTelephoneClickListener is called; it is read on each click, so it may be set
     * before or after the popup is shown.
     */
    private View.OnClickListener clickListener;

    public VirtualWaiterPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_waiter_contacts);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }

    /**
     * Returns this so it chains with the constructor call.
     */
    public VirtualWaiterPopupWindow setOnTelephoneClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        // Binding must come first, because it assigns the two fields used next and hooks
        // clickTelephoneOperator.
        ButterKnife.bind(this, contentView);

        llPopupWaiterContactsTelephoneLayout.setVisibility(View.VISIBLE);
        tvPopupWaiterContactsTelephone.setText("客服电话");
    }

    /**
     * Forwards the submit click to the listener from setOnTelephoneClickListener. With none set,
     * dismiss() is called instead.
     */
    @OnClick(R.id.tv_popup_waiter_contacts_telephone_submit)
    void clickTelephoneOperator(View view) {
        if (clickListener == null)
            dismiss();
        else
            clickListener.onClick(view);
    }
}
