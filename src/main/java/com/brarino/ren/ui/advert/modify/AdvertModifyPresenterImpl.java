/*
 * Holds one advert edit: fills the view from the routed ShopAdsItem, updates the category id,
 * image list and removed-picture value from classify, picker and preview results, then validates
 * and submits. Submission compresses only local images, adds them to a multipart form beside the
 * text fields and posts it through ApiRepository on an IO thread, reporting on the main thread.
 * onPause2 must run before image or submit calls, since it creates the list and disposable
 * container; onResume2 cancels pending uploads.
 */
package com.brarino.ren.ui.advert.modify;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aldetor.common.util.Logger;
import com.aldetor.common.util.StringUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.data.bean.UploadTypeItem;
import com.brarino.ren.repository.ApiRepository;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;

public class AdvertModifyPresenterImpl implements AdvertModifyPresenter {

    /**
     * These request codes let onActivityResult tell the classify, album and preview results apart.
     */
    private static final int REQUEST_CODE_ADD_CLASSIFY = 1;
    /**
     * Upper bound on images per advert; the album picker only gets the slots still free.
     */
    private static final int MAX_ALBUM_PICK_COUNT = 3;
    private static final int REQ_CODE_OP_IMAGE_ALBUM = 4;
    private static final int REQ_CODE_PREVIEW_IMAGE = 8;
    private static final String EXTRA_KEY_CLASSIFY_ITEM = "extra_classify_item";

    private ShopAdsItem advertItem;
    private AdvertModifyView view;
    private ArrayList<ImageItem> selectedImages;
    private CompositeDisposable disposables;

    /**
     * Starts as the advert's class id and is replaced by the classify result's id; submit rejects
     * it when empty.
     */
    private String categoryId;
    /**
     * Set only by a preview result; while null it goes out as an empty pdelete field.
     */
    private String removedPictures;

    AdvertModifyPresenterImpl(AdvertModifyView view, ShopAdsItem advertItem) {
        this.advertItem = advertItem;
        this.view = view;
        this.view.setPresenter(this);
    }

    /**
     * Maps a class id string to its display name; an id not listed, such as "2", gives an empty
     * string.
     */
    private String toCategoryName(String classId) {
        String category;
        switch (classId) {
            case "1":
                category = "餐饮美食";
                break;
            case "5":
                category = "休闲娱乐";
                break;
            case "6":
                category = "酒店住宿";
                break;
            case "7":
                category = "美妆丽人";
                break;
            case "8":
                category = "运动养生";
                break;
            case "9":
                category = "家居建材";
                break;
            case "10":
                category = "数码电器";
                break;
            case "11":
                category = "日用百货";
                break;
            case "12":
                category = "母婴亲子";
                break;
            case "13":
                category = "便民服务";
                break;
            case "14":
                category = "医疗健康";
                break;
            case "15":
                category = "汽车/服务";
                break;
            case "16":
                category = "教育培训";
                break;
            case "17":
                category = "媒体/广告";
                break;
            default:
                category = "";
                break;
        }
        return category;
    }

    /**
     * check image is local file or not
     *
     * @param imageUri image uri string
     * @return true -> local,false -> another sources
     */
    private static boolean isLocalImage(String imageUri) {
        // If it is not contained 'http', it should be regarded as local uri or file.
        return !imageUri.contains("http");
    }

    @Override
    public void onAddImageClick() {
        // The limit is the free slots: with 1 image selected the picker opens with 3 - 1 = 2.
        view.openImageGrid(REQ_CODE_OP_IMAGE_ALBUM,
                MAX_ALBUM_PICK_COUNT - selectedImages.size());
    }

