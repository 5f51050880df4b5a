/*
 * Shows a member rebate poster card in an animated popup and saves a snapshot of it to the device
 * gallery. setQrCode and setCouponList forward data to the MemberRabateShareView bound in
 * onViewCreated. A save click captures the card on the main thread and writes a JPEG under
 * SAVE_DIR on the io scheduler. Back on the main thread it inserts the file into MediaStore,
 * toasts the path and dismisses. The Observer's onSubscribe puts the subscription into
 * compositeDisposable, which onDismiss clears, so a popup that has been closed gets no late
 * callbacks.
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
import com.brarino.ren.data.bean.member.MemberLevel;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import razerdp.util.animation.AnimationHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MemberRebateBigImageWindow extends BasePopupWindow {
    /**
     * This is the same folder as FlowBigImagePopupWindow's SAVE_DIR, and the two file-name
     * prefixes keep the two kinds of poster apart.
     */
    private static final String SAVE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/IBD/BigImage";

    @BindView(R.id.member_rebate_share_view)
    MemberRabateShareView memberRebateShareView;
    /**
     * Lives as long as the popup. clear() in onDismiss disposes the pending save but leaves the
     * container usable for a later one.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public MemberRebateBigImageWindow(Context context) {
        super(context);
        // setContentView passes the layout to BasePopupWindow, and the onViewCreated override
        // below binds the card from it.
        setContentView(onCreateContentView());
    }

    // 其次把文件插入到系统图库
    private void saveImageToGallery(File file) {
        // If the file is missing, FileNotFoundException skips both the toast and dismiss().
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            showToast("保存成功:" + file.getAbsolutePath());
            // The popup is dismissed only after a successful insert; on a failed save it stays
            // open with the error toast.
            super.dismiss();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_member_rebate_big_image);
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
     * The setters forward to the bound card. Before onViewCreated() binds memberRebateShareView, a call throws
     * NullPointerException.
     */
    public MemberRebateBigImageWindow setQrCode(Bitmap bitmap) {
        memberRebateShareView.setQrCode(bitmap);
        return this;
    }

    public MemberRebateBigImageWindow setCouponList(List<MemberLevel> list) {
        memberRebateShareView.setCouponList(list);
        return this;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // This fills memberRebateShareView and attaches the save click, so both setters and
        // clickSaveBitmap depend on it having run.
        ButterKnife.bind(this, contentView);
    }

    @OnClick
    void clickSaveBitmap() {
        // Capture runs on the main thread and file writing on the io scheduler. The gallery
        // insert and the toasts run on the main thread.
        io.reactivex.Observable.<Bitmap>create(emitter -> {
            // Because of subscribeOn(mainThread), this capture runs on the UI thread, which is
            // needed because it reads the view's drawing cache.
            memberRebateShareView.setDrawingCacheEnabled(true);
            memberRebateShareView.buildDrawingCache(true);
            // The result is null when the card has zero width or height, for example before
            // layout, and that case takes the onError branch below.
            Bitmap bitmap = memberRebateShareView.getDrawingCache();
            if (bitmap != null) {
                // The bitmap is copied first, because disabling the cache on the next line
                // releases the bitmap the card owns.
                bitmap = Bitmap.createBitmap(bitmap);
                // 回收控件占用的内存
                memberRebateShareView.setDrawingCacheEnabled(false);
                emitter.onNext(bitmap);
            } else {
                // A null cache turns into an error, so nothing is written and the error toast
                // shows.
                emitter.onError(new NullPointerException());
            }
            // After onError the emitter ignores this call, so it only ends the successful path.
            emitter.onComplete();
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(bitmap -> {
                    // This runs on an io thread. If the folder cannot be created, FileOutputStream
                    // throws and the exception reaches onError.
                    File dir = new File(SAVE_DIR);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The name is activity_poster_ followed by the current time in milliseconds
                    // and .jpg.
                    String fileName = "activity_poster_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(dir, fileName);
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // Quality 100 is the top of JPEG's 0–100 range. try-with-resources closes
                        // the stream even if compress throws.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The handle arrives here and is added to compositeDisposable, which
                        // onDismiss passes to clear().
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(File file) {
                        // Runs on the main thread, because observeOn(mainThread) comes before
                        // subscribe.
                        saveImageToGallery(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This handles both the null-cache error and any failure in the file
                        // write.
                        showToast(e.getMessage());
                    }

                    // Nothing is needed here, since the success work happens in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDismiss() {
        // Disposes a save still running, so no insert, toast or dismiss happens after the popup
        // has closed; super then runs the library's own dismiss handling.
        compositeDisposable.clear();
        super.onDismiss();
    }
}
