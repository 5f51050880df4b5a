/*
 * Shows a shop poster card in an animated popup and lets the user save it to the device gallery.
 * The card has a logo, name, address and QR code. The setters forward their data to the
 * FlowBigImageView bound in onViewCreated. A save click snapshots the card on the main thread and
 * writes a JPEG under SAVE_DIR on the io scheduler. Back on the main thread it inserts the file
 * into MediaStore, toasts the path and dismisses the popup. The pending save is held in
 * compositeDisposable, which onDismiss clears, so a closed popup gets no late callback.
 */
package com.brarino.ren.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import razerdp.util.animation.AnimationHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import razerdp.basepopup.BasePopupWindow;

public class FlowBigImagePopupWindow extends BasePopupWindow {
    /**
     * As a static final, this path is computed once when the class loads, and every saved poster
     * goes into this one folder.
     */
    private static final String SAVE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/IBD/BigImage";

    @BindView(R.id.big_flow_big_image_content)
    FlowBigImageView bigFlowBigImageContent;
    /**
     * This lives as long as the popup instance. clear() disposes the current members but leaves
     * the container usable for the next save.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FlowBigImagePopupWindow(Context context) {
        super(context);
        // setContentView hands the inflated layout to BasePopupWindow, and the onViewCreated
        // override below binds the card from it.
        setContentView(onCreateContentView());
    }

    // 其次把文件插入到系统图库
    private void saveImageToGallery(File file) {
        try {
            // The file name becomes the gallery title, with no description. If the file is
            // missing, FileNotFoundException skips both the toast and dismiss().
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            // The toast shows the full absolute path of the written JPEG.
            showToast("保存成功:" + file.getAbsolutePath());
            // The popup is dismissed only after a successful insert; on a failed save it stays
            // open and shows the error toast instead.
            super.dismiss();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_flow_big_image_layout);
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
     * All setters forward to the bound card. Until onViewCreated() has bound bigFlowBigImageContent, a call
     * throws NullPointerException.
     */
    public FlowBigImagePopupWindow setShopAddress(String address) {
        bigFlowBigImageContent.setShopAddress(address);
        return this;
    }

    public FlowBigImagePopupWindow setQrCode(Bitmap bitmap) {
        bigFlowBigImageContent.setQrCode(bitmap);
        return this;
    }

    public FlowBigImagePopupWindow setShopLogo(String url) {
        bigFlowBigImageContent.setShopLogo(url);
        return this;
    }

    public FlowBigImagePopupWindow setShopName(String name) {
        bigFlowBigImageContent.setShopName(name);
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // This fills bigFlowBigImageContent and attaches the save click, so the setters and
        // clickBigImageSave depend on it having run.
        ButterKnife.bind(this, contentView);
    }

    @OnClick
    public void clickBigImageSave() {
        // The card is captured on the main thread and written as a JPEG on the io scheduler. The
        // gallery insert and the toasts run on the main thread.
        io.reactivex.disposables.Disposable disposable = io.reactivex.Observable.<Bitmap>create(emitter -> {
            // Because of subscribeOn(mainThread), this capture runs on the UI thread, which it
            // must, since it touches the view. The cache is drawn at the card's current laid-out
            // size.
            bigFlowBigImageContent.setDrawingCacheEnabled(true);
            bigFlowBigImageContent.buildDrawingCache(true);
            // getDrawingCache returns null when the card has zero width or height, for example
            // when it has not been laid out yet.
            Bitmap bitmap = bigFlowBigImageContent.getDrawingCache();
            if (bitmap != null) {
                // The bitmap is copied before the cache is disabled, because disabling the cache
                // releases the bitmap the card owns.
                bitmap = Bitmap.createBitmap(bitmap);
                // 回收控件占用的内存
                bigFlowBigImageContent.setDrawingCacheEnabled(false);
                emitter.onNext(bitmap);
            } else {
                // A null cache becomes an error, so the chain skips the file write and goes
                // straight to the error toast.
                emitter.onError(new NullPointerException());
            }
            // After onError the emitter ignores this call, so it only ends the successful path.
            emitter.onComplete();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(bitmap -> {
                    // This runs on an io thread. If the folder cannot be created, the
                    // FileOutputStream below throws and map passes that exception to the error
                    // toast.
                    File dir = new File(SAVE_DIR);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The name is flow_poster_ followed by the current time in milliseconds and
                    // .jpg, so saves made at different moments get different files.
                    String fileName = "flow_poster_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(dir, fileName);
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // 100 is the top of JPEG's 0–100 quality range. try-with-resources closes
                        // the stream even if compress throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    // The File, not the bitmap, goes on to the main-thread subscriber.
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> FlowBigImagePopupWindow.this.saveImageToGallery(file), throwable -> {
                    // This handles both the null-cache error and any write failure raised in map.
                    showToast(throwable.getMessage());
                });
        // Stored in compositeDisposable, which onDismiss passes to clear().
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDismiss() {
        // Disposes a save still in flight, so its gallery insert, toasts and dismiss do not run
        // after the popup has closed; super then does the library's own dismiss handling.
        compositeDisposable.clear();
        super.onDismiss();
    }
}
