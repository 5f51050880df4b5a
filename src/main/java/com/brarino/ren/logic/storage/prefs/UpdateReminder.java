/*
 * Decides whether to check for or show a version update, using two timestamps and a cancel flag in
 * the "update-cache" store. shouldShowUpdate applies a 24-hour quiet period after a cancel, then a
 * 5-minute gap since the last request. setRequestTime records the request time.
 */
package com.brarino.ren.logic.storage.prefs;

import com.aldetor.common.util.SpCache;

/**
 * 版本更新提示控制
 */
public enum UpdateReminder {

    INSTACNE;

    private SpCache prefs = SpCache.get("update-cache");

    /**
     * 返回点击取消的时间,
     * @return 点击取消的时间
     */
    public long getCancelTime() {
        return prefs.getLong("cancel_time", 0L);
    }

    /**
     * 返回最后一次确认版本信息的时间
     * @return 最后一次确认版本信息的时间
     */
    public long getRequestTime() {
        return prefs.getLong("request_time", 0L);
    }

    /**
     * Returns true only when no recent cancel blocks it and at least 300000 ms (5 minutes) have
     * passed since the stored request time. With nothing stored, both times read as 0 and the flag
     * as false, so it returns true.
     */
    public boolean shouldShowUpdate() {
        long current = System.currentTimeMillis();
        /**
         * 如果同意了取消，在24小时之内不会再显示提示
         */
        if (isCancelled()) {
            // 86400000 ms is 24 hours. Example: a cancel 3 hours ago returns false; a cancel 25
            // hours ago falls through to the request-time check.
            if (current - getCancelTime() < 86400000L) {
                return false;
            }
        }
        /**
         * 如果5分钟之内拉去过版本信息，不会再拉去
         */
        return current - getRequestTime() >= 300000L;
    }

    /**
     * The cancel window applies only while this flag is true, whatever cancel time is stored.
     */
    public boolean isCancelled() {
        return prefs.getBoolean("is_cancel", false);
    }

    public void setRequestTime(long requestTime) {
        prefs.putLongSync("request_time", requestTime, true);
    }
}
