/*
 * Shows a poster popup with a coupon value and a QR bitmap, and saves the rendered poster to the
 * gallery. ButterKnife binding in onViewCreated supplies the views for the setters and the save
 * click. clickSaveBitmap captures the poster layout on the main thread and writes a JPEG on the io
 * scheduler. On the main thread it then inserts the JPEG into MediaStore, toasts the path and
 * dismisses the popup. The Disposable returned by subscribe is stored in a CompositeDisposable
 * that onDismiss clears.
 */
package com.brarino.ren.ui.common.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import razerdp.util.animation.AnimationHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import razerdp.basepopup.BasePopupWindow;

public class SecondKillPopupWindow extends BasePopupWindow {
    /**
     * Uses the same fixed external-storage directory as CouponPosterPopupWindow, so posters from
     * both popups land in one folder with the same activity_poster_ prefix.
     */
    private static final String bigImageDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/IBD/BigImage";

    @BindView(R.id.tv_fl_popup_second_bill_poster_coupon_value)
    TextView tvFlPopupSecondBillPosterCouponValue;
    @BindView(R.id.iv_popup_second_bill_poster_coupon_qr)
    ImageView ivPopupSecondBillPosterCouponQr;
    @BindView(R.id.cl_popup_second_bill_poster_content_layout)
    ConstraintLayout clPopupSecondBillPosterContentLayout;
    private Context context;

    private CompositeDisposable disposables;

    public SecondKillPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        disposables = new CompositeDisposable();
    }


    /**
     * On success it toasts the path and runs super.dismiss(). A FileNotFoundException only prints a
     * stack trace and skips both.
     */
    private void insertIntoGallery(File photoFile) {
        try {
            // The file name becomes the MediaStore title; the returned URI string is dropped.
            MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    photoFile.getAbsolutePath(),
                    photoFile.getName(),
                    null
            );
            showToast("保存成功:" + photoFile.getAbsolutePath());
            super.dismiss();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public View onCreateContentView() {
        // Inflates popup_second_kill_poster for the constructor's setContentView call.
        return createPopupById(R.layout.popup_second_kill_poster);
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().toShow();
    }


    /**
     * Works only after ButterKnife.bind in onViewCreated has assigned the field. Earlier calls throw
     * NullPointerException.
     */
    public SecondKillPopupWindow setCouponValue(String couponValue) {
        tvFlPopupSecondBillPosterCouponValue.setText(couponValue);
        return this;
    }

    /**
     * Needs the same completed binding as setCouponValue.
     */
    public SecondKillPopupWindow setCouponQr(Bitmap couponQr) {
        ivPopupSecondBillPosterCouponQr.setImageBitmap(couponQr);
        return this;
    }


    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Assigns the poster views and wires the save button through
        // SecondKillPopupWindow_ViewBinding; the Unbinder is discarded.
        ButterKnife.bind(this, view);

    }

    /**
     * The binding class attaches this method to btn_popup_second_bill_poster_save; no id is given
     * here.
     */
    @OnClick
    void clickSaveBitmap() {
        // Render the poster layout into a bitmap, write it as a JPEG and add it to the gallery
        Disposable disposable = Observable.<Bitmap>create(emitter -> {
                    // Runs on the main thread through subscribeOn, because the drawing cache is
                    // built from the live view.
                    clPopupSecondBillPosterContentLayout.setDrawingCacheEnabled(true);
                    clPopupSecondBillPosterContentLayout.buildDrawingCache(true);
                    Bitmap drawingCache = clPopupSecondBillPosterContentLayout.getDrawingCache();
                    if (drawingCache != null) {
                        Bitmap bigImage = Bitmap.createBitmap(drawingCache);
                        clPopupSecondBillPosterContentLayout.setDrawingCacheEnabled(false);
                        emitter.onNext(bigImage);

                    } else {
                        // A missing cache reaches the error handler as a NullPointerException
                        // without a message, so the toast text is null.
                        emitter.onError(new NullPointerException());
                    }
                    emitter.onComplete();
                }

        )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map((bitmap) -> {
                    // The view is drawn on the main thread and this runs on the io scheduler, so
                    // disk writing stays off the main thread.
                    File dir = new File(bigImageDir);
                    if (!dir.exists()) {
                        // If mkdirs fails, the FileOutputStream below throws and the error
                        // consumer shows it as a toast.
                        dir.mkdirs();
                    }

                    // Two saves in the same millisecond get the same name, and the second
                    // overwrites the first.
                    String fileName = "activity_poster_" + System.currentTimeMillis() + ".jpg";
                    File imagePath = new File(dir, fileName);
                    // The stream closes even on failure; compress writes at the highest JPEG
                    // quality, 100.
                    try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    return imagePath;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::insertIntoGallery, (throwable) ->
                        showToast(throwable.getMessage())
                );

        // The Disposable is added after subscribe returns; when onDismiss clears the set, the
        // chain is cancelled if it has not finished.
        disposables.add(disposable);
    }

    @Override
    public void onDismiss() {
        // Cancels unfinished saves before the base dismissal logic runs.
        disposables.clear();
        super.onDismiss();
    }
}
