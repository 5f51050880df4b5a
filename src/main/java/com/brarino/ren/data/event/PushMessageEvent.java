/*
 * Serializable message carrying an int session type. It is created through the nested Builder and
 * can still be changed afterwards through setSessionType.
 */
package com.brarino.ren.data.event;

import java.io.Serializable;

/**
 * 推送消息
 */
public class PushMessageEvent implements Serializable {

    private int sessionType;

    private PushMessageEvent(int sessionType) {
        this.sessionType = sessionType;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public static class Builder {
        private int sessionType;

        public Builder() {
        }

        public Builder setSessionType(int val) {
            sessionType = val;
            return this;
        }

        /**
         * Passes only the int, so an unset builder gives a session type of 0.
         */
        public PushMessageEvent build() {
            return new PushMessageEvent(sessionType);
        }
    }
}
