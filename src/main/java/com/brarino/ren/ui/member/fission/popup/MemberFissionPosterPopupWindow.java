/*
 * Popup that shows a member fission poster: a QR code image and a list of MemberLevel benefits,
 * both filled by the caller through chained setters after the view is created. Tapping save
 * snapshots the poster container view on the main thread and writes it as a JPEG on an IO thread.
 * Back on the main thread it inserts the file into the media gallery, shows a toast and dismisses.
 * The save subscription is held in a CompositeDisposable that onDismiss clears, so a pending save
 * is cancelled when the popup closes.
 */
package com.brarino.ren.ui.member.fission.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.member.MemberLevel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;

import razerdp.util.animation.AnimationHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MemberFissionPosterPopupWindow extends BasePopupWindow {

  @BindView(R.id.iv_member_fission_poster_qr_code)
  CircleImageView ivMemberFissionPosterQrCode;
  @BindView(R.id.rv_member_fission_poster_coupon_list)
  RecyclerView rvMemberFissionPosterCouponList;
  @BindView(R.id.rl_member_fission_poster_container_layout)
  RelativeLayout rlMemberFissionPosterContainerLayout;

  private MemberFissionPosterAdapter adapter;
  /**
   * Saved posters go to IBD/BigImage under the external storage root; the path is computed once,
   * when the class loads.
   */
  private static final String imageDir = Environment.getExternalStorageDirectory()
      .getAbsolutePath() + "/IBD/BigImage";

  private CompositeDisposable disposables = new CompositeDisposable();

  public MemberFissionPosterPopupWindow(Context context) {
    super(context);
    setContentView(onCreateContentView());
  }

  public View onCreateContentView() {
    return createPopupById(R.layout.popup_member_fission_poster);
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
   * adapter is only created in onViewCreated, so call this after onViewCreated has run; before that adapter is still null.
   */
  public MemberFissionPosterPopupWindow setPosterList(List<MemberLevel> posters){
    adapter.setNewData(posters);
    return this;
  }

  /**
   * Same rule as setPosterList: the QR code view is bound in onViewCreated and is null until then.
   */
  public MemberFissionPosterPopupWindow setQrCodeBitmap(Bitmap qrCode){
    ivMemberFissionPosterQrCode.setImageBitmap(qrCode);
    return this;
  }

  @Override
  public void onViewCreated(View contentView) {
    super.onViewCreated(contentView);
    ButterKnife.bind(this, contentView);
    adapter = new MemberFissionPosterAdapter();
    rvMemberFissionPosterCouponList.setAdapter(adapter);
  }

  /**
   * The generated binding attaches this to btn_fission_poster_poster_save through a debouncing
   * click listener.
   */
  @OnClick
  void clickSaveBitmap() {
    // Runs on the main thread (see subscribeOn) because it reads the view's drawing cache; a null
    // cache ends the stream with an error, and the emitter then ignores the later onComplete.
    Observable.<Bitmap>create(emitter -> {
      rlMemberFissionPosterContainerLayout.setDrawingCacheEnabled(true);
      rlMemberFissionPosterContainerLayout.buildDrawingCache(true);
      Bitmap bitmap = rlMemberFissionPosterContainerLayout.getDrawingCache();
      if (bitmap != null) {
        // The emitted bitmap is derived from the cache before the cache is switched off, since
        // turning the drawing cache off discards it.
        bitmap = Bitmap.createBitmap(bitmap);
        rlMemberFissionPosterContainerLayout.setDrawingCacheEnabled(false);
        emitter.onNext(bitmap);
      } else {
        emitter.onError(new NullPointerException());
      }
      emitter.onComplete();
    }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .map(bitmap -> {
          // Runs on an IO thread; an exception thrown while opening or writing the file reaches
          // onError and is shown as a toast.
          File appDir = new File(imageDir);
          if (!appDir.exists()) {
            appDir.mkdirs();
          }
          // The millisecond timestamp gives each save its own name, for example
          // activity_poster_1234567890123.jpg.
          String fileName = "activity_poster_" + System.currentTimeMillis() + ".jpg";
          File file = new File(appDir, fileName);
          // try-with-resources closes the stream even when compress or flush throws.
          try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
          }
          return file;
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<File>() {
          @Override
          public void onSubscribe(io.reactivex.disposables.Disposable d) {
            // Tracked so that onDismiss can cancel a save still in progress.
            disposables.add(d);
          }

          @Override
          public void onNext(File file) {
            // Back on the main thread, where the toast and dismiss in saveToGallery have to run.
            saveToGallery(file);
          }

          @Override
          public void onError(Throwable e) {
            showToast(e.getMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * The success toast and dismiss() only run if insertImage did not throw. A missing file is only
   * logged.
   */
  private void saveToGallery(File file) {
    try {
      MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(),
          file.getName(), null);
      showToast("保存成功:" + file.getAbsolutePath());
      super.dismiss();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
  }

  private void showToast(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onDismiss() {
    // clear disposes any pending save but leaves the container usable, so a save after the popup
    // is shown again is still tracked.
    disposables.clear();
    super.onDismiss();
  }
}
