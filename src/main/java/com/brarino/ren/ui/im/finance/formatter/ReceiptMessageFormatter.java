/*
 * Builds detail lines for messages given to the receipt formatter. It picks a helper by message
 * type 1 to 4 and returns an empty list for any other type. Each line is a label followed by the
 * buyer or seller name or by the transaction content.
 */
package com.brarino.ren.ui.im.finance.formatter;

import com.brarino.ren.data.bean.FinanceMessage;

import java.util.ArrayList;
import java.util.List;

public class ReceiptMessageFormatter extends FinanceMessageFormatter {

    /**
     * Transaction type 1 shows only the seller, and any other value shows the buyer and the
     * content.
     */
    private void addOrderDetails(List<String> list, FinanceMessage message) {
        if (message.getTransactionType() == 1) {
            list.add("交易对象：" + message.getSellerName());
        } else {
            list.add("交易对象：" + message.getBuyerName());
            list.add("交易内容：" + message.getTransactionContent());
        }
    }

    /**
     * The reverse of addOrderDetails: type 1 shows only the buyer, and other values show the
     * seller and the content.
     */
    private void addSalesDetails(List<String> list, FinanceMessage message) {
        if (message.getTransactionType() == 1) {
            list.add("交易对象：" + message.getBuyerName());
        } else {
            list.add("交易对象：" + message.getSellerName());
            list.add("交易内容：" + message.getTransactionContent());
        }
    }

    /**
     * Coupon and refund details ignore the transaction type and always add two lines.
     */
    private void addCouponDetails(List<String> list, FinanceMessage message) {
        list.add("交易对象：" + message.getBuyerName());
        list.add("交易内容：" + message.getTransactionContent());
    }

    private void addRefundDetails(List<String> list, FinanceMessage message) {
        list.add("交易对象：" + message.getSellerName());
        list.add("交易内容：" + message.getTransactionContent());
    }

    @Override
    public List<String> buildDetails(FinanceMessage message) {
        ArrayList<String> details = new ArrayList<>();

        switch (message.getType()) {
            case 1:
                addOrderDetails(details, message);
                break;
            case 2:
                addSalesDetails(details, message);
                break;
            case 3:
                addCouponDetails(details, message);
                break;
            case 4:
                addRefundDetails(details, message);
                break;
        }

        return details;
    }
}
