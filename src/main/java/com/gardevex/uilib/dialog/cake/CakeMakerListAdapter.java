/*
 * Binds a list of CakeMaker values to rows inflated from cake_maker_list_item, setting each row's
 * name text and logo image from its item. The dialogs that create this adapter attach the click
 * handling.
 */
package com.gardevex.uilib.dialog.cake;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardevex.uilib.R;

import java.util.List;

public class CakeMakerListAdapter extends BaseQuickAdapter<CakeMaker, BaseViewHolder> {

    public CakeMakerListAdapter(List<CakeMaker> data) {
        super(R.layout.cake_maker_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CakeMaker item) {
        helper
            .setText(R.id.tv_cake_maker_item_name, item.getName())
            .setImageResource(R.id.iv_cake_maker_item_logo, item.getLogo());
    }
}
