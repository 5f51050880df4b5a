/*
 * Edits a chain shop's name, phone, location and logo. loadDetail fetches the current shop and
 * seeds the address and coordinates, setLocation can replace them, and an accepted image-picker
 * result stored in selectedImage decides whether a compressed logo goes into the upload.
 * submitChanges validates those values, builds a multipart form, compresses the image off the
 * caller's thread, posts it through repository.editChainShop and reports the outcome on the main
 * thread. Both requests add their Disposable to compositeDisposable, which only onPause2 creates,
 * so onPause2 has to run before either request starts.
 */
package com.brarino.ren.ui.chain.modify;

import android.content.Intent;
import android.text.TextUtils;

import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.data.bean.HttpResponse;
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

import top.zibin.luban.Luban;

public class ChainModifyPresenter2 implements ChainModifyPresenter {
    private ChainModifyView view;
    private String shopId;
    private ApiRepository repository;
    /**
     * Set only by an accepted picker result. When non-null it wins over the server logo in
     * previewAvatar, and it is compressed and attached on submit.
     */
    private ImageItem selectedImage;
    private ChainShopDetail shopDetail;
    /**
     * Text filled by loadDetail or setLocation and sent unchanged as form fields. A null or empty
     * value stops submitChanges at validation.
     */
    private String longitude;
    private String latitude;
    private String location;
    /**
     * Null until onPause2 runs; both requests add their Disposable to it.
     */
    private CompositeDisposable compositeDisposable;

    ChainModifyPresenter2(ChainModifyView view, String shopId, ApiRepository repository) {
        this.view = view;
        this.shopId = shopId;
        this.repository = repository;
        view.onValue(this);
    }

    @Override
    public void pickAvatar() {
        view.openImagePicker(17);
    }

    @Override
    public void loadDetail() {
        repository.fetchChainShopDetail(shopId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<ChainShopDetail>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(ChainShopDetail value) {
                shopDetail = value;
                // Replaces any location chosen earlier via setLocation, so a detail that arrives
                // after the user picked a place overrides that pick.
                longitude = shopDetail.getSlongtitude();
                latitude = shopDetail.getSlatitude();
                location = shopDetail.getLocation();
                view.showShopDetail(value);
            }

            @Override
            public void onError(Throwable e) {
                view.showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // result of the image picker opened with request code 17
        if (requestCode == 17) {
            // Other result codes or a null Intent leave the previous selection and avatar
            // unchanged. Only the first picked item is used.
            if (resultCode == 1004 && data != null) {
                ArrayList<ImageItem> items = data.getParcelableArrayListExtra("extra_result_items");
                if (items != null && items.size() > 0) {
                    selectedImage = items.get(0);
                    view.showAvatar(selectedImage.path);
                }
            }
        }
    }

    @Override
    public void previewAvatar() {
        // A freshly picked image wins over the saved logo; with neither, nothing opens.
        if (selectedImage != null) {
            view.openImagePreview(selectedImage.path);
        } else if (shopDetail != null) {
            view.openImagePreview(shopDetail.getSlogo());
        }
    }

    @Override
    public void submitChanges(String shopName, String phone) {
        // Checks stop at the first failure, each with its own message. Location and coordinates
        // come from presenter state, not from the arguments.
        if (TextUtils.isEmpty(shopName)) {
            view.showMessage("\u8bf7\u586b\u5199\u8fde\u9501\u5e97\u540d\u79f0");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("\u8bf7\u586b\u5199\u8fde\u9501\u5e97\u8054\u7cfb\u7535\u8bdd");
            return;
        }
        if (TextUtils.isEmpty(location)) {
            view.showMessage("\u8bf7\u586b\u5199\u8fde\u9501\u5e97\u8054\u7cfb\u5730\u5740");
            return;
        }
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            view.showMessage("\u8bf7\u9009\u53d6\u8fde\u9501\u5e97\u5750\u6807\u4fe1\u606f");
            return;
        }
        // These form keys are what editChainShop receives. The spelling "longtitude" is sent
        // as written.
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("sid", shopId);
        builder.addFormDataPart("lname", shopName);
        builder.addFormDataPart("location", location);
        builder.addFormDataPart("longtitude", longitude);
        builder.addFormDataPart("latitude", latitude);
        builder.addFormDataPart("tel", phone);
        // Building the body inside the Observable moves the blocking image compression onto the
        // computation scheduler instead of the caller's thread.
        Observable.<RequestBody>create(emitter -> {
            // compress the newly picked logo and attach it to the multipart body
            if (selectedImage != null) {
                Luban.Builder luban = Luban.with(view.getContext());
                luban.load(selectedImage.path);
                // Compresses synchronously. Only the first file is taken, matching the single path
                // loaded.
                File file = luban.get().get(0);
                // The compressed file's name serves as both the form field name and the file name.
                builder.addFormDataPart(file.getName(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
            // The finished body is emitted once. flatMap turns it into the editChainShop call on a
            // new thread, and the observer below runs on the main thread.
            emitter.onNext(builder.build());
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.newThread()).flatMap(body -> repository.editChainShop(body))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(HttpResponse value) {
                        // Any response closes the page; the loading dialog is dismissed afterwards
                        // in onComplete.
                        view.showMessage(value.message);
                        view.closePage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression errors thrown inside create also land here; the page stays
                        // open with the message shown.
                        view.showMessage(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void setLocation(double longitude, double latitude, String address) {
        // String.valueOf gives text such as "113.25", but values below 0.001 in magnitude come out
        // in exponent form, e.g. "1.0E-4".
        this.longitude = String.valueOf(longitude);
        this.latitude = String.valueOf(latitude);
        location = address;
    }

    @Override
    public void onPause2() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear() disposes every tracked request but, unlike dispose(), keeps the container
        // usable.
        compositeDisposable.clear();
    }
}
