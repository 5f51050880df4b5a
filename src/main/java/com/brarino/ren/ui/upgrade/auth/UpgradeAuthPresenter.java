/*
 * The actions the authentication view forwards to its presenter, on top of the subscribe and
 * unsubscribe lifecycle calls.
 */
package com.brarino.ren.ui.upgrade.auth;

import android.content.Intent;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface UpgradeAuthPresenter extends LifecycleListener {

    void onAuthImageClick();

    void submit(String license);

    void bindUpgradeInfo();

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
