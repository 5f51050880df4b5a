package com.brarino.ren.api;

import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.data.bean.HttpResponse;

import g.f0;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both auth calls post a caller-built body, so they cannot be form-encoded. getCreditAuth sends
 * nothing.
 */
public interface CreditAuthApi {

    /**
     * 税号等级验证
     *
     * @param body
     * @return
     */
    @POST("shop/ebqauthcom")
    e.a.l<HttpResponse> authCom(@Body f0 body);

    /**
     * 实名认证等级验证
     *
     * @param body
     * @return
     */
    @POST("shop/ytzauthper")
    e.a.l<HttpResponse> authPer(@Body f0 body);

    /**
     * 获取信用认证列表
     *
     * @return
     */
    @POST("shop/showebqauth")
    e.a.l<HttpResponse<CreditAuth>> getCreditAuth();
}
