/*
 * Declares Retrofit POST endpoints for a store's back office: store info and settings, categories,
 * order lists and counts, statistics, rate, settlement application and status, fund balance,
 * withdrawals and their records. Simple lookups send a sid or nothing, edits send a string map,
 * and the settlement application sends a prebuilt body. Each returns an Observable of
 * HttpResponse, typed with the server's data except for the edit and rate calls.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.flow.FundBalance;
import com.brarino.ren.data.bean.flow.FundWithdrawal;
import com.brarino.ren.data.bean.flow.FundWithdrawalRecordItem;
import com.brarino.ren.data.bean.flow.SettleStatus;
import com.brarino.ren.data.bean.flow.StoreGetStoreRate;
import com.brarino.ren.data.bean.flow.WechatWithdrawalRecordItem;
import com.brarino.ren.data.bean.shop.FlowStoreCategoryItem;
import com.brarino.ren.data.bean.shop.config.StoreShopSetInfo;
import com.brarino.ren.data.bean.shop.order.OrderStoreOrderItem;
import com.brarino.ren.data.bean.store.OrderStoreOrderNum;
import com.brarino.ren.data.bean.store.StoreGetStore;
import com.brarino.ren.data.bean.store.StoreStoreCensus;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StoreFinanceApi {

    @POST("store/get_shop_type")
    io.reactivex.Observable<HttpResponse<List<FlowStoreCategoryItem>>> getShopTypes();

    /**
     * 获取商家订单列表
     */
    @FormUrlEncoded
    @POST("order/order_list")
    io.reactivex.Observable<HttpResponse<List<OrderStoreOrderItem>>> getOrderList(@Field("sid") String sid);


    /**
     * Posts the caller's body as it is. The reply uses the same SettleStatus type that
     * getApplymentStatus returns.
     */
    @POST("wechat/applyments")
    io.reactivex.Observable<HttpResponse<SettleStatus>> applyForSettlement(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("order/store_order_num")
    io.reactivex.Observable<HttpResponse<OrderStoreOrderNum>> getStoreOrderNum(@Field("sid") String sid);

    /**
     * amount is a String, so it is sent exactly as the caller formats it, for example 12.50. A
     * null amount leaves the field out.
     */
    @FormUrlEncoded
    @POST("wechat/fundwithdraw")
    io.reactivex.Observable<HttpResponse<FundWithdrawal>> fundWithdraw(@Field("amount") String amount);

    /**
     * A null map value makes Retrofit throw before sending. editStore below takes a map the same
     * way but posts to store/edit_store.
     */
    @FormUrlEncoded
    @POST("store/shop_set_edit")
    io.reactivex.Observable<HttpResponse> editShopSettings(@FieldMap Map<String, String> fieldScreen);

    @POST("wechat/applyments_status")
    io.reactivex.Observable<HttpResponse<SettleStatus>> getApplymentStatus();

    @FormUrlEncoded
    @POST("store/shop_set_info")
    io.reactivex.Observable<HttpResponse<StoreShopSetInfo>> getShopSetInfo(@Field("sid") String sid);

    @POST("store/get_store")
    io.reactivex.Observable<HttpResponse<StoreGetStore>> getStore();

    @POST("wechat/fundbalance")
    io.reactivex.Observable<HttpResponse<FundBalance>> getFundBalance();

    @POST("store/get_store_rate")
    io.reactivex.Observable<HttpResponse<StoreGetStoreRate>> getStoreRate();

    /**
     * Keyed by uid rather than the sid that the other lookups use. page and size are ints, so they
     * are always sent.
     */
    @FormUrlEncoded
    @POST("order/service_withdraw_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<WechatWithdrawalRecordItem>>> getWithdrawalRecords(@Field("uid") String uid, @Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("store/edit_store")
    io.reactivex.Observable<HttpResponse> editStore(@FieldMap Map<String, String> fieldScreen);

    @FormUrlEncoded
    @POST("store/set_rate")
    io.reactivex.Observable<HttpResponse> setRate(@Field("rate") String rate);

    @FormUrlEncoded
    @POST("store/store_census")
    io.reactivex.Observable<HttpResponse<StoreStoreCensus>> getStoreCensus(@Field("sid") String sid);

    /**
     * Looks up one withdrawal by its request number, which is sent as outrequestno.
     */
    @FormUrlEncoded
    @POST("wechat/checkfundwithdraw")
    io.reactivex.Observable<HttpResponse<FundWithdrawalRecordItem>> checkFundWithdrawal(@Field("outrequestno") String requestNo);
}
