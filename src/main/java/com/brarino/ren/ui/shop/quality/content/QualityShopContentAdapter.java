/*
 * Binds each shop of a category page to a row with logo, names, address, formatted distance and
 * credit-score lines.
 */
package com.brarino.ren.ui.shop.quality.content;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldetor.common.util.DecimalMath;
import com.aldetor.common.util.DistanceFormat;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.image.ImageLoadUtils;

public class QualityShopContentAdapter extends BaseQuickAdapter<HomeShop, BaseViewHolder> {

    public QualityShopContentAdapter() {
        super(R.layout.index_shop_recycler_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShop item) {
        ImageLoadUtils.loadWithPlaceholder(mContext, item.getLogo(),
                helper.getView(R.id.iv_shop_item_avatar));

        // The score text is built from the credit score divided by ten, but the setVisible call
        // below hides it for every row; only the minimum-score line can show, and only when
        // showCreditLimit is true.
        helper.setText(R.id.tv_shop_item_name, item.getName())
                .setText(R.id.tv_shop_item_real_name, item.getComName())
                .setText(R.id.tv_shop_item_address, item.getLocation())
                .setText(R.id.tv_shop_item_distance,
                        DistanceFormat.formatDistance(item.getDistance()))
                .setText(R.id.tv_shop_item_score, "小爱分 : " + DecimalMath.divideString(item.getCreditScore(), 10.0))
                .setText(R.id.tv_shop_item_limit_score,
                        "小爱分≥" + item.getFixLimitScore() + "可消费")
                .setVisible(R.id.tv_shop_item_chain, "2".equals(item.getPart()))
                .setVisible(R.id.tv_shop_item_score, false)
                .setVisible(R.id.tv_shop_item_limit_score, item.showCreditLimit());
    }
}
