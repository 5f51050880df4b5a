/*
 * Binds SecondKillPopupWindow's views in its constructor and undoes the bindings in unbind, which
 * may run only once.
 */
package com.brarino.ren.ui.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SecondKillPopupWindow_ViewBinding implements Unbinder {
    private SecondKillPopupWindow target;

    /**
     * Kept so that unbind can remove its click listener.
     */
    private View saveButton;

    public SecondKillPopupWindow_ViewBinding(SecondKillPopupWindow target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has the wrong type;
        // the quoted text names the field in that error.
        target.tvFlPopupSecondBillPosterCouponValue = Utils.findRequiredViewAsType(source, R.id.tv_fl_popup_second_bill_poster_coupon_value, "field 'tvFlPopupSecondBillPosterCouponValue'", TextView.class);
        target.ivPopupSecondBillPosterCouponQr = Utils.findRequiredViewAsType(source, R.id.iv_popup_second_bill_poster_coupon_qr, "field 'ivPopupSecondBillPosterCouponQr'", ImageView.class);
        target.clPopupSecondBillPosterContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_popup_second_bill_poster_content_layout, "field 'clPopupSecondBillPosterContentLayout'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_popup_second_bill_poster_save, "method 'clickSaveBitmap'");
        saveButton = view;
        // The debouncing listener ignores further taps until it re-enables itself, so a fast
        // double tap starts one save chain.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSaveBitmap();
            }
        });
    }

    @Override
    public void unbind() {
        SecondKillPopupWindow target = this.target;
        // A null target means unbind already ran, so it throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFlPopupSecondBillPosterCouponValue = null;
        target.ivPopupSecondBillPosterCouponQr = null;
        target.clPopupSecondBillPosterContentLayout = null;

        // Detaching the listener stops the view from calling back into a released popup.
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
