/*
 * Fills the fragment's eight package-visible view fields from the inflated layout and nulls them
 * again in unbind. Each lookup throws if the id is missing or the view has the wrong type, with a
 * message naming the field.
 */
package com.brarino.ren.ui.alliance.manager.assets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllianceAssetsFragment_ViewBinding implements Unbinder {
    private AllianceAssetsFragment target;

    public AllianceAssetsFragment_ViewBinding(AllianceAssetsFragment target, View source) {
        this.target = target;
        target.ivAllianceAssetsAllianceLogo = Utils.findRequiredViewAsType(source, R.id.iv_alliance_assets_alliance_logo, "field 'ivAllianceAssetsAllianceLogo'", CircleImageView.class);
        target.tvAllianceAssetsAllianceName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_assets_alliance_name, "field 'tvAllianceAssetsAllianceName'", TextView.class);
        // The owner field is filled from the tv_alliance_order_list_alliance_owner id, so the
        // fragment's layout must contain that id.
        target.tvAllianceManagerAllianceOwner = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_list_alliance_owner, "field 'tvAllianceManagerAllianceOwner'", TextView.class);
        target.tvAllianceAssetsAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_alliance_assets_amount_total, "field 'tvAllianceAssetsAmountTotal'", TextView.class);
        target.tvAllianceAssetsAmountWait = Utils.findRequiredViewAsType(source, R.id.tv_alliance_assets_amount_wait, "field 'tvAllianceAssetsAmountWait'", TextView.class);
        target.tvAllianceAssetsAmountBalance = Utils.findRequiredViewAsType(source, R.id.tv_alliance_assets_amount_balance, "field 'tvAllianceAssetsAmountBalance'", TextView.class);
        target.rvAllianceAssetsTabList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_assets_tab_list, "field 'rvAllianceAssetsTabList'", RecyclerView.class);
        target.vpAllianceAssetsContentList = Utils.findRequiredViewAsType(source, R.id.vp_alliance_assets_content_list, "field 'vpAllianceAssetsContentList'", ViewPager.class);
    }

    @Override
    public void unbind() {
        AllianceAssetsFragment target = this.target;
        // A second unbind throws because target was already cleared by the first call.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling the fields lets the fragment release its old view hierarchy after
            // onDestroyView, and any later access to them sees null.
            target.ivAllianceAssetsAllianceLogo = null;
            target.tvAllianceAssetsAllianceName = null;
            target.tvAllianceManagerAllianceOwner = null;
            target.tvAllianceAssetsAmountTotal = null;
            target.tvAllianceAssetsAmountWait = null;
            target.tvAllianceAssetsAmountBalance = null;
            target.rvAllianceAssetsTabList = null;
            target.vpAllianceAssetsContentList = null;
        }
    }
}
