/*
 * Binds each pending member application to one list row, showing avatar, name and mobile number.
 * It also registers the approve and reject buttons as child-click targets, so the owning fragment
 * decides what each tap does.
 */
package com.brarino.ren.ui.alliance.member;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.alliance.BusUnionMemberApply;
import com.brarino.ren.image.ImageLoadUtils;

public class AllianceMemberAuditAdapter extends BaseQuickAdapter<BusUnionMemberApply, BaseViewHolder> {

    public AllianceMemberAuditAdapter() {
        super(R.layout.alliance_member_audit_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusUnionMemberApply item) {
        final ImageView avatarView = helper.getView(R.id.iv_alliance_member_audit_item_avatar);
        ImageLoadUtils.loadWithPlaceholder(mContext, item.getHeadPortrait(), avatarView);
        helper.setText(R.id.tv_alliance_member_audit_item_name, item.getMemberName())
                .setText(R.id.tv_alliance_member_audit_item_mobile, item.getMobile())
                .addOnClickListener(R.id.tv_alliance_member_audit_item_positive)
                .addOnClickListener(R.id.tv_alliance_member_audit_item_negative);
    }

}
