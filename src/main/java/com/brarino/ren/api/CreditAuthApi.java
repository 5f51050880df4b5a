/*
 * Declares three Retrofit POST endpoints for credit authentication: authCom and authPer send a
 * caller-built RequestBody unchanged and return only the wrapper, while getCreditAuth reads the
 * CreditAuth result.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.data.bean.HttpResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CreditAuthApi {

    /**
     * 税号等级验证
     *
     * @param body
     * @return
     */
    @POST("shop/ebqauthcom")
    io.reactivex.Observable<HttpResponse> authCom(@Body RequestBody body);

    /**
     * 实名认证等级验证
     *
     * @param body
     * @return
     */
    @POST("shop/ytzauthper")
    io.reactivex.Observable<HttpResponse> authPer(@Body RequestBody body);

    /**
     * 获取信用认证列表
     *
     * @return
     */
    @POST("shop/showebqauth")
    io.reactivex.Observable<HttpResponse<CreditAuth>> getCreditAuth();
}
