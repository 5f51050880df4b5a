/*
 * Presenter for the invite code screen. It renders the invite URL it was built with as a QR image,
 * using the user's avatar or a bundled default as the logo. It also captures the view's card as a
 * bitmap for sharing. Both flows add their subscriptions to one CompositeDisposable. onPause2
 * creates that container along with the user config reference, and onResume2 clears it, so
 * onPause2 must run before loadInviteCode or shareCard.
 */
package com.brarino.ren.ui.invite.code;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.aldetor.common.util.StringUtils;
import com.bumptech.glide.Glide;
import com.brarino.ren.R;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InviteCodePresenterImpl implements InviteCodePresenter {

    private InviteCodeView view;
    private String inviteUrl;
    private CompositeDisposable disposables;
    /**
     * Set by onPause2 and read both when loading and when the QR image arrives.
     */
    private UserConfig userConfig;

    InviteCodePresenterImpl(String url, InviteCodeView view) {
        this.inviteUrl = url;
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * 生成二维码
     */
    private void createQrCode(String userIcon) {

        Observable.<Bitmap>create(emitter -> {
            // The avatar URL is loaded as is, and a failed load ends in the onError toast. A user
            // without an avatar gets the bundled default, as on the invite screen.
            Bitmap logo = StringUtils.isNotEmpty(userIcon)
                    ? Glide.with(view.getActivityContext())
                    .asBitmap()
                    .load(userIcon)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get()
                    : BitmapFactory.decodeResource(view.getActivityContext().getResources(), R.drawable.nim_avatar_default);
            emitter.onNext(logo);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread())
                .map(logo -> QRCodeEncoder.syncEncodeQRCode(inviteUrl,
                        BGAQRCodeUtil.dp2px(view.getActivityContext(), 230.0F),
                        Color.BLACK,
                        Color.WHITE,
                        logo)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The caption uses the stored nickname, read when the image is delivered.
                        String name = userConfig.getNickname();
                        view.showQrCode(name, bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 截取邀请卡并分享
     */
    public void shareCard() {
        // The card view is read before subscribing. The drawing-cache work then runs on the main
        // thread, where Android requires view access to happen.
        View view = this.view.getCardView();

        Observable.<Bitmap>create(emitter -> {
            // Enabling and building the drawing cache renders the card into a bitmap owned by the
            // view.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);

            Bitmap cache = view.getDrawingCache();
            if (cache != null) {
                // The cache is copied before caching is disabled, because disabling it frees the
                // cached bitmap.
                Bitmap copy = Bitmap.createBitmap(cache);
                view.setDrawingCacheEnabled(false);
                emitter.onNext(copy);
            } else {
                // A null cache is reported as an error with a null message. The onComplete that
                // follows is ignored once the error has been emitted.
                emitter.onError(new NullPointerException());
            }
            emitter.onComplete();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        InviteCodePresenterImpl.this.view.shareBitmap(bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        InviteCodePresenterImpl.this.view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadInviteCode() {
        // Reads the avatar from the config set in onPause2, so this needs onPause2 to have run
        // first.
        createQrCode(userConfig.getImg());
    }


    @Override
    public void onPause2() {
        // Both are created only when missing, so repeated onStart calls keep the existing
        // subscriptions and config.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (userConfig == null) {
            userConfig = UserConfig.INSTANCE;
        }
    }

    @Override
    public void onResume2() {
        // clear disposes tracked work but leaves the container reusable for a later load or share.
        disposables.clear();
    }
}
