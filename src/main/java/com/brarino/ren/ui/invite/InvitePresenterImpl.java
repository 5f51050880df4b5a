/*
 * Drives the invite screen. loadInvite fetches the invite record for the stored uid, caches it in
 * the invite field and passes it to the view. The share, QR and inviter actions all read that
 * cached record afterwards. requestInviteCode builds the invite page URL from the cached code and
 * renders it as a QR image, using the user's avatar or a bundled default as the centre logo. Both
 * subscriptions go into one CompositeDisposable that onPause2 creates and onResume2 clears, so
 * onPause2 must run before any load or QR request.
 */
package com.brarino.ren.ui.invite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.bumptech.glide.Glide;
import com.aldetor.common.AppContext;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.Invite;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class InvitePresenterImpl implements InviteFriendPresenter {

    private InviteView view;
    private ApiRepository repository;
    private CompositeDisposable disposables;
    private Invite invite;

    /**
     * Registering with the view here gives the view this presenter as soon as it is built. The
     * disposables field stays null until onPause2 runs.
     */
    InvitePresenterImpl(InviteView view, ApiRepository repository) {
        this.view = view;
        this.repository = repository;
        view.setPresenter(this);
    }

    /**
     * 显示二维码
     */

    private void createQrCode(String userIcon, String url) {
        // The logo is fetched inside create on an io thread because Glide's submit().get() blocks
        // until the image arrives. The Integer.MIN_VALUE size asks Glide for the image at its
        // original size. A failed fetch throws out of the lambda and ends in onError.
        Observable.<Bitmap>create(emitter -> {
            Bitmap logo;
            if (StringUtils.isNotEmpty(userIcon)) {
                logo = Glide.with(AppContext.getContext()).asBitmap()
                        .load(userIcon)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            } else {
                logo = BitmapFactory.decodeResource(AppContext.getContext().getResources(), R.drawable.nim_avatar_default);
            }
            emitter.onNext(logo);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(logo -> QRCodeEncoder.syncEncodeQRCode(url,
                        BGAQRCodeUtil.dp2px(AppContext.getContext(), 230.0F),
                        Color.BLACK,
                        Color.WHITE,
                        logo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The caption name comes from the stored user config, not from the invite
                        // record.
                        String name = UserConfig.INSTANCE.getNickname();
                        view.showQrCode(name, bitmap);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * 分享邀请链接
     */

    @Override
    public void shareInvite() {

        // No invite has loaded yet, so there is nothing to share and the user gets no message.
        if (invite == null) {
            return;
        }

        // A loaded record with an empty code gets an error instead of a link with an empty invite
        // parameter.
        if (TextUtils.isEmpty(invite.getInvite())) {
            view.showError("尚未获得邀请码");
            return;
        }

        // The code is appended as is to be the invite query parameter of the fixed registration
        // page.
        String inviteUrl = "http://invite.example/pages/h5-invite/hRegister?invite=" + invite.getInvite();
        view.shareLink(inviteUrl);
    }

    /**
     * 加载邀请
     */
    @Override
    public void loadInvite() {

        // Success results are delayed 500 ms before they reach the main thread, so the loading
        // indicator shown on subscribe stays up at least that long.
        repository.fetchInvite(UserConfig.INSTANCE.getUid())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(s -> view.showLoading())
                .subscribe(new Observer<Invite>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Invite invite) {
                        // Caches the record that shareInvite, requestInviteCode and
                        // updateInviterInfo read; each reload replaces it.
                        InvitePresenterImpl.this.invite = invite;
                        view.showInvite(invite);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError ends the stream without an onComplete, so loading is hidden here
                        // as well.
                        view.showError(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    /**
     * 请求码为1且结果为OK时重新加载邀请
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadInvite();
        }
    }

    @Override
    public void requestInviteCode() {
        // Uses the same guards as shareInvite, but the URL built here is encoded into a QR image
        // instead of being shared as a link.
        if (invite == null) {
            return;
        }
        if (TextUtils.isEmpty(invite.getInvite())) {
            view.showError("尚未获得邀请码");
        } else {
            String inviteUrl = "http://invite.example/pages/h5-invite/hRegister?invite=" + invite.getInvite();
            createQrCode(UserConfig.INSTANCE.getImg(), inviteUrl);
        }
    }

    @Override
    public void onPause2() {
        // The container is created only once, so repeated calls keep the same container and the
        // subscriptions it tracks.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    public void updateInviterInfo() {
        // Only a null code stops here; an empty code still goes on to the inviter check.
        if (invite.getInvite() == null) {
            return;
        }
        if (TextUtils.isEmpty(invite.getInviter())) {
            view.showNoInviter(1);
        } else {
            view.showInviter(invite.getInviterheadimg(), invite.getInviter());
        }
    }

    @Override
    public void onResume2() {
        // clear disposes every tracked subscription but leaves the container usable, so later
        // requests can still add to it.
        disposables.clear();
    }
}
