/*
 * Binds each BaseMemberType to a row of upgrade_member_type_list_item with its name, term in
 * years, price and struck-through original price, and highlights the row from the item's own
 * selected flag. selectItem rewrites that flag across the whole list and redraws it, so the
 * selection is kept in the data rather than in recycled views.
 */
package com.brarino.ren.ui.upgrade.member.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.BaseMemberType;

public class MemberBarterTypeAdapter extends BaseQuickAdapter<BaseMemberType, BaseViewHolder> {

    public MemberBarterTypeAdapter() {
        super(R.layout.upgrade_member_type_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMemberType item) {
        // Selection comes from the item, so a recycled holder never keeps a stale highlight from
        // an earlier row.
        helper.itemView.setSelected(item.isSelected());

        TextView originalPriceView = helper.getView(R.id.tv_member_type_item_original_price);
        // OR-ing the strike-through flag leaves it unchanged when already set, so applying it on
        // every rebind is harmless.
        originalPriceView.getPaint().setFlags(originalPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The term is shown in years, e.g. term 2 gives "2年". The badge is VISIBLE only at layout
        // position 0 and INVISIBLE on the other rows.
        helper.setText(R.id.tv_member_type_item_name, item.getName())
                .setText(R.id.tv_member_type_item_duration, item.getTerm() + "年")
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

        // Exactly one item ends up selected and every other is cleared; a position outside the
        // list clears them all.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(i == position);
        }

        // A full refresh is needed so the previously selected row also rebinds and drops its
        // highlight.
        notifyDataSetChanged();
    }
}
