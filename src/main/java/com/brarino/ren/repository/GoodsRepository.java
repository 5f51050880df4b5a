/*
 * Wraps the shop API's goods calls as Observables that both subscribe and deliver on the io
 * scheduler. getGoodsInfo unwraps the HTTP response through HttpResponseDataMapper, then extracts
 * the GoodsInfo payload. postRequest returns the raw HttpResponse from the modify call. Callers
 * that touch views must switch to the main thread themselves.
 */
package com.brarino.ren.repository;

import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.GetGoodsInfo;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.api.alliance.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import okhttp3.RequestBody;

public enum GoodsRepository {

    INSTANCE;

    public Observable<GoodsInfo> getGoodsInfo(String id) {
        return ApiServices
                .getShopApi2()
                .getGoodsInfoAllStatus(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoodsInfo::getGoodsInfo);
    }

    public Observable<HttpResponse> postRequest(RequestBody body) {
        return ApiServices
                .getShopApi2()
                .modifyGoods(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
