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

import g.b0;
import g.f0;
import g.h0;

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
    @FormUrlEncoded
    @POST("pshop/incomecommissionlist")
    e.a.l<HttpResponse<CommissionInfo>> getIncomeCommissionList(@Field("page") int page);

    /**
     * Every map entry is sent as its own form field. An empty map sends no fields of its own.
     */
    @FormUrlEncoded
    @POST("api/data")
    e.a.l<HttpResponse> postData(@FieldMap Map<String, String> params);

    @POST("pshop/getrechargeoption")
    e.a.l<HttpResponse<GetRechargeOption>> getRechargeOptions();

    @FormUrlEncoded
    @POST("shop/myneed")
    e.a.l<HttpResponse> getMyNeed(@Field("classids") String classids, @Field("status") String status);

    @FormUrlEncoded
    @POST("api/addinvite")
    e.a.l<HttpResponse> addInvite(@Field("invite") String invite);

    @FormUrlEncoded
    @POST("tools/invite")
    e.a.l<HttpResponse<Invite>> getInvite(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("shop/myaddress")
    e.a.l<HttpResponse> saveAddress(@Field("name") String name, @Field("phone") String phone, @Field("address") String address, @Field("id") String id, @Field("operation") String operation);

    @POST("shop/myaddresslist")
    e.a.l<HttpResponse<GetUserAddress>> getAddressList();

    @FormUrlEncoded
    @POST("shop/downcircle")
    e.a.l<HttpResponse> downCircle(@Field("id") String id);

    /**
     * The key "longtitude" is spelled as the server reads it. Correcting the spelling would change
     * the field that is sent.
     */
    @FormUrlEncoded
    @POST("shop/circlelistbyuid")
    e.a.l<HttpResponse<GetSnsTimeLines>> getCircleListByUid(@Field("longtitude") String longtitude, @Field("latitude") String latitude, @Field("uid") String uid, @Field("page") int page);

    /**
     * The return type is h0, not HttpResponse, so no HttpResponse envelope is decoded for this
     * call.
     */
    @FormUrlEncoded
    @POST("shop/createorder")
    e.a.l<h0> createOrder(@Field("out_trade_no") String out_trade_no, @Field("type") int type);

    @POST("api/getuserselfinfo")
    e.a.l<HttpResponse<UserSelfInfo>> getUserSelfInfo();


    @POST("api/platinfos")
    e.a.l<HttpResponse<List<PlatformItem>>> getPlatformList();


    @POST("api/about")
    e.a.l<HttpResponse<About>> getAbout();


    @POST("api2019/getusernotice")
    e.a.l<HttpResponse<MeTabNotice>> getMeTabNotice();

    @POST("api2019/creditscore")
    e.a.l<HttpResponse<ShopCreditScore>> getCreditScore();


    /**
     * This list pages by offset and limit, not by the page number the other list calls use.
     */
    @FormUrlEncoded
    @POST("tools/friend")
    e.a.l<HttpResponse<GetInvites>> getFriends(@Field("uid") String uid, @Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("pshop/newcommissionlist")
    e.a.l<HttpResponse<CommissionInfo>> getNewCommissionList(@Field("page") int page);

    @FormUrlEncoded
    @POST("pshop/recharge")
    e.a.l<HttpResponse<ShopRechargeOrder>> createRecharge(@Field("money") String money);

    @FormUrlEncoded
    @POST("pshop/rechargelist")
    e.a.l<HttpResponse<HandlingFeeBill>> getRechargeList(@Field("page") int page);

    @FormUrlEncoded
    @POST("pshop/withdrawals")
    e.a.l<HttpResponse> submitWithdrawal(@Field("payeeaccount") String payeeaccount, @Field("payeerealname") String payeerealname, @Field("money") String money);


    /**
     * The caller builds the whole body, and it is sent as given, not as form fields.
     */
    @POST("shop/addcircle")
    e.a.l<HttpResponse> addCircle(@Body f0 requestBody);

    /**
     * The single part is sent in a multipart body, not as form fields.
     */
    @Multipart
    @POST("api/headnew")
    e.a.l<HttpResponse<AvatarResponse>> uploadAvatar(@Part b0.c_2 file);

    /**
     * 获取用户支付宝账户信息
     */
    @POST("api202005/getpayee")
    e.a.l<HttpResponse<AliAntAccount>> getPayee();

    /**
     * 设置提现账户信息
     *
     * @param payeeaccount 账号
     * @param payeerealname 实名
     * @param paypwd 密码
     */
    @FormUrlEncoded
    @POST("api202005/setpayee")
    e.a.l<HttpResponse> setPayee(@Field("payeeaccount") String payeeaccount, @Field("payeerealname") String payeerealname, @Field("type") String type, @Field("paypwd") String paypwd);


    /**
     * It takes the same fields as submitWithdrawal but posts to a different endpoint.
     */
    @FormUrlEncoded
    @POST("api201908/withdrawalscash")
    e.a.l<HttpResponse> submitCashWithdrawal(@Field("payeeaccount") String payeeaccount, @Field("payeerealname") String payeerealname, @Field("money") String money);


    @FormUrlEncoded
    @POST("api201908/cashwithdrawallist")
    e.a.l<HttpResponse<GetCashWrapper<CashWithdrawalItem>>> getCashWithdrawalList(@Field("page") int page);

    @FormUrlEncoded
    @POST("api201908/ordercashlist")
    e.a.l<HttpResponse<GetCashWrapper<CashOrderItem>>> getCashOrderList(@Field("page") int page);


    @POST("api202005/shangmengtuijian")
    e.a.l<HttpResponse<BusUnionIncomeCount>> getUnionRecommend();


    @FormUrlEncoded
    @POST("shop/createorderwx")
    e.a.l<HttpResponse<WechatCake>> createWechatOrder(@Field("out_trade_no") String out_trade_no, @Field("type") int type);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from the base
     * URL's path.
     */
    @FormUrlEncoded
    @POST("/api201908/createcashorderwx")
    e.a.l<HttpResponse<WechatCake>> createCashOrderWechat(@Field("oid") String oid);

    /**
     * This path is also host-rooted, and like createOrder it returns h0, not HttpResponse.
     */
    @FormUrlEncoded
    @POST("/api201908/createcashorder")
    e.a.l<h0> createCashOrder(@Field("oid") String oid);

    @FormUrlEncoded
    @POST("repay/status")
    e.a.l<HttpResponse<AccountStatus>> getRepayStatus(@Field("uid") String uid);

}
