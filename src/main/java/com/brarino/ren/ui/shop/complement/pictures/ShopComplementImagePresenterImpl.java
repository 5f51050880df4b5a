/*
 * Drives the shop complement image screen. It loads the saved record, turns the record's
 * comma-separated picture paths into the selection, updates the selection from picker and preview
 * results, and uploads it. Paths containing http are treated as already stored and are not sent
 * again; only local files are compressed and uploaded, together with the saved paths the user
 * removed. Every subscription goes into one CompositeDisposable that subscribe() creates and
 * unsubscribe() clears, so subscribe must run before loadComplement or saveImages.
 */
package com.brarino.ren.ui.shop.complement.pictures;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.ShopComplement;
import com.brarino.ren.repository.ApiRepository;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;

public class ShopComplementImagePresenterImpl implements ShopComplementPresenter {
  private ShopComplementImageView view;
  private ArrayList<ImageItem> selectedImages = new ArrayList<>(3);
  private CompositeDisposable disposables;
  private ShopComplement complement;
  /**
   * Holds the comma-joined saved paths removed in the preview screen and is sent as the delete
   * field; it stays empty until a preview returns.
   */
  private String deletedPics = "";

  ShopComplementImagePresenterImpl(ShopComplementImageView view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  private void bindComplement(ShopComplement complement) {
    // Clearing first makes a reload replace the selection rather than add to it.
    selectedImages.clear();
    this.complement = complement;
    view.showStatus(complement.getStatusMsg(), complement.isModifiable());

    if (StringUtils.isNotEmpty(complement.getComplementPics())) {
      // For example, "u1,u2" gives two items with paths u1 and u2; an empty value leaves the
      // selection empty.
      for (String image : complement.getComplementPics().split(",")) {
        ImageItem item = new ImageItem();
        item.path = image;
        selectedImages.add(item);
      }
    }

    view.showImages(selectedImages);
  }

  // request code 17: image grid, 34: preview
  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 17 && resultCode == 1004) {
      if (data != null) {
        ArrayList<ImageItem> candidates = data.getParcelableArrayListExtra("extra_result_items");
        if (candidates != null) {
          // New picks are appended to whatever is already selected.
          selectedImages.addAll(candidates);
          view.showImages(selectedImages);
        }
      }
    } else if (requestCode == 34 && resultCode == 1005) {
      if (data != null) {
        ArrayList<ImageItem> candidates = data.getParcelableArrayListExtra("extra_image_items");
        if (candidates != null) {
          // The preview returns the full remaining list, so it replaces the selection, and the
          // removed saved paths are worked out again from that list.
          selectedImages.clear();
          selectedImages.addAll(candidates);
          view.showImages(selectedImages);
          deletedPics = buildRemainingPics(selectedImages);
        }
      }
    }
  }

  @Override
  public void previewImage(int position) {
    // Preview and picker both do nothing until a record has loaded, and nothing while it is under
    // review.
    if (complement != null && !complement.isReviewing()) {
      view.previewImages(34, selectedImages, position);
    }
  }

  @Override
  public void saveImages(Context context) {
    // With an empty selection, a toast is shown and no request is made.
    if (selectedImages.isEmpty()) {
      view.showToast("请添加商家介绍图片");
      return;
    }

    MultipartBody.Builder builder = new MultipartBody.Builder();
    builder.setType(MultipartBody.FORM);
    builder.addFormDataPart("delete", deletedPics);

    // Everything up to the upload runs on IO threads, and blockingFirst inside map turns the
    // network call into a single value in the chain. showLoading runs when the chain is
    // subscribed, on the caller's thread.
    Disposable subscribe = io.reactivex.Observable.fromIterable(selectedImages)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map(item -> item.path)
        .filter(path -> StringUtils.notContains(path, "http"))
        .distinct()
        .toList()
        .map(files -> {
          // At this point the list holds only distinct local paths; Luban compresses them
          // synchronously on this IO thread.
          Luban.Builder luban = Luban.with(context);
          luban.load(files);
          return luban.get();
        })
        .map(compressedFiles -> {
          for (File file : compressedFiles) {
            // Each compressed file becomes one form part named IMAGE_ followed by its file name.
            builder.addFormDataPart("IMAGE_" + file.getName(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
          }

          return builder.build();
        })
        .map(req -> ApiRepository.INSTANCE.addShopComplement(req).blockingFirst())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> view.showLoading())
        .subscribe(response -> {
          // On success the screen closes; on failure it stays open and shows the error message as
          // a toast.
          view.hideLoading();
          view.showToast(response.message);
          view.closeView();
        }, t -> {
          view.showToast(t.getMessage());
          view.hideLoading();
        });
    disposables.add(subscribe);
  }

  @Override
  public void openImagePicker() {
    if (complement != null && !complement.isReviewing()) {
      // The limit is the room left: with one image selected, 3 - 1 = 2 more can be picked.
      view.openImageGrid(17, 3 - selectedImages.size());
    }
  }

  /**
   * Returns the saved paths that are not in candidates, comma-joined in their saved order; each
   * candidate removes one matching entry. For example, saved "a,b,c" with candidates a and c gives
   * "b", and with no record or no saved pictures the result is an empty string.
   */
  public String buildRemainingPics(ArrayList<ImageItem> candidates) {
    if (complement == null || TextUtils.isEmpty(complement.getComplementPics())) {
      return "";
    }
    String pics = complement.getComplementPics();
    List<String> remainingList = new ArrayList<>(Arrays.asList(pics.split(",")));
    if (remainingList.isEmpty()) {
      return "";
    }
    for (ImageItem item : candidates) {
      remainingList.remove(item.path);
    }

    StringBuilder builder = new StringBuilder();
    for (String pic : remainingList) {
      if (builder.length() == 0) {
        builder.append(pic);
      } else {
        builder.append(",");
        builder.append(pic);
      }
    }
    return builder.toString();
  }

  @Override
  public void subscribe() {
    // The container is created only once, so repeated onStart calls reuse it, and clear() in
    // unsubscribe leaves it usable.
    if (disposables == null) {
      disposables = new CompositeDisposable();
    }
  }

  @Override
  public void loadComplement() {
    Disposable subscribe = ApiRepository.INSTANCE.fetchShopComplement()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(complement -> {
          bindComplement(complement);
        }, e -> {
          // On failure a default record is stored without bindComplement, so the status and list
          // stay unset, but the null checks in openImagePicker and previewImage pass.
          this.complement = ShopComplement.getDefault();
        });

    disposables.add(subscribe);
  }

  @Override
  public void unsubscribe() {
    disposables.clear();
  }
}
