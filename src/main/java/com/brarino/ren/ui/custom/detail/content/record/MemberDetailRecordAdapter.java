/*
 * Binds one consumption record to a row of the consumption list. ImageLoadUtils loads the avatar
 * using the adapter's context, and the date, member name, time and the record's money message fill
 * the text views.
 */
package com.brarino.ren.ui.custom.detail.content.record;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.customer.CustomConsumeItem;
import com.brarino.ren.image.ImageLoadUtils;

/**
 * 顾客消费记录适配器
 */
public class MemberDetailRecordAdapter extends BaseQuickAdapter<CustomConsumeItem, BaseViewHolder> {

    /**
     * The row layout given to the base adapter is used for every item.
     */
    public MemberDetailRecordAdapter() {
        super(R.layout.customer_detail_browser_record_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomConsumeItem item) {

        ImageView avatar = helper.getView(R.id.iv_customer_detail_browser_record_item_avatar);
        ImageLoadUtils.loadAvatar(mContext, item.getHeadPortrait(), avatar);

        // The message text comes straight from getMoneyCompatMsg, with no further joining in this
        // adapter.
        helper.setText(R.id.tv_customer_detail_browser_record_item_date, item.getDate())
                .setText(R.id.iv_customer_detail_browser_record_item_title, item.getMemberName())
                .setText(R.id.tv_customer_detail_browser_record_item_time, item.getTime())
                .setText(R.id.tv_customer_detail_browser_record_item_msg, item.getMoneyCompatMsg());
    }
}
