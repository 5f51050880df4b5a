/*
 * Shared base for finance message formatters. It turns a message's income code, and its type and
 * transaction type pair, into display labels, and leaves the detail lines to subclasses through
 * buildDetails. getTypeText routes by type to one private lookup per category, each keyed by
 * transaction type. Unknown pairs give an empty string rather than null.
 */
package com.brarino.ren.ui.im.finance.formatter;

import com.brarino.ren.data.bean.FinanceMessage;

import java.util.List;

public abstract class FinanceMessageFormatter {

    /**
     * Maps the income string to an int and then the int to a label, so only the exact strings "0",
     * "1" and "2" are recognised. "2" yields the commission-income label, and anything else, such
     * as " 1" with a space, gets the unknown label. A null income throws NullPointerException, as
     * switching on a null String does.
     */
    public String getIncomeText(FinanceMessage message) {
        int incomeType;
        switch (message.getIncome()) {
            case "0":
                incomeType = 0;
                break;
            case "1":
                incomeType = 1;
                break;
            case "2":
                incomeType = 2;
                break;
            default:
                incomeType = -1;
                break;
        }
        switch (incomeType) {
            case 0:
                return "支出成功";
            case 1:
                return "收入成功";
            case 2:
                return "抽佣收入成功";
            default:
                return "未知类型";
        }
    }

    /**
     * Types 7 and 8 ignore the transaction type, and types 1 to 6 pass it to their lookup.
     * Example: type 3 with transaction type 2 returns the goods-sale label, while type 5 with
     * transaction type 2 returns "" from getMemberCardGiftText.
     */
    public String getTypeText(FinanceMessage message) {
        String typeText = null;
        switch (message.getType()) {
            case 1:
                typeText = getIncomeTransactionText(message.getTransactionType());
                break;
            case 2:
                typeText = getExpenseTransactionText(message.getTransactionType());
                break;
            case 3:
                typeText = getBossCreditText(message.getTransactionType());
                break;
            case 4:
                typeText = getBossRepaymentText(message.getTransactionType());
                break;
            case 5:
                typeText = getMemberCardGiftText(message.getTransactionType());
                break;
            case 6:
                typeText = getMemberCardPaymentText(message.getTransactionType());
                break;
            case 7:
                typeText = getBossRedPacketIncomeText();
                break;
            case 8:
                typeText = getBossRedPacketExpenseText();
        }
        // typeText is null here only when the type is outside 1 to 8, because every lookup returns
        // a non-null string.
        if (typeText == null) {
            typeText = "";
        }
        return typeText;
    }

    private String getMemberCardGiftText(int transactionType) {
        switch (transactionType) {
            case 1:
                return "会员卡充值赠返";
            default:
                return "";
        }
    }

    private String getMemberCardPaymentText(int transactionType) {
        switch (transactionType) {
            case 1:
                return "会员卡支付";
            default:
                return "";
        }
    }

    /**
     * Transaction types outside 1 to 8 keep the initial empty string.
     */
    private String getIncomeTransactionText(int transactionType) {
        String typeText = "";
        switch (transactionType) {
            case 1:
                typeText = "充值钱包";
                break;
            case 2:
                typeText = "转售会员余额";
                break;
            case 3:
                typeText = "好友会员卡充值抽佣";
                break;
            case 4:
                typeText = "好友现金交易抽佣";
                break;
            case 5:
                typeText = "出售商品";
                break;
            case 6:
                typeText = "会员充值会员卡 ";
                break;
            case 7:
                typeText = "会员红包充值会员卡";
                break;
            case 8:
                typeText = "现金收入";
                break;
        }
        return typeText;
    }

    /**
     * Transaction types outside 1 to 7 keep the initial empty string.
     */
    private String getExpenseTransactionText(int transactionType) {
        String typeText = "";
        switch (transactionType) {
            case 1:
                typeText = "钱包提现";
                break;
            case 2:
                // 2购买商品
                typeText = "购买商品";
                break;
            case 3:
                // 3充值卡
                typeText = "充值商家会员卡";
                break;
            case 4:
                // 4红包充值会员卡
                typeText = "红包充值商家会员卡";
                break;
            case 5:
                // 5购买会员卡余额
                typeText = "购买会员卡余额";
                break;
            case 6:
                // 6购买应用
                typeText = "购买应用";
                break;
            case 7:
                typeText = "现金支付";
                break;
        }
        return typeText;
    }

    /**
     * Labels only transaction types 1 to 4 and returns an empty string for any other value.
     */
    private String getBossCreditText(int transactionType) {
        String typeText = "";
        switch (transactionType) {
            case 1:
                typeText = "授信BOSS卖额度";
                break;
            case 2:
                typeText = "出售商品";
                break;
            case 3:
                typeText = "停用BOSS卖子账户";
                break;
            case 4:
                typeText = "BOSS卖收入";
                break;
        }
        return typeText;
    }

    /**
     * Same shape as getBossCreditText, but with the repayment-side labels for transaction types 1
     * to 4.
     */
    private String getBossRepaymentText(int transactionType) {
        String typeText = "";
        switch (transactionType) {
            case 1:
                typeText = "BOSS卖额度还款";
                break;
            case 2:
                typeText = "购买商品";
                break;
            case 3:
                typeText = "添加BOSS卖子账户";
                break;
            case 4:
                typeText = "BOSS卖支付";
                break;
        }
        return typeText;
    }

    private String getBossRedPacketIncomeText() {
        return "BOSS卖红包收入";
    }

    private String getBossRedPacketExpenseText() {
        return "BOSS卖红包支出";
    }

    /**
     * Each subclass shown returns a list and never null, which is empty when it has nothing to
     * show.
     */
    public abstract List<String> buildDetails(FinanceMessage message);
}
