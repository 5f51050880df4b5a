/*
 * Binds FlowShopManagerFragment's view fields and click handlers to the views of its inflated
 * layout. The constructor looks up each required view by id. A missing view, or one of the wrong
 * type, fails the bind with a message naming the field or method. Each clickable view gets a
 * debouncing listener that forwards to the matching fragment method. Nine views get listeners:
 * three of them also fill fields, and three more fields are plain lookups. unbind nulls the fields
 * and detaches every listener, and it may be called only once.
 */
package com.brarino.ren.ui.flow.manager;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class FlowShopManagerFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as cleared.
     */
    private FlowShopManagerFragment target;

    /**
     * One reference per view that has a listener, kept so unbind can remove it. The fields are
     * numbered in the order the constructor binds them.
     */
    private View viewSource;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;
    private View viewSource5;
    private View viewSource6;
    private View viewSource7;
    private View viewSource8;
    private View viewSource9;

    public FlowShopManagerFragment_ViewBinding(final FlowShopManagerFragment target, View source) {
        this.target = target;

        View view;
        target.ivShopFlowManagerCoverImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_flow_manager_cover_img,
                "field 'ivShopFlowManagerCoverImg'", ImageView.class);
        target.tvShopFlowManagerName = Utils.findRequiredViewAsType(source, R.id.tv_shop_flow_manager_name,
                "field 'tvShopFlowManagerName'", TextView.class);
        target.tvShopFlowManagerExpires = Utils.findRequiredViewAsType(source, R.id.tv_shop_flow_manager_expires,
                "field 'tvShopFlowManagerExpires'", TextView.class);
        // Looked up first as a plain View because this view both fills a field and gets a
        // listener. castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_shop_flow_manger_we_chat_shop, "field 'tvShopFlowMangerWeChatShop' " +
                "and method 'settleWechatClicked'");
        target.tvShopFlowMangerWeChatShop = Utils.castView(view, R.id.tv_shop_flow_manger_we_chat_shop,
                "field 'tvShopFlowMangerWeChatShop'", TextView.class);
        viewSource = view;
        // Butter Knife's debouncing listener ignores a tap that comes too soon after an accepted
        // one. A double tap therefore does not open the target screen twice.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settleWechatClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_flow_manger_settle_account, "field 'tvShopFlowMangerSettleAccount' " +
                "and method 'settleAccountClicked'");
        target.tvShopFlowMangerSettleAccount = Utils.castView(view,
                R.id.tv_shop_flow_manger_settle_account, "field" +
                        " 'tvShopFlowMangerSettleAccount'", TextView.class);
        viewSource2 = view;
        viewSource2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settleAccountClicked();
            }
        });
        // The renew view is cast to Button to match the field type, so a different widget in the
        // layout fails here.
        view = Utils.findRequiredView(source, R.id.tv_shop_flow_manager_renew, "field 'tvShopFlowManagerRenew' " +
                "and method 'memberRenewClicked'");
        target.tvShopFlowManagerRenew = Utils.castView(view, R.id.tv_shop_flow_manager_renew, "field" +
                " 'tvShopFlowManagerRenew'", Button.class);
        viewSource3 = view;
        viewSource3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memberRenewClicked();
            }
        });
        // From here on the views have no field in the fragment, so only their click handler is
        // attached.
        view = Utils.findRequiredView(source, R.id.constrain_flow_manager_info_layout, "method 'shopModifyClicked'");
        viewSource4 = view;
        viewSource4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shopModifyClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_flow_manger_payee_code, "method 'payeeCodeClicked'");
        viewSource5 = view;
        viewSource5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payeeCodeClicked();
            }
        });
        // Ids map to handlers by this binding, not by name: the commission view calls
        // miniProgramRateClicked.
        view = Utils.findRequiredView(source, R.id.tv_shop_flow_manger_commission, "method 'miniProgramRateClicked'");
        viewSource6 = view;
        viewSource6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.miniProgramRateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_flow_manger_invite, "method 'inviteWelfareClicked'");
        viewSource7 = view;
        viewSource7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inviteWelfareClicked();
            }
        });
        // The mini-program view opens the statistics screen. The preview view bound next starts
        // the mini-program share.
        view = Utils.findRequiredView(source, R.id.tv_shop_flow_manger_mini_program, "method 'dataStatisticClicked'");
        viewSource8 = view;
        viewSource8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dataStatisticClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_flow_manger_preview, "method 'miniProgramPreviewClicked'");
        viewSource9 = view;
        viewSource9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.miniProgramPreviewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // nulled.
        FlowShopManagerFragment target = this.target;
        // A second call throws, so the owning fragment must unbind exactly once per bind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivShopFlowManagerCoverImg = null;
            target.tvShopFlowManagerName = null;
            target.tvShopFlowManagerExpires = null;
            target.tvShopFlowMangerWeChatShop = null;
            target.tvShopFlowMangerSettleAccount = null;
            target.tvShopFlowManagerRenew = null;
            // Each listener is removed before its reference is dropped. After that the views no
            // longer reach the fragment through the anonymous listeners.
            viewSource.setOnClickListener(null);
            this.viewSource = null;
            viewSource2.setOnClickListener(null);
            this.viewSource2 = null;
            viewSource3.setOnClickListener(null);
            this.viewSource3 = null;
            viewSource4.setOnClickListener(null);
            this.viewSource4 = null;
            viewSource5.setOnClickListener(null);
            this.viewSource5 = null;
            viewSource6.setOnClickListener(null);
            this.viewSource6 = null;
            viewSource7.setOnClickListener(null);
            this.viewSource7 = null;
            viewSource8.setOnClickListener(null);
            this.viewSource8 = null;
            viewSource9.setOnClickListener(null);
            this.viewSource9 = null;
        }
    }
}
