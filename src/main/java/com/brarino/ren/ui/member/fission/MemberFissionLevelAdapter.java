/*
 * Renders each MemberLevel as a preview row giving its benefit name, its monthly benefit text, how
 * the level is obtained and how coupons are sent.
 */
package com.brarino.ren.ui.member.fission;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.MemberLevel;

public class MemberFissionLevelAdapter extends BaseQuickAdapter<MemberLevel, BaseViewHolder> {


    public MemberFissionLevelAdapter() {
        super(R.layout.member_fission_level_preview_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberLevel item) {
        helper.setText(R.id.tv_member_fission_preview_item_name, item.getBenefitName());
        helper.setText(R.id.tv_member_fission_preview_item_content, "每月权益：" + item.getBenefitContentMsg("  "));
        // Levels that report a condition show the number of friends' purchases needed and mention
        // automatic upgrades; any other level is shown as one the owner activates directly.
        if (item.isBenefitCondition()) {
            helper.setText(R.id.tv_member_fission_preview_item_condition, "获得条件：累计送券" + item.getBenefitCondition() + "位好友消费");
            helper.setText(R.id.tv_member_fission_preview_item_send_time, "系统每月自动发券，达标后自动升级");
        } else {
            helper.setText(R.id.tv_member_fission_preview_item_condition, "获得条件：店主送券激活会员");
            helper.setText(R.id.tv_member_fission_preview_item_send_time, "系统每月自动发券");
        }

    }
}
