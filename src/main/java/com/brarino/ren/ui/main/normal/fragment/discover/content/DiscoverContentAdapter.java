/*
 * Binds each GoodsItem into a discover_content_recycler_item row for the goods list of one
 * category. BaseQuickAdapter inflates the layout given to the constructor and calls convert once
 * for each bound row. Each call loads the picture and fills the name, the formatted price, the
 * struck-through market price and the score threshold line.
 */
package com.brarino.ren.ui.main.normal.fragment.discover.content;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.ListUtils2;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.image.ImageLoadUtils;

/**
 * 显示某个分类的商品列表的适配器.
 */
public class DiscoverContentAdapter extends BaseQuickAdapter<GoodsItem, BaseViewHolder> {
    public DiscoverContentAdapter() {
        super(R.layout.discover_content_recycler_item);
    }

    /**
     * Every view is set on each call because row holders are reused. setVisible keeps the score
     * line's space when showCreditLimit() is false and hides only its text.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsItem item) {
        // 加载图片
        ImageView imageView = helper.getView(R.id.iv_discover_content_item_picture);
        // Only the single value that getFirstCsvItem takes from getPics() is loaded into the row
        // image.
        ImageLoadUtils.loadWithPlaceholder(mContext, ListUtils2.getFirstCsvItem(item.getPics()), imageView);

        // 门市价
        TextView tvMarketPrice = helper.getView(R.id.tv_discover_content_item_market_price);
        // The flag is set on every bind because rows are recycled, added to the paint's other
        // flags. With fixLimitScore 600 the score line reads "小爱分≥600可消费",
        // shown only when showCreditLimit() is true.
        tvMarketPrice.getPaint().setFlags(tvMarketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 其他
        helper.setText(R.id.tv_discover_content_item_name, item.getName())
                .setText(R.id.tv_discover_content_item_price, DateUtils.formatMoney(item.getPrice()))
                .setText(R.id.tv_discover_content_item_market_price, "门市价:" + DateUtils.formatMoney(item.getFixMarketPrice()))
                .setText(R.id.tv_discover_content_item_score, "小爱分≥" + item.getFixLimitScore() + "可消费")
                .setVisible(R.id.tv_discover_content_item_score, item.showCreditLimit());
    }
}
