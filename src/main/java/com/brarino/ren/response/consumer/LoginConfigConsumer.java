/*
 * An RxJava Consumer that copies the login response's fields into the UserConfig singleton,
 * synchronously inside the stream it is attached to.
 */
package com.brarino.ren.response.consumer;

import com.brarino.ren.data.bean.ApiLoginConfig;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.functions.Consumer;

/**
 * Stores the account of a successful login in UserConfig, so that the token, uid and rights are
 * there before the subscriber moves on.
 */
public class LoginConfigConsumer implements Consumer<ApiLoginConfig> {

    /**
     * config must not be null, since each of its getters is called.
     */
    @Override
    public void accept(ApiLoginConfig config) {
        // Bean and store names differ: telephone goes to tel, shopId to sid, shopName to sname,
        // paypass to payPass, barterStatus to yihuo, flowStatus and flowExpire to yinliu and
        // yinliuEndTime, allianceStatus to shangmeng, and avatar to img.
        UserConfig.INSTANCE
                .setToken(config.getToken())
                .setRefresh(config.getRefresh())
                .setUid(config.getUid())
                .setPhone(config.getPhone())
                .setTel(config.getTelephone())
                .setSid(config.getShopId())
                .setSname(config.getShopName())
                .setAddress(config.getAddress())
                .setNickname(config.getNickname())
                .setPart(config.getPart())
                .setPayPass(config.getPaypass())
                .setYihuo(config.getBarterStatus())
                .setYinliu(config.getFlowStatus())
                .setYinliuEndTime(config.getFlowExpire())
                .setIncrement(config.getIncrement())
                .setShangmeng(config.getAllianceStatus())
                .setImg(config.getAvatar());
    }
}
