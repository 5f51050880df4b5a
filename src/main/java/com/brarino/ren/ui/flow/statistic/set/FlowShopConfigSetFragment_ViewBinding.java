/*
 * Wires FlowShopConfigSetFragment's six view fields to views in the inflated layout and routes
 * submit clicks to clickConfigSetSubmit. unbind reverses this by nulling the fields and detaching
 * the click listener. Calling unbind a second time throws.
 */
package com.brarino.ren.ui.flow.statistic.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.suke.widget.SwitchButton;

public class FlowShopConfigSetFragment_ViewBinding implements Unbinder {
    private FlowShopConfigSetFragment target;

    /**
     * Keeps the submit view so unbind can remove the click listener it set.
     */
    private View view;

    public FlowShopConfigSetFragment_ViewBinding(final FlowShopConfigSetFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type. The
        // quoted string names the field in that error message.
        target.btnTvFlowShopConfigSetOpenStatus = Utils.findRequiredViewAsType(source, R.id.btn_tv_flow_shop_config_set_open_status, "field 'btnTvFlowShopConfigSetOpenStatus'", SwitchButton.class);
        target.btnTvFlowShopConfigSetSelfHelpStatus = Utils.findRequiredViewAsType(source, R.id.btn_tv_flow_shop_config_set_self_help_status, "field 'btnTvFlowShopConfigSetSelfHelpStatus'", SwitchButton.class);
        target.btnTvFlowShopConfigSetLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.btn_tv_flow_shop_config_set_logistics_status, "field 'btnTvFlowShopConfigSetLogisticsStatus'", SwitchButton.class);
        target.etFlowShopConfigSetLogisticsFee = Utils.findRequiredViewAsType(source, R.id.et_flow_shop_config_set_logistics_fee, "field 'etFlowShopConfigSetLogisticsFee'", EditText.class);
        target.llFlowShopConfigSetLayout = Utils.findRequiredViewAsType(source, R.id.ll_flow_shop_config_set_layout, "field 'llFlowShopConfigSetLayout'", LinearLayout.class);
        // The submit view is first looked up as a plain View because it serves as both the
        // tvFlowShopConfigSetSubmit field and the click target. It is then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_flow_shop_config_set_submit, "field 'tvFlowShopConfigSetSubmit' and method 'clickConfigSetSubmit'");
        target.tvFlowShopConfigSetSubmit = Utils.castView(view, R.id.tv_flow_shop_config_set_submit, "field 'tvFlowShopConfigSetSubmit'", Button.class);
        // The debouncing listener collapses rapid repeat taps into one click, so a quick double
        // tap does not run the submit handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickConfigSetSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        FlowShopConfigSetFragment target = this.target;
        // A null target means bindings were already cleared. Nulling it first makes any second
        // unbind throw IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.btnTvFlowShopConfigSetOpenStatus = null;
            target.btnTvFlowShopConfigSetSelfHelpStatus = null;
            target.btnTvFlowShopConfigSetLogisticsStatus = null;
            target.etFlowShopConfigSetLogisticsFee = null;
            target.llFlowShopConfigSetLayout = null;
            target.tvFlowShopConfigSetSubmit = null;

            // Detaching the listener drops its reference to the fragment held through target.
            view.setOnClickListener(null);
            view = null;
        }
    }
}
