/*
 * Shows the SMS countdown on the fragment's send button: remaining seconds on each tick, then the
 * original label and an enabled button when the timer ends.
 */
package com.brarino.ren.ui.conker.bind;

import android.annotation.SuppressLint;

import com.aldetor.common.util.CountdownTimer;

class SmsCountDownListener implements CountdownTimer.CountdownListener {

    final ConkerAccountBindFragment fragment;

    SmsCountDownListener(ConkerAccountBindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.btnConkerAccountBindSmsSend.setText("获取验证码");
        fragment.btnConkerAccountBindSmsSend.setEnabled(true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 29500 ms shows as 29 seconds.
        fragment.btnConkerAccountBindSmsSend.setText(millisUntilFinished / 1000 + "秒");
    }
}
