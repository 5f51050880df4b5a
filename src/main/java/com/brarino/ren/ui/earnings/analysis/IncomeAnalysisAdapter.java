/*
 * Binds each IncomeAnalysisBill to one list row. The member avatar is loaded through Glide, with a
 * default avatar used both while loading and on failure. The name, pay time, prefixed commission,
 * order total and an order-type tag are then written into the row's text views. The tag comes from
 * orderTypeLabel, which turns the string order-type code into a display label.
 */
package com.brarino.ren.ui.earnings.analysis;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.IncomeAnalysisBill;

public class IncomeAnalysisAdapter extends BaseQuickAdapter<IncomeAnalysisBill, BaseViewHolder> {
    public IncomeAnalysisAdapter() {
        super(R.layout.income_analysis_list_content_item);
    }

    /**
     * Maps the codes "1" to "6" to the labels listed below; for example, "4" gives the fourth
     * label. Any other string yields the literal "default", and a null type makes the string
     * switch throw NullPointerException.
     */
    private String orderTypeLabel(String type) {
        /**
         * 1、商城订单 2、优惠券买单 3、活动线上 4、到店核销 5、余额充值 6、已退款
         */
        switch (type) {
            case "1":
                return "商城订单";
            case "2":
                return "优惠券买单";
            case "3":
                return "活动线上";
            case "4":
                return "到店核销";
            case "5":
                return "余额充值";
            case "6":
                return "已退款";
            default:
                return "default";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeAnalysisBill item) {
        // One drawable serves as both placeholder and error image, so a row never keeps an avatar
        // left over from a previous item.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.nim_avatar_default)
                .error(R.drawable.nim_avatar_default);

        RequestBuilder<Drawable> builder = Glide.with(mContext)
                .load(item.getHead_portrait());

        builder.apply(requestOptions);
        builder.into((ImageView) helper.getView(R.id.iv_income_analysis_item_avatar));

       helper.setText(R.id.tv_income_analysis_item_name, item.getMember_name())
                .setText(R.id.tv_income_analysis_item_time, item.getPay_time())
                .setText(R.id.tv_income_analysis_item_commission, "佣金: " + item.getRetail_commission_amount())
                .setText(R.id.tv_income_analysis_item_money, item.getOrder_amount_total())
                .setText(R.id.tv_income_analysis_item_tag, orderTypeLabel(item.getOrder_type()));
    }
}
