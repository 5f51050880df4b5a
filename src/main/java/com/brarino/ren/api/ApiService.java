/*
 * Declares the Retrofit endpoints the app calls, each an HTTP POST whose result arrives as an
 * RxJava 2 Observable. Most calls send form-encoded fields and expect JSON decoded into
 * HttpResponse, typed by its payload class. Two order calls return the raw ResponseBody instead.
 * Each request passes through the converters and interceptors configured on the Retrofit instance.
 * Field names are the server's and must be kept exactly as spelled.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.About;
import com.brarino.ren.data.bean.AccountStatus;
import com.brarino.ren.data.bean.AliAntAccount;
import com.brarino.ren.data.bean.AvatarResponse;
import com.brarino.ren.data.bean.CashOrderItem;
import com.brarino.ren.data.bean.CashWithdrawalItem;
import com.brarino.ren.data.bean.CommissionInfo;
import com.brarino.ren.data.bean.GetCashWrapper;
import com.brarino.ren.data.bean.GetInvites;
import com.brarino.ren.data.bean.GetRechargeOption;
import com.brarino.ren.data.bean.GetSnsTimeLines;
import com.brarino.ren.data.bean.GetUserAddress;
import com.brarino.ren.data.bean.HandlingFeeBill;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.Invite;
import com.brarino.ren.data.bean.MeTabNotice;
import com.brarino.ren.data.bean.PlatformItem;
import com.brarino.ren.data.bean.ShopCreditScore;
import com.brarino.ren.data.bean.ShopRechargeOrder;
import com.brarino.ren.data.bean.UserSelfInfo;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.data.bean.alliance.BusUnionIncomeCount;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * API service
 *
 */

public interface ApiService {
    /**
     * Pages are chosen by the integer page field; the other paged list calls here work the same
     * way, except getFriends, which uses offset and limit.
     */
    @FormUrlEncoded
    @POST("pshop/incomecommissionlist")
    io.reactivex.Observable<HttpResponse<CommissionInfo>> getIncomeCommissionList(@Field("page") int page);

    /**
     * Every map entry is sent as a form field, so the caller decides the field set; the raw
     * HttpResponse type leaves the payload untyped.
     */
    @FormUrlEncoded
    @POST("api/data")
    io.reactivex.Observable<HttpResponse> postData(@FieldMap Map<String, String> params);

    @POST("pshop/getrechargeoption")
    io.reactivex.Observable<HttpResponse<GetRechargeOption>> getRechargeOptions();

    /**
     * Both filters are sent as plain strings, so any list format inside classids is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("shop/myneed")
    io.reactivex.Observable<HttpResponse> getMyNeed(@Field("classids") String classids, @Field("status") String status);

    @FormUrlEncoded
    @POST("api/addinvite")
    io.reactivex.Observable<HttpResponse> addInvite(@Field("invite") String invite);

    @FormUrlEncoded
    @POST("tools/invite")
    io.reactivex.Observable<HttpResponse<Invite>> getInvite(@Field("uid") String uid);

    /**
     * The operation value is passed through unchanged, so the caller decides what the server does
     * with the other four fields.
     */
    @FormUrlEncoded
    @POST("shop/myaddress")
    io.reactivex.Observable<HttpResponse> saveAddress(@Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("id") String id, @Field("operation") String operation);

    @POST("shop/myaddresslist")
    io.reactivex.Observable<HttpResponse<GetUserAddress>> getAddressList();

    @FormUrlEncoded
    @POST("shop/downcircle")
    io.reactivex.Observable<HttpResponse> downCircle(@Field("id") String id);

    /**
     * Field names, including longtitude, are sent exactly as written and must match the server;
     * the coordinates travel as strings.
     */
    @FormUrlEncoded
    @POST("shop/circlelistbyuid")
    io.reactivex.Observable<HttpResponse<GetSnsTimeLines>> getCircleListByUid(@Field("longtitude") String longtitude, @Field("latitude") String latitude, @Field("uid") String uid, @Field("page") int page);

    /**
     * The return type is ResponseBody, not HttpResponse, so no HttpResponse envelope is decoded for this
     * call.
     */
    @FormUrlEncoded
    @POST("shop/createorder")
    io.reactivex.Observable<ResponseBody> createOrder(@Field("out_trade_no") String out_trade_no, @Field("type") int type);

    @POST("api/getuserselfinfo")
    io.reactivex.Observable<HttpResponse<UserSelfInfo>> getUserSelfInfo();


    /**
     * The payload is a JSON array, decoded into a list of PlatformItem.
     */
    @POST("api/platinfos")
    io.reactivex.Observable<HttpResponse<List<PlatformItem>>> getPlatformList();


