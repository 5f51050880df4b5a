/*
 * Drives the add-timeline screen: it loads nearby shops to pick from, collects up to three images
 * and one linked shop, and submits them together as one multipart form. subscribe() must run
 * before any other call, because it creates the disposable container and the image list that every
 * other method uses. unsubscribe() cancels any pending requests. Results from the shop-binding
 * page, the image grid and the image preview come back through onActivityResult, under the same
 * request codes 1, 2 and 4 that this class passes to the view.
 */
package com.brarino.ren.ui.timeline.add;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.aldetor.common.util.ListUtils;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.config.AreaConstants;
import com.brarino.ren.logic.storage.prefs.LocationCache;
import com.brarino.ren.logic.storage.prefs.UserConfig;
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
import java.util.List;

import top.zibin.luban.Luban;

public class TimelineAddPresenter implements AddTimelinePresenter {

    /**
     * Holds every request subscription so that unsubscribe() can cancel them all together. It is
     * created lazily in subscribe().
     */
    private CompositeDisposable disposables;
    private AddTimelineView view;
    private List<HomeShop> shops;
    /**
     * Images chosen so far. The capacity of 3 matches the limit used when opening the image grid.
     */
    private ArrayList<ImageItem> selectedImages;
    private HomeShop selectedShop;

    /**
     * Registers itself with the view at once, so the view can forward user actions back to this
     * presenter.
     */
    TimelineAddPresenter(AddTimelineView view) {
        this.view = view;
        view.onValue(this);
    }

    /**
     * The checks run in order: images, then text, then shop. The first one that fails shows a
     * toast and returns without sending anything.
     */
    @Override public void submitTimeline(String desc) {
        if (selectedImages.size() == 0) {
            view.showToast("请添加照片");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            view.showToast("请填写内容");
            return;
        }
        if (selectedShop == null) {
            view.showToast("请选择关联商家");
            return;
        }
        //构建请求体
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM type sends the parts as multipart/form-data. The uid, desc and sid text parts come
        // before the image parts appended below.
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("uid", UserConfig.INSTANCE.getUid());
        builder.addFormDataPart("desc", desc);
        builder.addFormDataPart("sid", selectedShop.getId());

        // Each image path is compressed with Luban on the IO scheduler, and distinct() drops
        // duplicate paths. Each compressed file is appended as a part named by its file name.
        // toList() waits for every file before the form is built and posted. blockingFirst unwraps
        // the request, so the chain yields a single HttpResponse on the main thread.
        Observable.fromIterable(selectedImages)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map(item -> item.path)
                .distinct()
                .map(it -> {
                    Luban.Builder luban = Luban.with(view.getContext());
                    luban.load(it);
                    List<File> files = luban.get();
                    // Only one path is loaded into this Luban builder, so its first output is the
                    // compressed copy of that image.
                    return files.get(0);
                })
                .doOnNext(file -> builder.addFormDataPart(file.getName(),
                        file.getName(),
                        RequestBody.create(MediaType.parse("image/*"), file))
                )
                .toList()
                .map(it -> builder.build())
                .map(ApiRepository.INSTANCE::addCircle)
                .map(Observable::blockingFirst)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(it -> view.showLoading())
                .subscribe(new SingleObserver<HttpResponse>() {
                    // Hands the response to the view first, then removes the loading indicator,
                    // which doOnSubscribe showed.
                    @Override public void onSuccess(HttpResponse response) {
                        view.onSubmitSuccess(response);
                        view.hideLoading();
                    }

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    @Override public void onAddImageClicked() {
        // Allows at most 3 minus the images already chosen; for example, with 1 chosen the grid
        // allows 2 more. Request code 2 routes the result to the second branch of
        // onActivityResult.
        view.openImageGrid(2, 3 - selectedImages.size());
    }

    @Override public void onShopBindingClicked() {
        // Request code 1 routes the chosen shop back to the first branch of onActivityResult.
        view.openBindingPage(1);
    }


    @Override public void loadInitialData() {
        String lng = LocationCache.INSTANCE.getLng();
        String lat = LocationCache.INSTANCE.getLat();
        // Keeps only shops whose part is "1". The list is cached so that onShopSelected indexes
        // into the same list the view shows.
        ApiRepository.INSTANCE.fetchShopsByKeyword(lng, lat, AreaConstants.DEFAULT_REGION_CODE, "3")
                .flatMap(Observable::fromIterable)
                .filter(homeShop -> "1".equals(homeShop.getPart()))
                .toList()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<HomeShop>>() {
                    @Override public void onSuccess(List<HomeShop> homeShops) {
                        shops = homeShops;
                        view.showShops(homeShops);
                    }

                    @Override public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The shop-binding page returns the linked shop under "extra_shop_choose". Its name is
        // shown only when the parcel is non-null.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("extra_shop_choose")) {
                selectedShop = data.getParcelableExtra("extra_shop_choose");
                if (selectedShop != null) {
                    view.showShopName(selectedShop.getName());
                }
            }
        } else if (requestCode == 2 && resultCode == 1004 && data != null) {
            ArrayList<ImageItem> result;
            if ((result = data.getParcelableArrayListExtra("extra_result_items")) != null) {
                selectedImages.addAll(result);
                view.onImagesSelected(selectedImages);
            }
        } else if (requestCode == 4 && resultCode == 1005 && data != null) {
            ArrayList<ImageItem> result;
            if ((result = data.getParcelableArrayListExtra("extra_image_items")) != null) {
                selectedImages.clear();
                selectedImages.addAll(result);
                view.onImagesSelected(selectedImages);
            }
        }
    }

    @Override public void removeImage(int index) {
        // Nothing is removed here. The preview opens at the given index with request code 4, and
        // the list is replaced when the preview returns.
        view.openImagePreview(4,selectedImages,index);
    }

    /**
     * Repeated calls keep the existing container and the chosen images instead of resetting them.
     */
    @Override public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (selectedImages == null) {
            selectedImages = new ArrayList<>(3);
        }
    }

    @Override public void onShopSelected(int position) {
        // If no item comes back, selectedShop becomes null and the shown name is left as it was.
        // Submit then refuses until a shop is chosen again.
        selectedShop = ListUtils.getItem(shops, position);
        if (selectedShop == null) {
            return;
        }
        view.showShopName(selectedShop.getName());
    }

    @Override public void unsubscribe() {
        // clear() cancels running requests but leaves the container usable, so a later subscribe()
        // and load can add to it again.
        disposables.clear();
    }

}
