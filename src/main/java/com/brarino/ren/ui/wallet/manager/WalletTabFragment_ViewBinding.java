/*
 * Generated ButterKnife binder that assigns the wallet fragment's tab RecyclerView and ViewPager
 * from the inflated view.
 */
package com.brarino.ren.ui.wallet.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brarino.ren.R;

/**
 * Binds the tab RecyclerView and the ViewPager; unbind() nulls both.
 */
public class WalletTabFragment_ViewBinding implements Unbinder {
    private WalletTabFragment target;

    public WalletTabFragment_ViewBinding(WalletTabFragment target, View view) {
        this.target = target;

        // Throws at bind time if either id is missing from the layout or has another type.
        target.rvWalletTabLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rv_wallet_tab_layout, "field 'rvWalletTabLayout'", RecyclerView.class);
        target.vpWalletTabLayout = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.vp_wallet_tab_layout, "field 'vpWalletTabLayout'", ViewPager.class);
    }

    @Override
    public void unbind() {
        WalletTabFragment target = this.target;
        // Allows one unbind only; a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWalletTabLayout = null;
        target.vpWalletTabLayout = null;
    }
}
