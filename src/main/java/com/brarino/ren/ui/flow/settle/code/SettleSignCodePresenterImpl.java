/*
 * Turns the settle URL into a QR bitmap for the view. The constructor registers itself on the
 * view. subscribe lazily creates the disposable container that generateQrCode adds to, and
 * unsubscribe clears it, so generateQrCode needs subscribe to have run before it.
 */
package com.brarino.ren.ui.flow.settle.code;

import android.graphics.Color;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.aldetor.common.util.DisplayUtils;
import com.aldetor.common.util.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SettleSignCodePresenterImpl implements SettleSignCodePresenter {

    private SettleSignCodeView view;
    private CompositeDisposable disposables;
    private String qrCodeUrl;

    SettleSignCodePresenterImpl(SettleSignCodeView view, String qrCodeUrl) {
        this.view = view;
        this.qrCodeUrl = qrCodeUrl;
        view.onValue(this);
    }

    @Override
    public void generateQrCode() {
        Logger.error("SettleWebUrl :" + qrCodeUrl);
        // Encodes on an io thread at 230 dp converted to pixels, in black, then passes the same
        // URL and the bitmap to the view on the main thread. Failures are only logged, and the
        // view is not told.
        Disposable disposable = Observable.<String>create(e -> {
            e.onNext(qrCodeUrl);
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .map(url -> QRCodeEncoder.syncEncodeQRCode(url, DisplayUtils.dpToPx(230.0F), Color.BLACK))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    view.showQrCode(qrCodeUrl, bitmap);
                }, throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void unsubscribe() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
