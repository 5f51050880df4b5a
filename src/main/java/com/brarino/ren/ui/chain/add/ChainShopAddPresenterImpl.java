package com.brarino.ren.ui.chain.add;

import android.content.Intent;
import android.text.TextUtils;

import com.aldetor.common.util.HashUtils;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.repository.ApiRepository;
import com.lzy.imagepicker.bean.ImageItem;

import e.a.l;
import e.a.n;
import e.a.s;
import e.a.y.a;
import e.a.y.b;

import g.a0;
import g.b0;
import g.f0;

import java.io.File;
import java.util.ArrayList;

public class ChainShopAddPresenterImpl implements ChainShopAddPresenter {

    private String shopPhone;
    private a disposables;

    private ChainShopAddView view;
    private ApiRepository dataManager;
    private String longitude;
    private String latitude;
    private ImageItem selectedImage;

    ChainShopAddPresenterImpl(ChainShopAddView view, String shopPhone, ApiRepository dataManager) {
        this.view = view;
        this.shopPhone = shopPhone;
        this.dataManager = dataManager;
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
            ArrayList images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && images.size() > 0) {
                selectedImage = (ImageItem) images.get(0);
                view.showAvatar(selectedImage.b);
            }
        }
    }

    @Override
    public void submit(String name, String tel, String address, String loginPassword, String confirmPassword) {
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
        b0.a bodyBuilder = new b0.a();
        bodyBuilder.f(b0.g_4);
        bodyBuilder.a("lname", name)
                .a("loginpass", HashUtils.md5(loginPassword))
                .a("liansuophone", shopPhone)
                .a("location", address)
                .a("longtitude", longitude)
                .a("latitude", latitude)
                .a("tel", tel);
        // Compress the avatar in the background and attach it to the multipart body
        l.create((n<b0> emitter) -> {
            top.zibin.luban.f_2.a compressor = top.zibin.luban.f_2.h(view.getContext());
            compressor.j(selectedImage.b);
            File avatar = (File) compressor.h().get(0);
            bodyBuilder.b(
                    avatar.getName(),
                    avatar.getName(),
                    f0.create(a0.g("image/*"), avatar));
            emitter.onNext(bodyBuilder.e());
            emitter.onComplete();
        })
                .subscribeOn(e.a.g0.a.b())
                .observeOn(e.a.g0.a.b())
                .flatMap((payload) -> dataManager.postPayload(payload))
                .observeOn(io.reactivex.android.b.a.a())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new s<HttpResponse>() {
                    @Override
                    public void onSubscribe(b disposable) {
                        disposables.b(disposable);
                    }

                    @Override
                    public void onNext(HttpResponse response) {
                        view.showToast(response.message);
                        view.postEventAndFinish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void chooseAvatar() {
        view.startImagePicker(17);
    }

    @Override
    public void setLocation(double lng, double lat) {
        this.longitude = String.valueOf(lng);
        this.latitude = String.valueOf(lat);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new a();
        }
    }

    @Override
    public void onResume2() {
        disposables.e();
    }
}
