/*
 * Holds the upload form's state, the selected images and the chosen category id, and turns user
 * actions into view calls. Pages are opened with request codes 1, 4 and 8. handleActivityResult,
 * fed by the activity, matches results by those same codes to update the state. submitAdvert
 * validates the form, compresses the images on an IO thread, posts one multipart form and reports
 * back on the main thread. Running subscriptions are kept in disposables, which onPause2 creates
 * and onResume2 clears.
 */
package com.brarino.ren.ui.advert.upload;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.UploadTypeItem;
import com.brarino.ren.repository.ApiRepository;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;

public class AdvertUploadPresenterImpl implements AdvertUploadPresenter {

    private CompositeDisposable disposables;

    private AdvertUploadView view;
    private String classId;
    /**
     * Picker and preview results both land here; openImagePicker caps new picks at three minus
     * this list's size.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>(3);

    AdvertUploadPresenterImpl(AdvertUploadView view) {
        this.view = view;
        view.attachPresenter(this);
    }

    @Override
    public void submitAdvert(String name, String content, boolean up) {
        // Checks run in the order name, content, category, images. The first one that fails shows
        // its toast, and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            view.showToast("请填写服务名称");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            view.showToast("请填写你要发布的服务动态");
            return;
        }

        if (TextUtils.isEmpty(classId)) {
            view.showToast("请选择服务类型");
            return;
        }

        if (selectedImages.isEmpty()) {
            view.showToast("请添加商品图片");
            return;
        }

        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.setType(MultipartBody.FORM);
        requestBuilder.addFormDataPart("name", name);
        requestBuilder.addFormDataPart("desc", content);
        requestBuilder.addFormDataPart("status", up ? "1" : "0");
        requestBuilder.addFormDataPart("classid", classId);

        // Each distinct path is compressed by Luban synchronously on the IO thread. Its first
        // output file is appended as a part named IMAGE_ plus the file name. toList waits for
        // every image before the body is built, and two items with the same path produce a single
        // part.
        Observable.fromIterable(selectedImages)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(item -> item.path)
                .distinct()
                .map(path -> {
                    Luban.Builder luban = Luban.with(view.getContext());
                    luban.load(path);
                    return (File) luban.get().get(0);
                })
                .doOnNext(file -> requestBuilder.addFormDataPart("IMAGE_" + file.getName(), file.getName(),
                                RequestBody.create(MediaType.parse("image/*"), file)))
                .toList()
                .map(list -> requestBuilder.build())
                .map(ApiRepository.INSTANCE::addAd)
                .map(Observable::blockingFirst)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new SingleObserver<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is kept so onResume2 can cancel the upload when the
                        // fragment's view is destroyed.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse httpResponse) {
                        view.hideLoading();
                        view.onUploadSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        e.printStackTrace();
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void openImagePicker() {
        // For example, with one image already chosen the grid allows two more.
        view.openImageGrid(4, 3 - selectedImages.size());
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results append to the selection, so one existing image plus two picks gives
        // three.
        if (requestCode == 4 && resultCode == 1004) { // IMAGE_PICKER
            if (data != null) {
                ArrayList<ImageItem> items = data.getParcelableArrayListExtra("extra_result_items");

                if (items != null) {
                    selectedImages.addAll(items);
                    view.updateSelectedImages(selectedImages);
                }
            }
        } else if (requestCode == 8 /* IMAGE PREVIEW */ && resultCode == 1005) {
            if (data != null) {
                ArrayList<ImageItem> items = data.getParcelableArrayListExtra("extra_image_items");

                if (items != null) {
                    // Preview returns the whole remaining list, so the selection is replaced
                    // rather than appended.
                    selectedImages.clear();
                    selectedImages.addAll(items);
                    view.updateSelectedImages(selectedImages);
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("extra_classify_item")) {
                UploadTypeItem item = data.getParcelableExtra("extra_classify_item");
                if (item != null) {
                    // classId is what submitAdvert checks and then sends as classid.
                    this.classId = item.getId();

                    view.setClassifyName(item.getName());
                }
            }
        }
    }

    @Override
    public void previewImage(int position) {
        view.openImagePreview(8, selectedImages, position);
    }

    @Override
    public void onPause2() {
        if (disposables == null) disposables = new CompositeDisposable();
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }

    @Override
    public void openCategoryPicker() {
        view.openClassifyPage(1);
    }
}
