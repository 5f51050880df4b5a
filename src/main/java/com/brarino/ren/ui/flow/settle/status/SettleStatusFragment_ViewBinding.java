/*
 * Binds the fragment's five view fields and two click handlers to the inflated layout. Each lookup
 * is required, so a layout missing any of these ids fails in the constructor. Clicks on the state
 * description and the submit button go through debounced listeners to settleStatusDescClicked and
 * statusSubmitClicked, and unbind reverses all of it.
 */
package com.brarino.ren.ui.flow.settle.status;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class SettleStatusFragment_ViewBinding implements Unbinder {

    private SettleStatusFragment target;

    private View statusDescView;
    private View submitView;

    public SettleStatusFragment_ViewBinding(final SettleStatusFragment target, View source) {
        this.target = target;

        target.tvSettleStatusApplymentId = Utils.findRequiredViewAsType(source, R.id.tv_settle_status_applyment_id, "field 'tvSettleStatusApplymentId'", TextView.class);
        target.tvSettleStatusSubMchid = Utils.findRequiredViewAsType(source, R.id.tv_settle_status_sub_mchid, "field 'tvSettleStatusSubMchid'", TextView.class);
        // The state description is both a field and a click target. It is found once as a plain
        // View, kept for unbind, and then cast to TextView for the field.
        statusDescView = Utils.findRequiredView(source, R.id.tv_settle_status_applyment_state_desc,
                "field 'tvSettleStatusApplymentStateDesc' and method 'settleStatusDescClicked'");
        target.tvSettleStatusApplymentStateDesc = Utils.castView(statusDescView, R.id.tv_settle_status_applyment_state_desc, "field 'tvSettleStatusApplymentStateDesc'", TextView.class);
        statusDescView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settleStatusDescClicked();
            }
        });
        submitView = Utils.findRequiredView(source, R.id.btn_settle_status_submit, "field 'btnSettleStatusSubmit' and method 'statusSubmitClicked'");
        target.btnSettleStatusSubmit = Utils.castView(submitView, R.id.btn_settle_status_submit, "field 'btnSettleStatusSubmit'", Button.class);
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusSubmitClicked();
            }
        });
        target.rlSettleStatusSubMchidLayout = Utils.findRequiredViewAsType(source, R.id.rl_settle_status_sub_mchid_layout, "field 'rlSettleStatusSubMchidLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local and the field is nulled before anything is cleared, so a
        // repeated unbind fails at the null check instead of clearing again.
        SettleStatusFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSettleStatusApplymentId = null;
        target.tvSettleStatusSubMchid = null;
        target.tvSettleStatusApplymentStateDesc = null;
        target.btnSettleStatusSubmit = null;
        target.rlSettleStatusSubMchidLayout = null;

        // Detaching the listeners stops the held views from calling back into the fragment after
        // release.
        statusDescView.setOnClickListener(null);
        statusDescView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
