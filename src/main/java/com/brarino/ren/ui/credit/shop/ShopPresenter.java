/*
 * Presenter contract for the shop verification form; besides subscribe and unsubscribe, it
 * initialises the form, picks the licence image, handles picker results and submits six fields.
 */
package com.brarino.ren.ui.credit.shop;

import android.content.Intent;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface ShopPresenter extends LifecycleListener {

    void initialize();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void selectAuthImage();

    void submitAuth(String licenseName, String licenseId,
                    String legalName, String legalIdNo,
                    String legalPhone, String mailbox);
}
