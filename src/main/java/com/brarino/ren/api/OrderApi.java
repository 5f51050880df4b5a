/*
 * Declares Retrofit POST endpoints for buyer-side orders: listing and searching orders, paying,
 * order detail, confirming, delay confirmation, express lookup, delivery reminders and scoring.
 * Requests are form-encoded, and each returns an Observable of HttpResponse.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.AddLogisticsRep;
import com.brarino.ren.data.bean.GetOrders;
import com.brarino.ren.data.bean.GoodsPayResult;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.LogisticsDetail;
import com.brarino.ren.data.bean.ShopOneOrder;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApi {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, which drops any path
     * in the base URL. Relative paths such as api201908/oneorder below keep that path.
     */
    @FormUrlEncoded
    @POST("/api201908/allorders")
    io.reactivex.Observable<HttpResponse<GetOrders>> getAllOrders(@Field("type") String type, @Field("page") int page, @Field("status") String status);

    @FormUrlEncoded
    @POST("api201908/payyihuo")
    io.reactivex.Observable<HttpResponse<GoodsPayResult>> payBarterOrder(@Field("password") String password, @Field("oid") String orderId);

    @FormUrlEncoded
    @POST("api201908/oneorder")
    io.reactivex.Observable<HttpResponse<ShopOneOrder>> getOrderDetail(@Field("oid") String orderId);

    @FormUrlEncoded
    @POST("repay/delaybuyconfirm")
    io.reactivex.Observable<HttpResponse> delayBuyConfirm(@Field("oid") String orderId);

    /**
     * Posts to the same endpoint as confirmOrderWithLogistics with the same fields. Only the
     * response type differs: this method reads no payload.
     */
    @FormUrlEncoded
    @POST("shop/orderconfirm")
    io.reactivex.Observable<HttpResponse> confirmOrder(@Field("oid") String orderId, @Field("confirm") String confirm, @Field("confirmtype") String confirmType);

    @FormUrlEncoded
    @POST("/repay/selectexpress")
    io.reactivex.Observable<HttpResponse<LogisticsDetail>> getExpressInfo(@Field("oid") String orderId);

    /**
     * Uses the same endpoint as getAllOrders and adds a pname filter. A null goodsName leaves that
     * field out, so the request then carries the same fields as getAllOrders.
     */
    @FormUrlEncoded
    @POST("/api201908/allorders")
    io.reactivex.Observable<HttpResponse<GetOrders>> getOrdersByProduct(@Field("type") String type, @Field("page") int page,
                                                         @Field("status") String orderStatus, @Field("pname") String goodsName);

    @FormUrlEncoded
    @POST("shop/orderconfirm")
    io.reactivex.Observable<HttpResponse<AddLogisticsRep>> confirmOrderWithLogistics(@Field("oid") String orderId, @Field("confirm") String confirm, @Field("confirmtype") String confirmType);

    /**
     * 提醒发货
     */
    @FormUrlEncoded
    @POST("api2019/reminddelivery")
    io.reactivex.Observable<HttpResponse> remindDelivery(@Field("oid") String orderId);

    /**
     * 给订单评价
     */
    @FormUrlEncoded
    @POST("shop/orderscore")
    io.reactivex.Observable<HttpResponse> scoreOrder(@Field("oid") String orderId, @Field("price") float price, @Field("quality") float quality, @Field("service") float service, @Field("comment") String imgJsonString);
}
