package com.brarino.ren.repository;

import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.GetGoodsInfo;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.api.alliance.ApiServices;

import e.a.g0.a;
import e.a.l;

import g.f0;

public enum GoodsRepository {

    INSTANCE;

    /**
     * Unwraps the response envelope through HttpResponseDataMapper, then returns only the goods
     * info.
     */
    public l<GoodsInfo> getGoodsInfo(String id) {
        return ApiServices
                .getInstance()
                .fetchGoodsInfo(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoodsInfo::getGoodsInfo);
    }

    /**
     * Unlike getGoodsInfo, the response envelope is passed through unmapped.
     */
    public l<HttpResponse> postRequest(f0 body) {
        return ApiServices
                .getInstance()
                .postBody(body)
                .subscribeOn(a.b())
                .observeOn(a.b());
    }
}
