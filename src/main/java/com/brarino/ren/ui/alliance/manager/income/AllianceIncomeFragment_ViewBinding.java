/*
 * Looks up the five views the income fragment declares with @BindView, checks each one's type, and
 * stores them into the fragment's package-visible fields; unbind nulls them again. The fragment
 * has to run this after inflating its layout and before any show method touches the views.
 */
package com.brarino.ren.ui.alliance.manager.income;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarino.ren.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AllianceIncomeFragment_ViewBinding implements Unbinder {
    private AllianceIncomeFragment allianceIncomeFragment;

    public AllianceIncomeFragment_ViewBinding(AllianceIncomeFragment target, View source) {
        this.allianceIncomeFragment = target;

        // Each lookup fails with an error naming the field if the id is missing or the view is of
        // another type.
        target.ivAllianceIncomeAllianceLogo = Utils.findRequiredViewAsType(source, R.id.iv_alliance_income_alliance_logo, "field 'ivAllianceIncomeAllianceLogo'", CircleImageView.class);
        target.tvAllianceIncomeAllianceName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_income_alliance_name, "field 'tvAllianceIncomeAllianceName'", TextView.class);
        target.tvAllianceIncomeAllianceOwner = Utils.findRequiredViewAsType(source, R.id.tv_alliance_income_alliance_owner, "field 'tvAllianceIncomeAllianceOwner'", TextView.class);
        target.tvAllianceIncomeCountInviteIncome = Utils.findRequiredViewAsType(source, R.id.tv_alliance_income_count_invite_income, "field 'tvAllianceIncomeCountInviteIncome'", TextView.class);
        target.rvAllianceIncomeList = Utils.findRequiredViewAsType(source, R.id.rv_alliance_income_list, "field 'rvAllianceIncomeList'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        AllianceIncomeFragment target = this.allianceIncomeFragment;
        // Unbinding twice throws because the target reference is already cleared.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.allianceIncomeFragment = null;
            // Views are released from here on; code running after unbind must not use these
            // fields.
            target.ivAllianceIncomeAllianceLogo = null;
            target.tvAllianceIncomeAllianceName = null;
            target.tvAllianceIncomeAllianceOwner = null;
            target.tvAllianceIncomeCountInviteIncome = null;
            target.rvAllianceIncomeList = null;
        }
    }
}
