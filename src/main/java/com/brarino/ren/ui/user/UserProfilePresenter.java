/*
 * Lists the presenter calls the profile screen makes; subscribe and unsubscribe come from
 * LifecycleListener, and the implementation sets up its state in subscribe.
 */
package com.brarino.ren.ui.user;

import com.brarino.ren.internal.base.mvp.LifecycleListener;

interface UserProfilePresenter extends LifecycleListener {

    void modifyAddress(String address);

    void modifyTelephone(String telephone);

    void modifyNickname(String nickname);

    void pickAvatar();

    void loadUserInfo();

    void modifySex(String sex);

    void viewAvatar();

    void modifyWeChatId(String wechat);
}
