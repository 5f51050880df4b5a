/*
 * Binds the barter fragment's image and navigation-bar fields from the inflated layout, and routes
 * its telephone and open controls to the fragment's click methods. Unbind nulls those fields and
 * detaches the listeners.
 */
package com.brarino.ren.ui.upgrade.introduce.barter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;

public class UpgradeIntroduceBarterFragment_ViewBinding implements Unbinder {
    private UpgradeIntroduceBarterFragment target;

    private View telephoneView;

    private View openView;

    public UpgradeIntroduceBarterFragment_ViewBinding(final UpgradeIntroduceBarterFragment fragment, View source) {
        this.target = fragment;
        // Each lookup throws if its id is missing or the view has a different type, so the
        // fragment layout must contain both views with these types.
        fragment.ivShopUpgradeIntroduce = Utils.findRequiredViewAsType(source, R.id.iv_shop_upgrade_introduce, "field 'ivShopUpgradeIntroduce'", ImageView.class);
        fragment.rlUpgradeIntroduceBarterNavigationLayout = Utils.findRequiredViewAsType(source, R.id.rl_upgrade_introduce_barter_navigation_layout, "field 'rlUpgradeIntroduceBarterNavigationLayout'", RelativeLayout.class);
        View view;
        // The telephone control calls clickPlatformTelephone. The view is kept so that unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_shop_upgrade_introduce_telephone, "method 'clickPlatformTelephone'");
        this.telephoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.clickPlatformTelephone();
            }
        });
        // The open control is wired the same way, calling clickOpen.
        view = Utils.findRequiredView(source, R.id.tv_shop_upgrade_introduce_open, "method 'clickOpen'");
        this.openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.clickOpen();
            }
        });
    }

    @Override
    public void unbind() {
        UpgradeIntroduceBarterFragment target = this.target;
        // The first unbind nulls target, so any further call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's bound fields are null, so they must not be used once the view
        // is destroyed.
        target.ivShopUpgradeIntroduce = null;
        target.rlUpgradeIntroduceBarterNavigationLayout = null;

        // Removing the listeners stops these views from keeping references to the fragment through
        // the anonymous listeners.
        this.telephoneView.setOnClickListener(null);
        this.telephoneView = null;
        this.openView.setOnClickListener(null);
        this.openView = null;
    }
}
