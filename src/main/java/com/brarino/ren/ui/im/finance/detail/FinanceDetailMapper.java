/*
 * Turns a fetched finance detail into the ordered label/value rows the list shows, reading
 * everything from the detail's log. Every result starts with the order id and transaction type
 * rows, and the type id then picks which rows follow; type ids other than 6, 16, 62 and 66 get
 * only those two. The presenter runs it on an io thread inside its fetch chain.
 */
package com.brarino.ren.ui.im.finance.detail;

import android.text.TextUtils;

import com.aldetor.common.util.DateUtils;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.bean.FinanceDetail;
import com.brarino.ren.data.bean.FinanceDetailItem;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class FinanceDetailMapper implements Function<FinanceDetail, List<FinanceDetailItem>> {

    /**
     * Only "-1", "1" and "5" have labels; any other code, such as "3", yields an empty string, so
     * that row shows blank.
     */
    private String payStatusText(String status) {
        String text = "";
        switch (status) {
            case "-1":
                text = "后台退款";
                break;
            case "1":
                text = "支付完成";
                break;
            case "5":
                text = "支付失败";
                break;
            default:
        }
        return text;
    }

    /**
     * There are only two outcomes: "1" gives one label, and every other value, including "0" or an
     * empty string, gives the other.
     */
    private String arrivalStatusText(String arrivalStatus) {
        if (arrivalStatus.equals("1")) {
            return "已到账";
        }
        return "担保交易，暂未到账";
    }

    @Override
    public List<FinanceDetailItem> apply(FinanceDetail detail) {
        List<FinanceDetailItem> items = new ArrayList<>();
        FinanceDetail.IMFinanceDetailLog log = detail.getLog();
        items.add(new FinanceDetailItem("订单号", log.getOrderId()));
        items.add(new FinanceDetailItem("交易类型", log.getType()));

        // Compares the logged-in user's uid with the seller id; only type 6 uses the result, to
        // add the commission and actual amount rows for the seller.
        boolean isSeller = UserConfig.INSTANCE.getUid().equals(log.getSellerId());

        switch (log.getTypeId()) {
            // Example: type 6 for a buyer with empty cash gives twelve rows, namely the two common
            // ones, four party rows, payment amount, pay way, arrival, status and both times; the
            // seller gets two more, and non-empty cash adds one.
            case "6":
                items.add(new FinanceDetailItem("付款方", log.getBuyerName()));
                items.add(new FinanceDetailItem("付款方账号", log.getBuyerPhone()));
                items.add(new FinanceDetailItem("收款方", log.getSellerName()));
                items.add(new FinanceDetailItem("收款方账号", log.getSellerPhone()));
                items.add(new FinanceDetailItem("支付金额", DateUtils.formatMoney(log.getPayMoney())));
                if (isSeller) {
                    items.add(new FinanceDetailItem("抽佣佣金", DateUtils.formatMoneyString(log.getCommission())));
                    items.add(new FinanceDetailItem("实际金额", DateUtils.formatMoneyString(log.getGetMoney())));
                }
                // The cash row appears only when cash is non-empty; TextUtils treats null and an
                // empty string alike here.
                if (!TextUtils.isEmpty(log.getCash())) {
                    items.add(new FinanceDetailItem("现金部分", DateUtils.formatMoneyString(log.getCash())));
                }
                items.add(new FinanceDetailItem("支付方式", log.getPayway()));
                items.add(new FinanceDetailItem("到账状态", arrivalStatusText(log.getIsConfirm())));
                items.add(new FinanceDetailItem("交易状态", payStatusText(log.getOrderStatus())));
                items.add(new FinanceDetailItem("交易时间", DateUtils.formatTimestampString(log.getCreateTime())));
                items.add(new FinanceDetailItem("审核时间", DateUtils.formatTimestampString(log.getUpdateTime())));
                break;
            // Same party and payment rows as type 6, but with optional chain store rows, no
            // seller-only rows and no review time row.
            case "16":
                items.add(new FinanceDetailItem("付款方", log.getBuyerName()));
                items.add(new FinanceDetailItem("付款方账号", log.getBuyerPhone()));
                items.add(new FinanceDetailItem("收款方", log.getSellerName()));
                items.add(new FinanceDetailItem("收款方账号", log.getSellerPhone()));
                if (!TextUtils.isEmpty(log.getChainName())) {
                    items.add(new FinanceDetailItem("收款连锁店名", log.getChainName()));
                }
                if (!TextUtils.isEmpty(log.getChainAccount())) {
                    items.add(new FinanceDetailItem("收款连锁店账号", log.getChainAccount()));
                }
                items.add(new FinanceDetailItem("支付金额", DateUtils.formatMoney(log.getPayMoney())));
                if (!TextUtils.isEmpty(log.getCash())) {
                    items.add(new FinanceDetailItem("现金部分", DateUtils.formatMoneyString(log.getCash())));
                }
                items.add(new FinanceDetailItem("支付方式", log.getPayway()));
                items.add(new FinanceDetailItem("到账状态", arrivalStatusText(log.getIsConfirm())));
                items.add(new FinanceDetailItem("交易状态", payStatusText(log.getOrderStatus())));
                items.add(new FinanceDetailItem("交易时间", DateUtils.formatTimestampString(log.getCreateTime())));
                break;
            case "62":
            case "66":
                items.add(new FinanceDetailItem("子账户名称", log.getChildName()));
                items.add(new FinanceDetailItem("子账户账号", log.getChildPhone()));
                // Types 62 and 66 share the account rows and show the same child limit value, with
                // only its label differing. Example: type 62 yields six rows: order id, type,
                // child name, child phone, limit and operation time.
                if ("62".equals(log.getTypeId())) {
                    items.add(new FinanceDetailItem("剩余额度", DateUtils.formatMoneyString(log.getChildLimit())));
                } else {
                    items.add(new FinanceDetailItem("分配额度", DateUtils.formatMoneyString(log.getChildLimit())));
                }
                items.add(new FinanceDetailItem("操作时间", DateUtils.formatTimestampString(log.getCreateTime())));
                break;
        }

        return items;
    }
}
