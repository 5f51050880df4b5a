/*
 * Keeps the cover picture selection and syncs it with the server. loadComplement fetches the
 * stored record, and showComplement turns its picture string into the single selected item. Picker
 * and preview results then add to or replace selectedImages, and preview results also recompute
 * removedUrls. save uploads the local files, compressed off the main thread, together with
 * removedUrls in one multipart form. complement stays null until a load finishes, and picking and
 * previewing wait for it.
 */
package com.brarino.ren.ui.shop.complement.cover;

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

public class ShopComplementCoverPresenterImpl implements ShopComplementCoverPresenter {

    private CompositeDisposable disposables;
    private ShopComplementCoverView view;
    /**
     * The selection the view shows, sized for the single cover slot.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>(1);
    private ShopComplement complement;
    /**
     * Comma-separated stored URLs the user removed; sent as the delete field on save, and empty
     * until a preview result changes it.
     */
    private String removedUrls = "";

    ShopComplementCoverPresenterImpl(ShopComplementCoverView view) {
        this.view = view;
        view.onValue(this);
    }

    private void showComplement(ShopComplement complement) {
        // Clearing first makes a reload replace the selection rather than add to it.
        selectedImages.clear();
        this.complement = complement;
        // Also sets the save button's enabled state from whether the record is modifiable.
        view.showStatus(complement.getStatusMsg(), complement.isModifiable());
        if (StringUtils.isNotEmpty(complement.getComplementPics())) {
            ImageItem imageItem = new ImageItem();
            // The whole stored string becomes one item; a server URL keeps its http prefix, which
            // save uses to skip it.
            imageItem.path = complement.getComplementPics();
            selectedImages.add(imageItem);
        }
        view.showImages(selectedImages);
    }

    @Override
    public void save(Context context) {
        if (selectedImages.size() == 0) {
            view.showToast("请添加商家介绍图片");
            return;
        }

        // The form is built across the chain: the delete part first, then one part per compressed
        // file. Because delete is always present, the body has at least one part, which OkHttp's
        // build requires.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("delete", removedUrls);

        // Only local pictures are compressed and uploaded
        Disposable disposable = io.reactivex.Observable.fromIterable(selectedImages)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(item -> item.path)
                .filter(path -> StringUtils.notContains(path, "http"))
                .distinct()
                .toList()
                .map(paths -> {
                    // paths holds what is left after the http filter and distinct; a selection
                    // that holds only a server URL gives an empty list here.
                    Luban.Builder compressor = Luban.with(context);
                    compressor.load(paths);
                    // get compresses synchronously, which is why this step runs on the io
                    // scheduler.
                    return compressor.get();
                })
                .map(files -> {
                    for (File file : files) {
                        builder.addFormDataPart("IMAGE_" + file.getName(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    }
                    // The upload runs in the next map through blockingFirst on this io thread, so
                    // its errors reach the same error handler as compression errors.
                    return builder.build();
                })
                .map(body -> ApiRepository.INSTANCE.addShopComplementHead(body).blockingFirst())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(response -> {
                    // doOnSubscribe showed the dialog when save subscribed; both outcomes hide it.
                    view.hideLoading();
                    view.showToast(response.message);
                    // Success shows the server's message, then closes the screen.
                    view.close();
                }, throwable -> {
                    // A failure in compression, form building or upload lands here and leaves the
                    // selection unchanged.
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 17 is the request code pickImages uses; the picked items are appended to the current
        // selection.
        if (requestCode == 17 && resultCode == 1004 && null != data) {
            ArrayList<ImageItem> imageItems = data.getParcelableArrayListExtra("extra_result_items");
            if (null != imageItems) {
                selectedImages.addAll(imageItems);
                view.showImages(selectedImages);
            }
        } else if (requestCode == 34 && resultCode == 1005 && null != data) {
            // 34 is the code previewImage uses. The returned list replaces the selection, since
            // the preview can delete items, and removedUrls is computed again from it.
            ArrayList<ImageItem> imageItems = data.getParcelableArrayListExtra("extra_image_items");
            if (null != imageItems) {
                selectedImages.clear();
                selectedImages.addAll(imageItems);
                view.showImages(selectedImages);
                removedUrls = removeImages(selectedImages);
            }
        }
    }

    @Override
    public void previewImage(int position) {
        // Does nothing before the record has loaded or while it is under review.
        if (complement != null && !complement.isReviewing()) {
            view.openPreview(34, selectedImages, position);
        }
    }

    @Override
    public void loadComplement() {
        // self is used only for the showComplement method reference.
        ShopComplementCoverPresenterImpl self = this;
        Disposable disposable = ApiRepository.INSTANCE.fetchShopComplementInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(self::showComplement, throwable -> {
                    // On failure, complement becomes a default record and the view keeps its empty
                    // list; whether picking is then allowed depends on that record's isReviewing.
                    complement = ShopComplement.getDefault();
                });
        disposables.add(disposable);
    }

    @Override
    public void pickImages() {
        if (complement != null && !complement.isReviewing()) {
            // Asks for the free slots as 1 - size, for example 1 when nothing is selected; the
            // adapter shows its add item only then, so a tap never asks for 0.
            view.openImagePicker(17, 1 - selectedImages.size());
        }
    }

    // Comma-separated URLs of the stored pictures that are no longer selected
    public String removeImages(ArrayList<ImageItem> newItems) {
        // Example: stored a,b with new items [b] leaves a, so the result is a; with no record or
        // no stored pictures it returns an empty string.
        if (complement != null && !TextUtils.isEmpty(complement.getComplementPics())) {
            // Copied into an ArrayList because the list from Arrays.asList cannot shrink, and
            // remove is needed below.
            List<String> oldItems = new ArrayList<>(Arrays.asList(complement.getComplementPics().split(",")));
            // split drops trailing empty strings, so a value made only of commas gives an empty
            // list.
            if (oldItems.isEmpty()) {
                return "";
            }
            for (ImageItem item : newItems) {
                // Takes out the first equal URL only; new local paths match nothing.
                oldItems.remove(item.path);
            }
            StringBuilder sb = new StringBuilder();
            for (String url : oldItems) {
                if (sb.length() == 0) {
                    sb.append(url);
                } else {
                    sb.append(",").append(url);
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    @Override
    public void onPause2() {
        // Creates the container once; later calls keep the existing one and the requests in it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes the running requests but leaves the container usable for later ones.
        disposables.clear();
    }

}
