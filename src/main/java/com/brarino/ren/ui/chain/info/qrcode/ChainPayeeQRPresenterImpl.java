/*
 * Builds a QR bitmap for one shop and hands it to the view. loadQrCode starts an RxJava chain that
 * works off the main thread: it optionally fetches the avatar with Glide, then encodes the base
 * url plus shop id with the avatar as a logo. It delivers the bitmap or the error on the main
 * thread. Subscriptions go into a container that onPause2 creates lazily and onResume2 clears.
 */
package com.brarino.ren.ui.chain.info.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutionException;

public class ChainPayeeQRPresenterImpl implements ChainPayeeQRPresenter {

    private static String qrBaseUrl = "http://qr.example:9988/site/qrcode/";

    // View
    private ChainPayeeQRView view;

    private CompositeDisposable disposables;

    // chain-shop
    private String shopId;
    private String avatarUrl;

    ChainPayeeQRPresenterImpl(ChainPayeeQRView view, String shopId, String avatarUrl) {
        this.view = view;
        this.shopId = shopId;
        this.avatarUrl = avatarUrl;
        view.setPresenter(this);
    }

    /**
     * get() blocks the calling thread until Glide has decoded the image, so this is only called
     * inside the background map step. Integer.MIN_VALUE for both sides is Glide's original-size
     * value, which leaves the bitmap unscaled. A failed load arrives as ExecutionException.
     */
    private Bitmap loadAvatarBitmap(String url) throws ExecutionException, InterruptedException {
        RequestBuilder<Bitmap> request = Glide.with(view.getContext()).asBitmap();
        request.load(url);
        return request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
    }

    @Override
    public void loadQrCode() {
        generateQrCode(shopId, avatarUrl);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    /**
     * The code is encoded at 230 dp converted to pixels for the view's context, for example 690 px
     * at density 3. Any exception from the map step, including a failed avatar load, ends the
     * stream in onError.
     */
    public void generateQrCode(String shopId, String avatarUrl) {
        // RxJava 2 rejects a null item, so a missing avatar is passed as an empty url and the code
        // is encoded without a logo. The result switches to the main thread before touching the view.
        Observable.just(avatarUrl == null ? "" : avatarUrl)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(url -> QRCodeEncoder.syncEncodeQRCode(qrBaseUrl + shopId,
                        BGAQRCodeUtil.dp2px(view.getContext(), 230f),
                        Color.BLACK, Color.WHITE, url.isEmpty() ? null : loadAvatarBitmap(url)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // disposables must already exist at this point, so onPause2 has to run
                        // before loadQrCode subscribes. A later onResume2 disposes this
                        // subscription.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        view.showQrCode(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Exceptions without a message pass null here.
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