    @POST("api/about")
    io.reactivex.Observable<HttpResponse<About>> getAbout();


    @POST("api2019/getusernotice")
    io.reactivex.Observable<HttpResponse<MeTabNotice>> getMeTabNotice();

    @POST("api2019/creditscore")
    io.reactivex.Observable<HttpResponse<ShopCreditScore>> getCreditScore();


    /**
     * Unlike the page-based list calls, this one pages by offset and limit.
     */
    @FormUrlEncoded
    @POST("tools/friend")
    io.reactivex.Observable<HttpResponse<GetInvites>> getFriends(@Field("uid") String uid, @Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("pshop/newcommissionlist")
    io.reactivex.Observable<HttpResponse<CommissionInfo>> getNewCommissionList(@Field("page") int page);

    /**
     * The amount is sent as a string, so no numeric formatting is applied here.
     */
    @FormUrlEncoded
    @POST("pshop/recharge")
    io.reactivex.Observable<HttpResponse<ShopRechargeOrder>> createRecharge(@Field("money") String money);

    @FormUrlEncoded
    @POST("pshop/rechargelist")
    io.reactivex.Observable<HttpResponse<HandlingFeeBill>> getRechargeList(@Field("page") int page);

    /**
     * This sends the same three fields as submitCashWithdrawal, but to a different endpoint.
     */
    @FormUrlEncoded
    @POST("pshop/withdrawals")
    io.reactivex.Observable<HttpResponse> submitWithdrawal(@Field("payeeaccount") String payeeaccount, @Field("payeerealname") String payeerealname, @Field("money") String money);


    /**
     * The caller passes a prebuilt RequestBody, which Retrofit sends as given without a converter,
     * so the caller also chooses the encoding.
     */
    @POST("shop/addcircle")
    io.reactivex.Observable<HttpResponse> addCircle(@Body RequestBody requestBody);

    /**
     * The avatar is sent as one multipart part built by the caller, including its part name and
     * content type.
     */
    @Multipart
    @POST("api/headnew")
    io.reactivex.Observable<HttpResponse<AvatarResponse>> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * 获取用户支付宝账户信息
     */
    @POST("api202005/getpayee")
    io.reactivex.Observable<HttpResponse<AliAntAccount>> getPayee();

    /**
     * 设置提现账户信息
     *
     * @param payeeaccount 账号
     * @param payeerealname 实名
     * @param paypwd 密码
     */
    @FormUrlEncoded
    @POST("api202005/setpayee")
    io.reactivex.Observable<HttpResponse> setPayee(@Field("payeeaccount") String payeeaccount, @Field("payeerealname") String payeerealname, @Field("type") String type, @Field("paypwd") String paypwd);


    @FormUrlEncoded
    @POST("api201908/withdrawalscash")
    io.reactivex.Observable<HttpResponse> submitCashWithdrawal(@Field("payeeaccount") String payeeaccount, @Field("payeerealname") String payeerealname, @Field("money") String money);


    /**
     * Both cash lists share the GetCashWrapper envelope and differ only in the item type decoded
     * inside it.
     */
    @FormUrlEncoded
    @POST("api201908/cashwithdrawallist")
    io.reactivex.Observable<HttpResponse<GetCashWrapper<CashWithdrawalItem>>> getCashWithdrawalList(@Field("page") int page);

    @FormUrlEncoded
    @POST("api201908/ordercashlist")
    io.reactivex.Observable<HttpResponse<GetCashWrapper<CashOrderItem>>> getCashOrderList(@Field("page") int page);


    @POST("api202005/shangmengtuijian")
    io.reactivex.Observable<HttpResponse<BusUnionIncomeCount>> getUnionRecommend();


    /**
     * This takes the same fields as createOrder but decodes a WechatCake inside the standard
     * envelope.
     */
    @FormUrlEncoded
    @POST("shop/createorderwx")
    io.reactivex.Observable<HttpResponse<WechatCake>> createWechatOrder(@Field("out_trade_no") String out_trade_no, @Field("type") int type);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @FormUrlEncoded
    @POST("/api201908/createcashorderwx")
    io.reactivex.Observable<HttpResponse<WechatCake>> createCashOrderWechat(@Field("oid") String oid);

    /**
     * This path is also host-rooted, and like createOrder it returns ResponseBody, not HttpResponse.
     */
    @FormUrlEncoded
    @POST("/api201908/createcashorder")
    io.reactivex.Observable<ResponseBody> createCashOrder(@Field("oid") String oid);

    /**
     * The uid is sent explicitly as a form field.
     */
    @FormUrlEncoded
    @POST("repay/status")
    io.reactivex.Observable<HttpResponse<AccountStatus>> getRepayStatus(@Field("uid") String uid);

}
