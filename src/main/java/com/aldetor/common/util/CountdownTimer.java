/*
 * Wraps the Android CountDownTimer so callers can receive ticks and the finish event through a
 * replaceable listener instead of subclassing.
 */
package com.aldetor.common.util;

import android.os.CountDownTimer;

public class CountdownTimer extends CountDownTimer {

    /**
     * While this is null, ticks and the finish event are silently dropped.
     */
    private CountdownListener listener;

    public static CountdownTimer createDefault() {
        // Counts down 30000 ms and ticks every 1000 ms.
        return create(30000, 1000);
    }

    public static CountdownTimer create(long millisInFuture, long countDownInterval) {
        return new CountdownTimer(millisInFuture, countDownInterval);
    }

    private CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Receives the callbacks forwarded by onTick and onFinish.
     */
    public interface CountdownListener {
        /**
         * Tick
         *
         * @param millisUntilFinished 剩余时间
         */
        void onTick(long millisUntilFinished);

        /**
         * Completed
         */
        void onFinish();
    }
}
