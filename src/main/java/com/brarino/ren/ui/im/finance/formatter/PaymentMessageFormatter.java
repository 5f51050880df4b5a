/*
 * Builds the detail lines for messages given to the payment formatter. buildDetails picks a helper
 * by message type, and the helper chooses which label-and-value lines to append by transaction
 * type. Lines name the seller or buyer, and some also add the pay amount and the transaction
 * content. Types other than 1 to 4 give an empty list.
 */
package com.brarino.ren.ui.im.finance.formatter;

import com.brarino.ren.data.bean.FinanceMessage;

import java.util.ArrayList;
import java.util.List;

public class PaymentMessageFormatter extends FinanceMessageFormatter {

    /**
     * Transaction type 8, and any value not listed, falls to the default group. For example,
     * transaction type 8 yields three lines: buyer, pay amount and content.
     */
    private void addIncomeDetails(List<String> list, FinanceMessage message) {
        switch (message.getTransactionType()) {
            case 1:  // 充值钱包
                list.add("交易对象：" + message.getSellerName());
                break;
            case 2:  // 转售会员余额
            case 3:  // 好友会员卡充值抽佣
            case 4:  // 好友现金交易抽佣
                list.add("交易对象：" + message.getBuyerName());
                list.add("交易内容：" + message.getTransactionContent());
                break;
            case 5:  // 出售商品
            case 6:  // 会员充值会员卡
            case 7:  // 会员红包充值会员卡
            default:
                list.add("交易对象：" + message.getBuyerName());
                list.add("支付金额：" + message.getPayMoney());
                list.add("交易内容：" + message.getTransactionContent());
                break;
        }
    }

    /**
     * Only transaction types 1 and 6 leave out the content line. Every other value, listed or not,
     * gets both the seller and the content.
     */
    private void addSaleDetails(List<String> list, FinanceMessage message) {
        switch (message.getTransactionType()) {
            case 1:  // 钱包提现
            case 6:  // 购买应用
                list.add("交易对象：" + message.getSellerName());
                break;
            case 2:  // 购买商品
            case 3:  // 充值商家会员卡
            case 4:  // 红包充值商家会员卡
            case 5:  // 购买会员卡余额
            case 7:  // 现金支付
            default:
                list.add("交易对象：" + message.getSellerName());
                list.add("交易内容：" + message.getTransactionContent());
                break;
        }
    }

    /**
     * There is no default, so transaction types other than 1 to 4 append nothing and leave the
     * list empty.
     */
    private void addBossDetails(List<String> list, FinanceMessage message) {
        switch (message.getTransactionType()) {
            case 1:  // 授信BOSS卖额度
                list.add("交易对象：" + message.getBuyerName());
                break;
            case 2:  // 出售商品
            case 4:  // BOSS卖收入
                list.add("交易对象：" + message.getBuyerName());
                list.add("支付金额：" + message.getPayMoney());
                list.add("交易内容：" + message.getTransactionContent());
                break;
            case 3:  // 停用BOSS卖子账户
                list.add("交易对象：" + message.getSellerName());
                list.add("交易内容：" + message.getTransactionContent());
                break;
        }
    }

    /**
     * Transaction type 1 gives the seller line alone, and every other value adds the content line
     * after it.
     */
    private void addRedPacketDetails(List<String> list, FinanceMessage message) {
        if (message.getTransactionType() == 1) {
            list.add("交易对象：" + message.getSellerName());
        } else {
            list.add("交易对象：" + message.getSellerName());
            list.add("交易内容：" + message.getTransactionContent());
        }
    }

    /**
     * Returns a new list on each call. String concatenation turns a null getter result into the
     * text "null".
     */
    @Override
    public List<String> buildDetails(FinanceMessage message) {
        ArrayList<String> details = new ArrayList<>();
        switch (message.getType()) {
            case 1:  // 收入
                addIncomeDetails(details, message);
                break;
            case 2:  // 支出
                addSaleDetails(details, message);
                break;
            case 3:  // BOSS卖
                addBossDetails(details, message);
                break;
            case 4:
                addRedPacketDetails(details, message);
                break;
        }

        return details;
    }
}
