/*
 * Declares the calls the screen makes into its presenter: lifecycle events, activity results,
 * image clicks, sending the SMS, loading saved data and submitting.
 */
package com.brarino.ren.ui.credit.person2;

import android.content.Intent;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface CreditAuthPerson2Presenter extends LifecycleListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);


    void onClickFrontImage();

    void onClickBackImage();

    void sendSms(String sms);

    void loadAuthInfo();

    void submitAuth(String name, String bankPhone, String idNo, String email, String sms);

}
