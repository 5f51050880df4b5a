/*
 * Declares the Retrofit endpoints for account work: sending SMS codes, checking a code, changing
 * and resetting passwords, face detection, fetching the privacy agreement, and WeChat binding and
 * login checks. Each method is a POST whose Observable sends the request when subscribed, and most
 * of them send form-encoded fields. Only the privacy agreement and the WeChat binding return a
 * typed HttpResponse, so callers of the other methods get only the untyped wrapper.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.ApiLoginConfig;
import com.brarino.ren.data.bean.GetPrivacyPolicy;
import com.brarino.ren.data.bean.HttpResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi {
    /**
     * 发送活体检测短信验证码
     */
    @FormUrlEncoded
    @POST("api/sendMessagenewforliveness")
    io.reactivex.Observable<HttpResponse> sendLivenessSms(@Field("phone") String phone);

    /**
     * Resets a password by account id, while resetPassword below keys the reset by phone. Both
     * send the code as validate. A null argument is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api/fppwd")
    io.reactivex.Observable<HttpResponse> resetFindPassword(@Field("id") String id, @Field("pwd") String pwd, @Field("validate") String validate);

    @FormUrlEncoded
    @POST("api/validat")
    io.reactivex.Observable<HttpResponse> verifyCode(@Field("phone") String phone, @Field("validate") String validate);

    /**
     * Sends the same id, opwd and npwd fields as changePassword, but to api/ppwd instead of
     * api/pwd, so the method a caller picks decides which server endpoint is hit.
     */
    @FormUrlEncoded
    @POST("api/ppwd")
    io.reactivex.Observable<HttpResponse> changePasswordById(@Field("id") String id, @Field("opwd") String oldPwd, @Field("npwd") String newPwd);

    @FormUrlEncoded
    @POST("api/pwd")
    io.reactivex.Observable<HttpResponse> changePassword(@Field("id") String id, @Field("opwd") String oldPwd, @Field("npwd") String newPwd);

    /**
     * 获取个人信息保护协议
     */
    @POST("pshop/constitution")
    io.reactivex.Observable<HttpResponse<GetPrivacyPolicy>> getPrivacyPolicy();

    /**
     * 活体鉴定 人脸识别
     */
    @FormUrlEncoded
    @POST("shop/ytzdetectionface")
    io.reactivex.Observable<HttpResponse> detectFace(@Field("image") String base64Str);

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("api202005/wxbinding")
    io.reactivex.Observable<HttpResponse<ApiLoginConfig>> bindWechat(@Field("phone") String phone, @Field("validate") String validate
            , @Field("openid") String openId, @Field("unionid") String unionId, @Field("nickname") String nikeName, @Field("headimgurl") String imgUrl);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("api/sendMessagenew")
    io.reactivex.Observable<HttpResponse> sendSms(@Field("phone") String phone);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/dupwd")
    io.reactivex.Observable<HttpResponse> resetPassword(@Field("phone") String phone, @Field("pwd") String pwd, @Field("validate") String validate);

    @FormUrlEncoded
    @POST("api202005/wxloginverification")
    io.reactivex.Observable<HttpResponse> checkWechatLogin(@Field("phone") String phone);
}