    @Override
    public void loadAdvertDetail() {
        // Without a routed advert the form stays empty.
        if (advertItem == null) return;

        Logger.error(advertItem.toString());

        view.showName(advertItem.getName());
        String photo = advertItem.getPhoto();
        categoryId = advertItem.getClassId();
        view.showCategory(toCategoryName(categoryId));
        // Status 1 turns the switch on; any other number turns it off.
        view.setUpChecked(Integer.parseInt(advertItem.getStatus()) == 1);
        view.showContent(advertItem.getDesc());
        // Stored photos are comma separated: "a.jpg,b.jpg" becomes two items appended to the list,
        // each with that string as its path.
        if (StringUtils.isNotEmpty(photo)) {
            String[] imageList = photo.split(",");
            for (String imageUrl : imageList) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = imageUrl;
                selectedImages.add(imageItem);
            }
            view.showImages(selectedImages);
        }
    }

    /**
     * Each branch checks both the request code and its own result code before reading its extra,
     * and ignores absent data.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQ_CODE_OP_IMAGE_ALBUM
                && resultCode == 1004
                && data != null) {
            ArrayList<ImageItem> resultImages = data.getParcelableArrayListExtra("extra_result_items");
            if (resultImages != null) {
                selectedImages.addAll(resultImages);
                view.showImages(selectedImages);
            }
        } else if (requestCode == REQ_CODE_PREVIEW_IMAGE
                && resultCode == 1005
                && data != null) {
            ArrayList<ImageItem> resultImages = data.getParcelableArrayListExtra("extra_image_items");
            if (resultImages != null) {
                // The preview returns the full remaining list, so it replaces the current one, and
                // the removed-picture value is recomputed from the advert against it.
                selectedImages.clear();
                selectedImages.addAll(resultImages);
                view.showImages(selectedImages);
                removedPictures = this.advertItem.getAdvertRemovedPictures(selectedImages);
            }
        } else if (requestCode == REQUEST_CODE_ADD_CLASSIFY
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.hasExtra(EXTRA_KEY_CLASSIFY_ITEM)) {
            UploadTypeItem classifyItem = data.getParcelableExtra(EXTRA_KEY_CLASSIFY_ITEM);
            if (classifyItem != null) {
                // Only the id is kept for submit; the name is just displayed.
                categoryId = classifyItem.getId();
                view.showClassify(classifyItem.getName());
            }
        }
    }

    @Override
    public void onClassifyClick() {
        view.navigateToClassify(REQUEST_CODE_ADD_CLASSIFY);
    }

    @Override
    public void submit(String name, String content, boolean up) {
        // Checks run in this order and stop at the first failure with a toast: name, content,
        // category, then at least one image.
        if (TextUtils.isEmpty(name)) {
            view.showToast("请填写服务名称");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            view.showToast("请填写你要发布的服务动态");
            return;
        }
        if (TextUtils.isEmpty(categoryId)) {
            view.showToast("请选择服务类型");
            return;
        }
        if (selectedImages.size() == 0) {
            view.showToast("请添加商品图片");
            return;
        }

        // Build post body
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("id", advertItem.getId());
        builder.addFormDataPart("name", name);
        builder.addFormDataPart("desc", content);
        // The switch goes out as "1" when on and "0" when off, the same values loadAdvertDetail
        // reads from status.
        builder.addFormDataPart("status", up ? "1" : "0");
        builder.addFormDataPart("classid", categoryId);

        builder.addFormDataPart("pdelete", TextUtils.isEmpty(removedPictures) ? "" : removedPictures);
        uploadImagesAndSubmit(builder);
    }

    @Override
    public void onImageClick(int position) {
        view.openImagePreview(REQ_CODE_PREVIEW_IMAGE, selectedImages, position);
    }

    /**
     * Each field is created only when missing, so repeated onStart calls keep the selected images
     * and any running upload.
     */
    @Override
    public void onPause2() {
        // Init subscriptions
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Init image list
        if (selectedImages == null) {
            selectedImages = new ArrayList<>(MAX_ALBUM_PICK_COUNT);
        }
    }

    /**
     * clear disposes every tracked subscription but leaves the container usable for later uploads.
     */
    @Override
    public void onResume2() {
        // Clear resources
        disposables.clear();
    }

    /**
     * Compresses the selected local images, attaches them to the form and posts it.
     *
     * @param builder form with the advert fields
     */
    private void uploadImagesAndSubmit(MultipartBody.Builder builder) {
        // Image paths are read from the list, those containing "http" are dropped as already
        // remote, duplicates removed, and the rest gathered into one list on an IO thread; one
        // remote url plus the same local path twice uploads that local file once.
        Observable.fromIterable(selectedImages)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(item -> item.path)
                .filter(AdvertModifyPresenterImpl::isLocalImage)
                .distinct()
                .toList()
                .map(list -> {
                    // Luban's get() compresses synchronously, which is why this runs on the IO
                    // scheduler; it returns the compressed files.
                    Luban.Builder compressor = Luban.with(view.getContext());
                    compressor.load(list);
                    return compressor.get();
                })
                .map(files -> {
                    for (File file : files) {
                        RequestBody body =
                                RequestBody.create(MediaType.parse("image/*"),
                                        file);
                        builder.addFormDataPart("IMAGE_" + file.getName(), file.getName(), body);
                    }
                    // The built body carries submit's text fields together with these image parts;
                    // modifyAd is then called and blocked on for its first response, still on the
                    // IO thread.
                    return builder.build();
                })
                .map(requestBody -> ApiRepository.INSTANCE.modifyAd(requestBody).blockingFirst())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading("加载中..."))
                .subscribe(new SingleObserver<HttpResponse>() {
                    @Override
                    public void onSuccess(HttpResponse response) {
                        // The success path finishes the activity before dismissing the dialog; the
                        // response contents are not read.
                        view.onPublishSuccess(advertItem.getId());
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in compression, form building or the request ends here, and
                        // its message is toasted.
                        view.showToast(e.getMessage());
                        e.printStackTrace();
                        view.dismissLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onResume2 can cancel the upload.
                        disposables.add(d);
                    }
                });
    }

}
