/*
 * Binds the flow fragment's image and navigation-bar fields from its layout, and routes the open
 * control to clickFlowOpen. Unbind nulls those fields and detaches the listener.
 */
package com.brarino.ren.ui.upgrade.introduce.flow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeIntroduceFlowFragment_ViewBinding implements Unbinder {
    private UpgradeIntroduceFlowFragment target;

    private View openView;

    public UpgradeIntroduceFlowFragment_ViewBinding(final UpgradeIntroduceFlowFragment fragment, View source) {
        this.target = fragment;
        // Each lookup throws if its id is missing or the view has another type, so the layout must
        // provide both views.
        fragment.ivUpgradeIntroduceFlowImg = Utils.findRequiredViewAsType(source, R.id.iv_upgrade_introduce_flow_img, "field 'ivUpgradeIntroduceFlowImg'", ImageView.class);
        fragment.rlUpgradeIntroduceFlowNavigationLayout = Utils.findRequiredViewAsType(source, R.id.rl_upgrade_introduce_flow_navigation_layout, "field 'rlUpgradeIntroduceFlowNavigationLayout'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_upgrade_introduce_flow_open, "method 'clickFlowOpen'");
        this.openView = view;
        // The debouncing listener drops rapid repeat taps, which would otherwise send several open
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.clickFlowOpen();
            }
        });
    }

    @Override
    public void unbind() {
        UpgradeIntroduceFlowFragment target = this.target;
        // The first unbind nulls target, so any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUpgradeIntroduceFlowImg = null;
        target.rlUpgradeIntroduceFlowNavigationLayout = null;

        // Detaching the listener stops the view from keeping a reference to the fragment.
        this.openView.setOnClickListener(null);
        this.openView = null;
    }
}
