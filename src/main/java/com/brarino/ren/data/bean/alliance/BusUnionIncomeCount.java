/*
 * Carries lists of income records and invited members, plus count and sum totals, all read from
 * JSON by Gson. The total getters turn null or empty text into "0" so callers can show the totals
 * directly. The lists are returned as stored and may be null. The nested InviteIncome class also
 * has static helpers that turn status and type codes into Chinese display labels.
 */
package com.brarino.ren.data.bean.alliance;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusUnionIncomeCount {
    private List<InviteIncome> incomes;
    private List<InviteMember> members;
    @SerializedName("count")
    private String totalCount;
    @SerializedName("sum")
    private String totalIncome;

    public List<InviteIncome> getIncomes() {
        return incomes;
    }

    public List<InviteMember> getMembers() {
        return members;
    }

    public String getTotalCount() {
        // TextUtils.isEmpty counts both null and "" as empty, so a missing "count" key gives "0"
        // rather than null. Other text, such as "12", is returned unchanged.
        return TextUtils.isEmpty(totalCount) ? "0" : totalCount;
    }

    public String getTotalIncome() {
        return TextUtils.isEmpty(totalIncome) ? "0" : totalIncome;
    }

    public void setIncomes(List<InviteIncome> incomes) {
        this.incomes = incomes;
    }

    public void setMembers(List<InviteMember> members) {
        this.members = members;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    /**
     * One income record. Type "2" marks a withdrawal, and every other type value, including null,
     * counts as commission earned.
     */
    public static class InviteIncome {
        private static final String TYPE_WITHDRAWAL = "2";
        @SerializedName("time")
        private String createTime;
        @SerializedName("money")
        private String income;
        @SerializedName("status")
        private String incomeStatus;
        @SerializedName("type")
        private String incomeType;

        /**
         * 0、审核中，1=通过，2=拒绝
         */
        public static String getIncomeStatusMsg(String incomeStatus) {
            // incomeStatus must not be null, because a switch on a null String throws
            // NullPointerException. Any unlisted code, such as "3", falls through to the default
            // label.
            switch (incomeStatus) {
                case "0":
                    return "审核中";
                case "1":
                    return "通过";
                case "2":
                    return "拒绝";
                default:
                    return "异常状态";
            }
        }

        public static String getIncomeTypeMsg(String type) {
            // The constant is on the left of equals, so a null type is allowed and gives the
            // commission-earned label.
            return TYPE_WITHDRAWAL.equals(type) ? "佣金提现" : "获取佣金";
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIncome() {
            return income;
        }

        public String getIncomeStatus() {
            return incomeStatus;
        }

        public String getIncomeType() {
            return incomeType;
        }

        /**
         * Runs the same test as getIncomeTypeMsg on this record's own type, so the two always
         * agree: "2" gives true, and null or any other value gives false.
         */
        public boolean isWithdrawal() {
            return TYPE_WITHDRAWAL.equals(incomeType);
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setIncomeStatus(String incomeStatus) {
            this.incomeStatus = incomeStatus;
        }

        public void setIncomeType(String incomeType) {
            this.incomeType = incomeType;
        }
    }

    /**
     * One invited member. Its fields have no annotations, so Gson matches the JSON keys avatar,
     * count, nickname and phone by name.
     */
    public static class InviteMember {
        private String avatar;
        private String count;
        private String nickname;
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public String getCount() {
            return count;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
