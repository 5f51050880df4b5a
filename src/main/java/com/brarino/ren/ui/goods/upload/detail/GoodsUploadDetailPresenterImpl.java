/*
 * Keeps the list of detail images and tracks whether the user changed it. On submit it either
 * hands back the original image string unchanged, or uploads the new images and returns the string
 * the server sends back. originalImages is the comma-joined list the screen was opened with;
 * loadInitialData turns it into the editable list, and each deletion is compared against it to
 * build deletedImages. onPause2 must run first, because it creates the image list and the
 * disposable container that the other methods use.
 */
package com.brarino.ren.ui.goods.upload.detail;

import android.content.Intent;
import android.text.TextUtils;

import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.repository.ApiRepository;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;

public class GoodsUploadDetailPresenterImpl implements GoodsUploadDetailPresenter {

    private GoodsUploadDetailView view;
    private CompositeDisposable disposables;
    private ArrayList<ImageItem> selectedImages;
    private ApiRepository repository;
    private String originalImages;
    private String descImages;
    /**
     * Set by any picker or preview result; while it is false, submitDetail sends nothing to the
     * server.
     */
    private boolean imagesChanged;
    /**
     * The comma-joined original paths that are no longer in the list, recomputed after each
     * preview result.
     */
    private String deletedImages;

    /**
     * descImages here holds the text used to prefill the description box, as loadInitialData
     * shows.
     */
    GoodsUploadDetailPresenterImpl(GoodsUploadDetailView view, String originalImages, String descImages, ApiRepository repository) {
        this.view = view;
        this.originalImages = originalImages;
        this.descImages = descImages;
        this.repository = repository;

        view.onValue(this);
    }

    /**
     * Comma-joins each item's path. Two items "x" and "y" give "x,y", and an empty list gives "".
     */
    private String buildImageString(ArrayList<ImageItem> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (builder.length() == 0) {
                builder.append(list.get(i).path);
            } else {
                builder.append(",");
                builder.append(list.get(i).path);
            }
        }
        return builder.toString();
    }

    /**
     * Returns the originals missing from the list, in their original order. With originalImages
     * "a,b,c" and list paths a and c, the result is "b"; with no originals it is "".
     */
    private String findRemovedImages(ArrayList<ImageItem> list) {
        if (TextUtils.isEmpty(originalImages)) {
            return "";
        }

        List<String> paths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            paths.add(list.get(i).path);
        }

        List<String> orlist = Arrays.asList(originalImages.split(","));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < orlist.size(); i++) {
            if (!paths.contains(orlist.get(i))) {
                if (builder.length() == 0) {
                    builder.append(orlist.get(i));
                } else {
                    builder.append(",");
                    builder.append(orlist.get(i));
                }
            }
        }

        return builder.toString();
    }

    @Override
    public void previewImage(int index) {
        view.openImagePreview(4, selectedImages, index);
    }

    @Override
    public void submitDetail(String detail) {
        // Empty text stops here in every case, even when the images changed.
        if (TextUtils.isEmpty(detail)) {
            view.showToast("请填写商品详情");
            return;
        }

        /**
         *  图片未改动，直接返回原图片和已填写的文本
         */
        if (!imagesChanged) {
            Logger.error("un modify image.");
            view.returnResult(originalImages, detail);
            return;
        }

        // An empty list does not stop the upload; the request still carries the old and deleted
        // image fields.
        if (selectedImages.isEmpty()) {
            Logger.error("image list empty.");
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The server gets the full original list and, when any were removed, the removed ones.
        if (StringUtils.isNotEmpty(originalImages)) {
            builder.addFormDataPart("poldimgurl", originalImages);
        }

        if (StringUtils.isNotEmpty(deletedImages)) {
            builder.addFormDataPart("pdelete", deletedImages);
        }

        /**
         * 上传新添加的图片
         */
        Observable.<List<String>>create(emitter -> {
            List<String> pathList = new ArrayList<>();

            for (ImageItem imageItem : selectedImages) {
                // Paths are de-duplicated, and any path containing "http" is left out, so only the
                // other entries are compressed and sent.
                if (!pathList.contains(imageItem.path) && !imageItem.path.contains("http")) {
                    pathList.add(imageItem.path);
                }
            }

            emitter.onNext(pathList);
            emitter.onComplete();
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(list -> {
                    // With no new files the body holds only the text fields. If it holds no part
                    // at all, OkHttp's build throws and onError shows the failure toast.
                    if (list.size() > 0) {
                        Luban.Builder compressor = Luban.with(view.getContext());
                        compressor.load(list);
                        List<File> files = compressor.get();

                        for (File file : files) {
                            builder.addFormDataPart(file.getName(), file.getName(),
                                    RequestBody.create(MediaType.parse("image/*"), file));
                        }
                    }

                    return builder.build();
                })
                .flatMap(request -> repository.uploadGoodsDescImage(request))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String images) {
                        // Ends the screen with the returned images and the entered text.
                        view.returnResult(images, detail);
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        view.hideLoading();
                        view.showToast("提交失败，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void loadInitialData() {
        if (StringUtils.isNotEmpty(descImages)) {
            view.setDesc(descImages);
        }

        if (StringUtils.isNotEmpty(originalImages)) {
            // Splits on commas, so "a,b" gives two items with those paths, which are then shown in
            // the grid.
            String[] array = originalImages.split(",");
            for (String imageUrl : array) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = imageUrl;
                selectedImages.add(imageItem);
            }
            view.showSelectedImages(selectedImages);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker result: appends the new items and marks the list changed, leaving deletedImages
        // as it was.
        if (requestCode == 1 && resultCode == 1004) {
            //添加图片返回
            ArrayList<ImageItem> result = data.getParcelableArrayListExtra("extra_result_items");
            if (result != null) {
                imagesChanged = true;
                selectedImages.addAll(result); // add selected images
                view.showSelectedImages(selectedImages);

                buildImageString(selectedImages);
            }
        } else if (requestCode == 4 && resultCode == 1005) {
            //删除图片返回
            ArrayList<ImageItem> result = data.getParcelableArrayListExtra("extra_image_items");
            // Preview result: replaces the list and recomputes deletedImages against
            // originalImages, so it always reflects the latest list.
            if (result != null) {
                imagesChanged = true;
                selectedImages.clear();
                selectedImages.addAll(result); // set changed images
                view.showSelectedImages(selectedImages);

                deletedImages = findRemovedImages(selectedImages);
                buildImageString(selectedImages);
            }
        }
    }

    @Override
    public void pickImages() {
        int currentSize = selectedImages.size();
        // Caps the total at three images, the same limit as on the add screen.
        view.openImagePicker(1, 3 - currentSize);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (selectedImages == null) {
            selectedImages = new ArrayList<>(3);
        }
    }

    @Override
    public void onResume2() {
        disposables.dispose();
    }
}
