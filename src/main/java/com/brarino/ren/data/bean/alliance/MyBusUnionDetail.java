/*
 * Holds a user's alliance summary as Gson reads it: id, logo, name and leader name at top level,
 * plus a nested count_data object mapped to CountData. The outer class only stores and returns
 * that CountData reference, and all six totals live inside it as raw strings.
 */
package com.brarino.ren.data.bean.alliance;

import com.google.gson.annotations.SerializedName;

public class MyBusUnionDetail {

    // 平台ID
    @SerializedName("business_alliance_id")
    private String businessAllianceId;
    // 平台logo
    @SerializedName("business_alliance_img")
    private String businessAllianceImg;
    // 平台名称
    @SerializedName("business_alliance_name")
    private String businessAllianceName;
    // 统计数据
    @SerializedName("count_data")
    private CountData countData;
    // 主导人姓名
    @SerializedName("hegemony_name")
    private String hegemonyName;

    public String getBusinessAllianceId() {
        return businessAllianceId;
    }

    public String getBusinessAllianceImg() {
        return businessAllianceImg;
    }

    public String getBusinessAllianceName() {
        return businessAllianceName;
    }

    /**
     * Returns the stored reference, so callers share one object and see later changes; it stays
     * null until a count_data object is deserialized or setCountData fills it.
     */
    public CountData getCountData() {
        return countData;
    }

    public String getHegemonyName() {
        return hegemonyName;
    }

    public void setBusinessAllianceId(String businessAllianceId) {
        this.businessAllianceId = businessAllianceId;
    }

    public void setBusinessAllianceImg(String businessAllianceImg) {
        this.businessAllianceImg = businessAllianceImg;
    }

    public void setBusinessAllianceName(String businessAllianceName) {
        this.businessAllianceName = businessAllianceName;
    }

    /**
     * Replaces the whole nested object, so passing null drops all six totals from this summary at
     * once.
     */
    public void setCountData(CountData countData) {
        this.countData = countData;
    }

    public void setHegemonyName(String hegemonyName) {
        this.hegemonyName = hegemonyName;
    }

    /**
     * Static nested, so it can be created without an outer MyBusUnionDetail instance; Gson fills
     * it from the keys of the count_data object, keeping each total as the raw string from JSON.
     */
    public static class CountData {
        // 平台总收入
        @SerializedName("all_income")
        private String allIncome;
        // 平台总发放
        @SerializedName("all_send_num")
        private String allSendNum;
        // 平台总核销
        @SerializedName("all_use_num")
        private String allUseNum;
        // 平台今日收入
        @SerializedName("today_income")
        private String todayIncome;
        // 平台今日发放
        @SerializedName("today_send_num")
        private String todaySendNum;
        // 平台今日核销
        @SerializedName("today_use_num")
        private String todayUseNum;

        /**
         * All-time and today's figures arrive as separate keys, and nothing here derives one from
         * the other or checks them against each other.
         */
        public String getAllIncome() {
            return allIncome;
        }

        public String getAllSendNum() {
            return allSendNum;
        }

        public String getAllUseNum() {
            return allUseNum;
        }

        public String getTodayIncome() {
            return todayIncome;
        }

        public String getTodaySendNum() {
            return todaySendNum;
        }

        public String getTodayUseNum() {
            return todayUseNum;
        }

        public void setAllIncome(String allIncome) {
            this.allIncome = allIncome;
        }

        public void setAllSendNum(String allSendNum) {
            this.allSendNum = allSendNum;
        }

        public void setAllUseNum(String allUseNum) {
            this.allUseNum = allUseNum;
        }

        public void setTodayIncome(String todayIncome) {
            this.todayIncome = todayIncome;
        }

        public void setTodaySendNum(String todaySendNum) {
            this.todaySendNum = todaySendNum;
        }

        public void setTodayUseNum(String todayUseNum) {
            this.todayUseNum = todayUseNum;
        }
    }
}
