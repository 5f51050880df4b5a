/*
 * Carries customer statistics parsed by Gson: an overall customer figure plus a daily block and a
 * monthly block. The two nested classes read the same three JSON keys, so one response shape fills
 * both periods. All counts stay strings as received, and a missing block leaves its field null.
 */
package com.brarino.ren.data.bean.customer;

import com.google.gson.annotations.SerializedName;

public class IncomeCustomCount {
    /**
     * Overall customer total, kept as a string like the period counts, so callers parse it before
     * any arithmetic.
     */
    @SerializedName("custom_all")
    private String customAll;
    @SerializedName("daily_data")
    private DailyDataBean dailyData;
    @SerializedName("month_data")
    private MonthDataBean monthData;
    
    public String getCustomAll() { return customAll; }
    
    public DailyDataBean getDailyData() { return dailyData; }
    
    public MonthDataBean getMonthData() { return monthData; }
    
    public void setCustomAll(String customAll) { this.customAll = customAll; }
    
    public void setDailyData(DailyDataBean dailyData) { this.dailyData = dailyData; }
    
    public void setMonthData(MonthDataBean monthData) { this.monthData = monthData; }
    
    /**
     * Counts for the daily period, read from the keys increase_nums, review_nums and consume_nums,
     * each kept as a string.
     */
    public static class DailyDataBean {

        @SerializedName("increase_nums")
        private String increaseNums;
        @SerializedName("review_nums")
        private String reviewNums;
        @SerializedName("consume_nums")
        private String consumeNums;

        public String getConsumeNums() {
            return consumeNums;
        }

        public String getIncreaseNums() {
            return increaseNums;
        }

        public String getReviewNums() {
            return reviewNums;
        }

        public void setConsumeNums(String consumeNums) {
            this.consumeNums = consumeNums;
        }

        public void setIncreaseNums(String increaseNums) {
            this.increaseNums = increaseNums;
        }

        public void setReviewNums(String reviewNums) {
            this.reviewNums = reviewNums;
        }
    }
    
    /**
     * Has the same keys and shape as DailyDataBean but is filled from month_data. Being a separate
     * type, a value of one cannot be passed where the other is expected.
     */
    public static class MonthDataBean {

        @SerializedName("increase_nums")
        private String increaseNums;
        @SerializedName("review_nums")
        private String reviewNums;
        @SerializedName("consume_nums")
        private String consumeNums;

        public String getConsumeNums() {
            return consumeNums;
        }

        public String getIncreaseNums() {
            return increaseNums;
        }

        public String getReviewNums() {
            return reviewNums;
        }

        public void setConsumeNums(String consumeNums) {
            this.consumeNums = consumeNums;
        }

        public void setIncreaseNums(String increaseNums) {
            this.increaseNums = increaseNums;
        }

        public void setReviewNums(String reviewNums) {
            this.reviewNums = reviewNums;
        }
    }
}
