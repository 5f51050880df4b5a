package com.brarino.ren.response.consumer;

import com.brarino.ren.data.bean.ApiHomeUserInfo;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.functions.Consumer;

/**
 * Keeps UserConfig in step with the user's home info: shop, name, logo and the rights with their
 * end times.
 */
public class UserInfoConsumer implements Consumer<ApiHomeUserInfo> {

    @Override
    public void accept(ApiHomeUserInfo info) {
        UserConfig.INSTANCE
                .setSid(info.getSid())
                .setNickname(info.getNickname())
                .setImg(info.getSlogo())
                .setYihuo(info.getBarter())
                .setYihuoEndTime(info.getBartarExpireTimestamp())
                .setYinliu(info.getFlow())
                .setYinliuEndTime(info.getFlowExpire())
                .setIncrement(info.getIncrement())
                .setShangmeng(info.getBusinessAlliance());
    }
}
