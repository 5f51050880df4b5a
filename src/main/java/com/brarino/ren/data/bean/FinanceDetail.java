/*
 * Gson target for a finance record's detail: the outer object only wraps the record, and the
 * nested class keeps each field as received, mostly as strings. Readers call getLog and then the
 * record's getters; nothing here formats, converts or checks values.
 */
package com.brarino.ren.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A finance record's detail under the "log" key.
 */
public class FinanceDetail {

    /**
     * Mapped from the JSON key of the same name because it has no SerializedName; null when the
     * answer has no log.
     */
    private IMFinanceDetailLog log;

    public IMFinanceDetailLog getLog() {
        return log;
    }

    /**
     * The record: typeId picks the kind ("6" payment, "16" chain payment, "62" and "66" sub
     * account limits), and the times are timestamps as strings.
     */
    public static class IMFinanceDetailLog {
        /**
         * SerializedName maps the snake_case JSON keys onto camelCase fields; unannotated fields
         * such as type, comment, commission, cash and payway use their own names as keys.
         */
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("order_status")
        private String orderStatus;
        @SerializedName("order_score")
        private String orderScore;
        @SerializedName("type_id")
        private String typeId;
        private String type;
        private String comment;
        @SerializedName("buyer_id")
        private String buyerId;
        @SerializedName("buyer_name")
        private String buyerName;
        @SerializedName("buyer_phone")
        private String buyerPhone;
        @SerializedName("seller_id")
        private String sellerId;
        @SerializedName("seller_name")
        private String sellerName;
        @SerializedName("seller_phone")
        private String sellerPhone;
        @SerializedName("chain_name")
        private String chainName;
        @SerializedName("chain_account")
        private String chainAccount;
        @SerializedName("child_name")
        private String childName;
        @SerializedName("child_phone")
        private String childPhone;
        /**
         * A limit kept as text, not a number; parse it before comparing or computing.
         */
        @SerializedName("child_limit")
        private String childLimit;
        /**
         * The one numeric field: Gson parses it as a number, and it stays 0.0 when the key is
         * missing, while the string fields stay null.
         */
        @SerializedName("pay_money")
        private double payMoney;
        private String commission;
        @SerializedName("get_money")
        private String getMoney;
        private String cash;
        private String payway;
        /**
         * Kept as the raw string; no true or false mapping is done here.
         */
        @SerializedName("is_confirm")
        private String isConfirm;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("update_time")
        private String updateTime;

        public String getBuyerId() {
            return buyerId;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public String getCash() {
            return cash;
        }

        public String getChainAccount() {
            return chainAccount;
        }

        public String getChainName() {
            return chainName;
        }

        public String getChildLimit() {
            return childLimit;
        }

        public String getChildName() {
            return childName;
        }

        public String getChildPhone() {
            return childPhone;
        }

        public String getComment() {
            return comment;
        }

        public String getCommission() {
            return commission;
        }

        /**
         * Returns the string unchanged, so a caller must parse it before showing a date.
         */
        public String getCreateTime() {
            return createTime;
        }

        public String getGetMoney() {
            return getMoney;
        }

        public String getIsConfirm() {
            return isConfirm;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderScore() {
            return orderScore;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        /**
         * Not rounded; MoneyUtils.formatMoney, for example, turns 12.5 into "12.50" for display.
         */
        public double getPayMoney() {
            return payMoney;
        }

        public String getPayway() {
            return payway;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerPhone() {
            return sellerPhone;
        }

        public String getType() {
            return type;
        }

        /**
         * Compare as a string, e.g. "16".equals(getTypeId()), since the kind codes arrive as text.
         */
        public String getTypeId() {
            return typeId;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
