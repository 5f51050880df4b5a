/*
 * Binds each MemberTypeIntroduce to member_renew_introduce_list_item, setting its name,
 * description text and logo drawable, and collapses the description when it has no text.
 */
package com.brarino.ren.ui.upgrade.member.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.MemberTypeIntroduce;

public class MemberIntroduceAdapter extends BaseQuickAdapter<MemberTypeIntroduce, BaseViewHolder> {

    public MemberIntroduceAdapter() {
        super(R.layout.member_renew_introduce_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberTypeIntroduce item) {
        // setGone keeps the description VISIBLE when it is non-empty and makes it GONE otherwise,
        // so items built without a description take no space for it.
        helper.setText(R.id.tv_member_renew_introduce_item_name, item.getName())
                .setText(R.id.tv_member_renew_introduce_item_desc, item.getDesc())
                .setImageResource(R.id.iv_member_renew_introduce_item_logo, item.getLogo())
                .setGone(R.id.tv_member_renew_introduce_item_desc, StringUtils.isNotEmpty(item.getDesc()));
    }
}
