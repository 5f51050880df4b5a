/*
 * Actions the ID card upload screen asks of its presenter: picking images, passing back activity
 * results, observing the two image paths, loading cached card info and submitting the form. The
 * lifecycle hooks come from LifecycleListener.
 */
package com.brarino.ren.ui.flow.settle.card;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface SettleCardUploadPresenter extends LifecycleListener {

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void pickPortraitImage();

    void pickEmblemImage();

    void loadCardInfo(LifecycleOwner owner);

    void observePortraitImage(LifecycleOwner owner, Observer<String> observer);

    void observeEmblemImage(LifecycleOwner owner, Observer<String> observer);

    void submitCard(String cardName, String cardNo, String cardExpire);
}
