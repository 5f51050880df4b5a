/*
 * Serializable message describing a sub-account change through a type, a uid and a limit string.
 * All three are set once through the nested Builder and read through getters.
 */
package com.brarino.ren.data.event;

import java.io.Serializable;

public class SubAccountEvent implements Serializable {

    /**
     * ADD：新增 REMOVE：移除
     */
    public static final int ADD = 0x0011;
    /**
     * Type values for the event. The builder accepts any int and does not check it against these
     * two.
     */
    public static final int REMOVE = 0x0022;

    private int type;

    private String uid;

    private String limit;

    /**
     * An unset builder type gives 0, which matches neither ADD nor REMOVE.
     */
    private SubAccountEvent(Builder builder) {
        type = builder.type;
        uid = builder.uid;
        limit = builder.limit;
    }

    public String getLimit() {
        return limit;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public static class Builder {
        private int type;
        private String uid;
        private String limit;

        public Builder() {
        }

        public Builder setType(int val) {
            type = val;
            return this;
        }

        public Builder setUid(String val) {
            uid = val;
            return this;
        }

        public Builder setLimit(String val) {
            limit = val;
            return this;
        }

        public SubAccountEvent build() {
            return new SubAccountEvent(this);
        }
    }
}
