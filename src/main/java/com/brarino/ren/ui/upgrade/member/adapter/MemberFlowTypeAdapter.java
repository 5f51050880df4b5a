/*
 * Binds each FlowMemberType to the same row layout the barter list uses, with the term shown in
 * months instead of years. Selection is a flag on each item: convert reads it and selectItem
 * rewrites it for the whole list before a full redraw.
 */
package com.brarino.ren.ui.upgrade.member.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.FlowMemberType;

public class MemberFlowTypeAdapter extends BaseQuickAdapter<FlowMemberType, BaseViewHolder> {

    public MemberFlowTypeAdapter() {
        super(R.layout.upgrade_member_type_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowMemberType item) {
        // Reading selection from the item keeps recycled holders from showing an old highlight.
        helper.itemView.setSelected(item.isSelected());

        TextView originalPriceView = helper.getView(R.id.tv_member_type_item_original_price);
        // Setting the strike-through bit with OR can be repeated on every bind without side
        // effects.
        originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The term is a count of months, e.g. term 3 gives "3个月". The badge is set VISIBLE on the
        // first layout position and INVISIBLE elsewhere.
        helper.setText(R.id.tv_member_type_item_name, item.getName())
                .setText(R.id.tv_member_type_item_duration, item.getTerm() + "个月")
                .setText(R.id.tv_member_type_item_price, "￥" + item.getFixedCost())
                .setText(R.id.tv_member_type_item_original_price, "￥" + item.getFixedOriginalCost())
                .setVisible(R.id.iv_member_type_item_badge, helper.getLayoutPosition() == 0);
    }

    /**
     * 选中指定项
     *
     * @param position position
     */
    public void selectItem(int position) {
        // Marks only the item at position as selected and clears every other; an out-of-range
        // position leaves none selected.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(i == position);
        }

        // Every row must rebind, not just the new one, so the old highlight is removed too.
        notifyDataSetChanged();
    }
}
