/*
 * Fills one row per ActivityBuildItem with a title, subtitle, use-count note, icon and status
 * button. Only fission and rebate items get a live button. Its label and enabled state follow
 * isMemberUsing, and it registers a child click so the fragment's item-child-click handler
 * receives its taps.
 */
package com.brarino.ren.ui.activity.build;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.ActivityBuildItem;

public class ActivityBuildListAdapter extends BaseQuickAdapter<ActivityBuildItem, BaseViewHolder> {
    public ActivityBuildListAdapter() {
        super(R.layout.activity_build_list_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBuildItem item) {
        // The note joins getUseNum with a fixed label, so a count of 12 shows as "12" followed by
        // that label.
        helper.setText(R.id.tv_activity_build_item_logo_title, item.getTitle()).setText(R.id.tv_activity_build_item_logo_desc, item.getSubTitle()).setText(R.id.tv_activity_build_item_logo_note, item.getUseNum() + "商家创建").setImageResource(R.id.iv_activity_build_item_logo, item.getIconRes());
        // Any other item shows a disabled button and never registers a child click.
        if (!item.isMemberFission() && !item.isMemberRebate()) {
            helper.setText(R.id.btn_activity_build_item_logo_sub_status, "立即创建").setEnabled(R.id.btn_activity_build_item_logo_sub_status, false);
        } else {
            helper.setText(R.id.btn_activity_build_item_logo_sub_status, item.isMemberUsing() ? "已开启" : "立即开启").setEnabled(R.id.btn_activity_build_item_logo_sub_status, !item.isMemberUsing())
                    .addOnClickListener(R.id.btn_activity_build_item_logo_sub_status);
        }

    }
}
