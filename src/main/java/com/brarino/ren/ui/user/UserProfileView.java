/*
 * Declares what the presenter may ask of the profile screen: fill or update rows, show toasts and
 * a loading dialog, and open the edit, picker and preview screens.
 */
package com.brarino.ren.ui.user;

import android.content.Context;

import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.bean.UserSelfInfo;
import com.brarino.ren.internal.base.mvp.ValueCallback;

/**
 * 个人信息页面
 */
interface UserProfileView extends ValueCallback<UserProfilePresenter> {
    void setTelephone(String telephone);

    void setShopAddress(String address);

    void navigateToModify(int type, int requestCode, String info);

    void previewImage(String path);

    void showUserInfo(UserSelfInfo userInfo, UserConfig mUserRepository);

    void setSex(String sex);

    void showToast(String msg);

    void hideLoading();

    void showLoading();

    /**
     * Used by the avatar upload to give the image compressor a context.
     */
    Context getContext();

    void navigateToImagePicker(int requestCode);

    void showAvatar(String uri);

    void setNickname(String nickname);

    void setWeChatId(String wechat);
}
