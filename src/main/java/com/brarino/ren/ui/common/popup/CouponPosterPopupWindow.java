/*
 * Displays a coupon poster popup and can save the poster to the device gallery. The constructor
 * inflates the layout, and onViewCreated binds its views and the save click through ButterKnife;
 * the setters depend on that binding. A save draws the content layout into a bitmap on the main
 * thread and writes a JPEG on the io scheduler. Back on the main thread it registers the JPEG with
 * MediaStore, shows a toast and dismisses the popup. Save subscriptions are held in a
 * CompositeDisposable that onDismiss clears.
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
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import razerdp.util.animation.AnimationHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import razerdp.basepopup.BasePopupWindow;

public class CouponPosterPopupWindow extends BasePopupWindow {

    /**
     * Evaluated once when the class loads, under the external storage root; clickSaveBitmap
     * creates the directory when it is missing.
     */
    private static final String bigImageDir = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/IBD/BigImage";

    @BindView(R.id.tv_fl_popup_big_image_coupon_value)
    TextView tvFlPopupBigImageCouponValue;
    @BindView(R.id.iv_popup_big_image_coupon_qr)
    ImageView ivPopupBigImageCouponQr;
    @BindView(R.id.cl_popup_big_image_content_layout)
    ConstraintLayout clPopupBigImageContentLayout;


    private Context context;

    /**
     * Holds the subscription of each save chain so that onDismiss can cancel saves that are still
     * running.
     */
    private CompositeDisposable disposables;

    public CouponPosterPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        disposables = new CompositeDisposable();
    }


    /**
     * On success the toast shows the full file path and then super.dismiss() runs. If insertImage throws
     * FileNotFoundException, only the stack trace is printed: no toast appears and dismiss() is not
     * reached.
     */
    private void insertIntoGallery(File photoFile) {
        try {
            // Uses the file name as the image title and passes no description; the returned URI
            // string is ignored, and the JPEG under bigImageDir is not removed.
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
        return createPopupById(R.layout.popup_coupon_poster);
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
     * The field is assigned only when ButterKnife.bind runs in onViewCreated. Calling this before then throws
     * NullPointerException.
     */
    public CouponPosterPopupWindow setCouponValue(String couponValue) {
        tvFlPopupBigImageCouponValue.setText(couponValue);
        return this;
    }

    /**
     * Has the same binding precondition as setCouponValue.
     */
    public CouponPosterPopupWindow setCouponQr(Bitmap couponQr) {
        ivPopupBigImageCouponQr.setImageBitmap(couponQr);
        return this;
    }


    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Fills the @BindView fields and attaches the save click listener; the returned Unbinder
        // is not kept.
        ButterKnife.bind(this, view);

    }

    /**
     * No id is given here; the binding class attaches this method to btn_popup_big_image_save
     * through a debouncing listener.
     */
    @OnClick
    void clickSaveBitmap() {
        // Render the poster layout into a bitmap, write it as a JPEG and add it to the gallery
        Observable.<Bitmap>create(emitter -> {
                    // subscribeOn(mainThread) runs this block on the main thread, where the live
                    // view is drawn into its cache.
                    clPopupBigImageContentLayout.setDrawingCacheEnabled(true);
                    clPopupBigImageContentLayout.buildDrawingCache(true);
                    Bitmap drawingCache = clPopupBigImageContentLayout.getDrawingCache();
                    if (drawingCache != null) {
                        Bitmap bigImage = Bitmap.createBitmap(drawingCache);
                        clPopupBigImageContentLayout.setDrawingCacheEnabled(false);
                        emitter.onNext(bigImage);

                    } else {
                        // The NullPointerException carries no message, so the toast in onError
                        // below receives a null message.
                        emitter.onError(new NullPointerException());
                    }
                    emitter.onComplete();
                }

        )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map((bitmap) -> {
                    // The view is drawn on the main thread; this step runs on the io scheduler,
                    // which keeps file writing off the main thread. observeOn then moves the toast
                    // and gallery insert back to the main thread.
                    File dir = new File(bigImageDir);
                    if (!dir.exists()) {
                        // The mkdirs result is not checked; if the directory is still absent,
                        // FileOutputStream throws and the error ends in onError.
                        dir.mkdirs();
                    }

                    // Millisecond timestamps keep names apart, but two saves in the same
                    // millisecond share a name and the later file replaces the earlier one.
                    String fileName = "activity_poster_" + System.currentTimeMillis() + ".jpg";
                    File imagePath = new File(dir, fileName);
                    // The stream is closed even if compress or flush throws; an IOException thrown
                    // inside map reaches onError.
                    try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    return imagePath;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(File file) {

                        insertIntoGallery(file);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showToast(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDismiss() {
        // Disposes pending save subscriptions before the base class finishes dismissing, so a
        // result that arrives late triggers no insert or toast.
        disposables.clear();
        super.onDismiss();
    }

}
