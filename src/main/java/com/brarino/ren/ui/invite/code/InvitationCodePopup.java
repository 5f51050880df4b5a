/*
 * Popup that shows an invite QR image under a title built from the inviter's name. When its save
 * button is clicked, it saves a capture of the card layout as a JPEG. ButterKnife binds the views
 * in onViewCreated, so setQrCode and setInviterName need that call to have happened first. The
 * save runs off the main thread, and its subscription is tracked so that dismissing the popup
 * drops a pending save result.
 */
package com.brarino.ren.ui.invite.code;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldetor.common.util.ImageUtils;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import razerdp.util.animation.AnimationHelper;

import razerdp.basepopup.BasePopupWindow;

public class InvitationCodePopup extends BasePopupWindow {

    @BindView(R.id.tv_popup_invitation_code_title)
    TextView tvPopupInvitationCodeTitle;
    @BindView(R.id.iv_popup_invitation_code_qr)
    ImageView ivPopupInvitationCodeQr;
    @BindView(R.id.cl_popup_invitation_code_layout)
    ConstraintLayout clPopupInvitationCodeLayout;
    @BindView(R.id.btn_popup_invitation_code_save)
    Button btnPopupInvitationCodeSave;

    /**
     * Holds the save subscription and is cleared on dismiss.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public InvitationCodePopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_invitation_code);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }

    public void setQrCode(Bitmap qrCode){
        ivPopupInvitationCodeQr.setImageBitmap(qrCode);
    }

    public void setInviterName(String name) {
        // A name like abc yields 「abc」, then a line break, then the invitation text. A null name
        // prints as null.
        String title = "「" + name + "」\n 邀请您加入示例应用 ";
        tvPopupInvitationCodeTitle.setText(title);
    }

    @Override
    public void onViewCreated(View v) {
        ButterKnife.bind(this, v);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clearing on dismiss disposes a pending save, so its toast does not fire after the popup
        // is gone.
        disposables.clear();
    }

    /**
     * The click wiring comes from the view binding class, which connects the save button to this
     * method.
     */
    @OnClick
    public void saveBimapClicked() {
        Disposable disposable = Observable.<Bitmap>create(emitter -> {
            // Because of subscribeOn, this capture of the card layout runs on an io thread.
            Bitmap capture = ImageUtils.captureView(clPopupInvitationCodeLayout);
            emitter.onNext(capture);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .map(bitmap -> ImageUtils.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::dismiss)
                .subscribe(file -> ToastUtils.showToast("保存成功"),
                        throwable -> ToastUtils.showToast(throwable.getMessage()));

        disposables.add(disposable);

    }
}
