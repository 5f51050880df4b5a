/*
 * Validates the chain-shop add form and submits it as a multipart request with a compressed
 * avatar. The constructor registers with the view, which then calls loadPhone, chooseAvatar,
 * setLocation and onActivityResult to gather the shop phone, picked image and coordinates into
 * fields. submit checks these together with the typed texts, then compresses and uploads off the
 * main thread and reports back on it. onPause2 must run before submit, because it creates the
 * composite holding the request subscription, which onResume2 cancels.
 */
package com.brarino.ren.ui.chain.add;

import android.content.Intent;
import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;

public class ChainShopAddPresenterImpl implements ChainShopAddPresenter {

    private String shopPhone;
    private CompositeDisposable disposables;

    private ChainShopAddView view;
    private ApiRepository dataManager;
    /**
     * Set only by setLocation, so both stay null until a location is picked, and submit rejects
     * the form until then.
     */
    private String longitude;
    private String latitude;
    private ImageItem selectedImage;

    ChainShopAddPresenterImpl(ChainShopAddView view, String shopPhone, ApiRepository dataManager) {
        this.view = view;
        this.shopPhone = shopPhone;
        this.dataManager = dataManager;
        // Without this call the view's presenter field would stay null.
        this.view.onValue(this);
    }

    @Override
    public void loadPhone() {
        view.showPhone(shopPhone);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 17 is the avatar request code, 1004 the image picker's result code
        if (requestCode == 17 && resultCode == 1004 && data != null) {
            // Only the first returned item is used; an empty or missing list keeps the previous
            // selection.
            ArrayList images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                selectedImage = (ImageItem) images.get(0);
                view.showAvatar(selectedImage.path);
            }
        }
    }

    @Override
    public void submit(String name, String tel, String address, String loginPassword, String confirmPassword) {
        // Checks run in a fixed order and stop at the first failure with one toast: avatar, name,
        // password present, password length, password match, telephone, address, coordinates. For
        // example, the password "abc12" fails the length check at 5 characters even when it
        // matches its confirmation.
        if (selectedImage == null) {
            view.showToast("请选择头像");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            view.showToast("请填写连锁店名称");
            return;
        }
        if (TextUtils.isEmpty(loginPassword)) {
            view.showToast("请设置登录密码");
            return;
        }
        if (loginPassword.length() < 6) {
            view.showToast("登录密码的最小长度为6");
            return;
        }
        if (!loginPassword.equals(confirmPassword)) {
            view.showToast("两次填写的登录密码不一致");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            view.showToast("请填写连锁店联系电话");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            view.showToast("请填写连锁店联系地址");
            return;
        }
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            view.showToast("请选取连锁店坐标信息");
            return;
        }
        MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
        bodyBuilder.setType(MultipartBody.FORM);
        // The password is sent as its MD5 hash from HashUtils, and the phone comes from the
        // intent, not the form.
        bodyBuilder.addFormDataPart("lname", name)
                .addFormDataPart("loginpass", HashUtils.md5(loginPassword))
                .addFormDataPart("liansuophone", shopPhone)
                .addFormDataPart("location", address)
                .addFormDataPart("longtitude", longitude)
                .addFormDataPart("latitude", latitude)
                .addFormDataPart("tel", tel);
        // Compress the avatar in the background and attach it to the multipart body
        Observable.create((ObservableEmitter<MultipartBody> emitter) -> {
            // Runs when subscribed on the io scheduler; the first compressed file is attached with
            // its own name as both part name and file name.
            top.zibin.luban.Luban.Builder compressor = top.zibin.luban.Luban.with(view.getContext());
            compressor.load(selectedImage.path);
            File avatar = compressor.get().get(0);
            bodyBuilder.addFormDataPart(
                    avatar.getName(),
                    avatar.getName(),
                    RequestBody.create(MediaType.parse("image/*"), avatar));
            emitter.onNext(bodyBuilder.build());
            emitter.onComplete();
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap((payload) -> dataManager.addChainShop(payload))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Held in disposables so onResume2 can cancel an upload still running when
                        // the view is destroyed.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        // Any emitted response counts as success: the server message is shown and
                        // the screen closes.
                        view.showToast(response.message);
                        view.postEventAndFinish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        // Covers failures from compression as well as the request; the form fields
                        // and selection stay set for another submit.
                        view.hideLoading();
                        view.showToast("提交失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void chooseAvatar() {
        // 17 is the request code that onActivityResult checks for.
        view.startImagePicker(17);
    }

    @Override
    public void setLocation(double lng, double lat) {
        // String.valueOf keeps the full double text, so 116.397 becomes "116.397".
        this.longitude = String.valueOf(lng);
        this.latitude = String.valueOf(lat);
    }

    @Override
    public void onPause2() {
        // Creates the composite only once, so a repeated start keeps existing subscriptions.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        // clear disposes held subscriptions but keeps the composite usable for later submits.
        disposables.clear();
    }
}
