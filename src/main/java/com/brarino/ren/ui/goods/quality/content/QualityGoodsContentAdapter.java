/*
 * Binds each HomeGoodsItem into a discover_content_recycler_item row: the image with a
 * placeholder, the name, the formatted price, and the struck-through market price behind a fixed
 * label. The score line is shown only when the item's showCreditLimit returns true.
 */
package com.brarino.ren.ui.goods.quality.content;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeGoodsItem;
import com.brarino.ren.image.ImageLoadUtils;

public class QualityGoodsContentAdapter extends BaseQuickAdapter<HomeGoodsItem, BaseViewHolder> {

    public QualityGoodsContentAdapter() {
        super(R.layout.discover_content_recycler_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsItem item) {
        // mContext is the context field held by the BaseQuickAdapter base class.
        Context context = mContext;

        ImageLoadUtils.loadWithPlaceholder(context, item.getPic(),
                helper.getView(R.id.iv_discover_content_item_picture));

        TextView marketPrice = helper.getView(R.id.tv_discover_content_item_market_price);
        // OR-ing the flag keeps the paint's existing flags and adds strike-through. Applying it
        // again to a recycled row changes nothing.
        marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // The score text combines a fixed label with getFixLimitScore, and the final setVisible
        // call decides whether it appears at all.
        helper.setText(R.id.tv_discover_content_item_name, item.getName())
                .setText(R.id.tv_discover_content_item_price, DateUtils.formatMoneyString(item.getPrice()))
                .setText(R.id.tv_discover_content_item_market_price, "门市价:" + DateUtils.formatMoney(item.getFixMarketPrice()))
                .setText(R.id.tv_discover_content_item_score, "小爱分≥" + item.getFixLimitScore() + "可消费")
                .setVisible(R.id.tv_discover_content_item_score, item.showCreditLimit());
    }
}
