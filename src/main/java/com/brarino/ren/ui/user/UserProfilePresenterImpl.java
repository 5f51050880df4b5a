/*
 * Drives the profile screen. It loads the user's info, turns edit taps into navigation with a
 * fixed request code per field, submits a sex change directly, and compresses and uploads a picked
 * avatar. Network work goes through the API repository, results are observed on the main thread,
 * and every subscription joins one CompositeDisposable cleared in unsubscribe. subscribe must run
 * before the other calls, since it creates that container and fills in the user config they read.
 */
package com.brarino.ren.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.AvatarResponse;
import com.brarino.ren.data.bean.UserSelfInfo;
import com.brarino.ren.data.event.UserModifyEvent;
import com.lzy.imagepicker.bean.ImageItem;
import com.gardevex.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;

public class UserProfilePresenterImpl implements UserProfilePresenter {

    private UserProfileView view;
    /**
     * Null until subscribe assigns the config singleton.
     */
    private UserConfig userRepository;
    private ApiRepository dataManager;

    private CompositeDisposable disposables;

    UserProfilePresenterImpl(UserProfileView view, ApiRepository dataManager) {
        this.view = view;
        this.dataManager = dataManager;

        view.setPresenter(this);
    }

    /**
     * Maps the sex label picked in the dialog to the code sent to the server: "男" gives "1", "女"
     * gives "0", anything else "3". A null argument makes the switch throw NullPointerException.
     */
    public String genderCode(String gender) {
        switch (gender) {
            case "男":
                return "1";
            case "女":
                return "0";
            default:
                return "3";
        }
    }

    @Override
    public void modifyNickname(String nickname) {
        // When the config's part is "1", nickname editing is refused with a toast and no screen
        // opens.
        if ("1".equals(userRepository.getPart())) {
            view.showToast("成为商家后不能修改用户昵称");
            return;
        }
        // Each field uses a fixed type and request code, and onActivityResult matches the same
        // codes (34 nickname, 51 telephone, 85 address, 102 WeChat) to update the row.
        view.navigateToModify(0, 34, nickname);
    }

    @Override
    public void modifyTelephone(String telephone) {
        view.navigateToModify(1, 51, telephone);
    }

    @Override
    public void modifyAddress(String address) {
        view.navigateToModify(2, 85, address);
    }

    @Override
    public void modifyWeChatId(String wechat) {
        view.navigateToModify(3, 102, wechat);
    }

    @Override
    public void modifySex(String sex) {
        // Sends only the user id and the sex code; for example, picking "女" posts the id with sex
        // "0".
        Map<String, String> info = new HashMap<>();
        info.put("id", userRepository.getUid());
        info.put("sex", genderCode(sex));
        // The loading dialog opens on subscribe. On success the toast shows the server message and
        // the new label is written to the row; on failure the row keeps its old value.
        Disposable disposable = dataManager.submitAuthMap(info)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dispos -> view.showLoading())
                .subscribe(response -> {
                    view.hideLoading();
                    view.showToast(response.message);
                    view.setSex(sex);
                }, throwable -> {
                    view.showToast(throwable.getMessage());
                    view.hideLoading();
                });
        disposables.add(disposable);
    }

    @Override
    public void pickAvatar() {
        view.navigateToImagePicker(17);
    }

    @Override
    public void viewAvatar() {
        String avatar = userRepository.getImg();
        // With no stored avatar the picker opens instead of a preview.
        if (TextUtils.isEmpty(avatar))
            view.navigateToImagePicker(17);
        else
            view.previewImage(avatar);
    }

    @Override
    public void subscribe() {
        // The null checks make repeated onStart calls reuse the same container and config instead
        // of replacing them.
        if (disposables == null) disposables = new CompositeDisposable();
        if (userRepository == null) userRepository = UserConfig.INSTANCE;
    }

    @Override
    public void unsubscribe() {
        // clear disposes the current subscriptions but leaves the container usable for the next
        // start.
        disposables.clear();
    }

    @Override
    public void loadUserInfo() {
        // No loading dialog is shown for this request; an error only shows a toast and leaves the
        // rows as laid out.
        dataManager.fetchUserSelfInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserSelfInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that unsubscribe cancels the pending request when the view is
                        // destroyed.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UserSelfInfo userSelfInfo) {
                        view.showUserInfo(userSelfInfo, userRepository);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 图片选择结果
        if (requestCode == 17 && resultCode == 1004 && data != null) {
            ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && !images.isEmpty() && !TextUtils.isEmpty(images.get(0).path)) {
                uploadAvatar(images.get(0).path);
                view.showAvatar(images.get(0).path);
            }
        }
        // 昵称修改
        if (requestCode == 34 && resultCode == Activity.RESULT_OK && data != null) {
            String nickname = data.getStringExtra("extra_modify_info");
            if (!TextUtils.isEmpty(nickname)) view.setNickname(nickname);
        }
        // 电话号码修改
        if (requestCode == 51 && resultCode == Activity.RESULT_OK && data != null) {
            String telephone = data.getStringExtra("extra_modify_info");
            if (!TextUtils.isEmpty(telephone)) view.setTelephone(telephone);
        }
        // 地址修改
        if (requestCode == 85 && resultCode == Activity.RESULT_OK && data != null) {
            String address = data.getStringExtra("extra_modify_info");
            if (!TextUtils.isEmpty(address)) view.setShopAddress(address);
        }
        // 微信修改
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            String wechat = data.getStringExtra("extra_modify_info");
            if (!TextUtils.isEmpty(wechat)) view.setWeChatId(wechat);
        }
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(String avatarFile) {
        // Compression runs inside the Observable on the io scheduler, and the compressed file is
        // sent as multipart part "image" under its own file name.
        Observable.create((ObservableEmitter<MultipartBody.Part> e) -> {
            Luban.Builder builder = Luban.with(view.getContext());
            builder.load(avatarFile);
            File compressedFile = builder.get().get(0);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), compressedFile);
            e.onNext(MultipartBody.Part.createFormData("image", compressedFile.getName(), body));
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(multipartBody -> dataManager.uploadAvatar(multipartBody))
                .doOnNext(avatarResponse -> userRepository.setImg(avatarResponse.getAvatar()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<AvatarResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AvatarResponse value) {
                        // Posts the avatar-changed event on the bus for any subscriber to
                        // UserModifyEvent.
                        RxBus.getInstance().post(UserModifyEvent.AVATAR);
                        view.showToast("头像上传成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        // The dialog is closed in onError or onComplete, whichever ends the
                        // stream.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }
}
