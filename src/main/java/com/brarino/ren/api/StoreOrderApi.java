/*
 * Declares Retrofit form POSTs for a store's own orders: a paged list filtered by status, order
 * detail, return, delivery with post details, and logistics lookup.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.shop.order.OrderOrderLogisticsInfo;
import com.brarino.ren.data.bean.shop.order.OrderStoreOrderItem;
import com.brarino.ren.data.bean.shop.order.StoreOrderInfo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StoreOrderApi {
    /**
     * A null status drops that field, while page and size are ints and so are always sent.
     */
    @FormUrlEncoded
    @POST("order/store_order_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<OrderStoreOrderItem>>> getStoreOrderList(@Field("sid") String sid,
                                                                                     @Field("status") String status,
                                                                                     @Field("page") int page,
                                                                                     @Field("size") int size);

    @FormUrlEncoded
    @POST("order/order_return")
    io.reactivex.Observable<HttpResponse> returnOrder(@Field("order_id") String orderId);

    @FormUrlEncoded
    @POST("order/order_deliver")
    io.reactivex.Observable<HttpResponse> deliverOrder(@Field("order_id") String orderId, @Field("post_code") String postCode, @Field("post_sn") String postSn);

    @FormUrlEncoded
    @POST("order/order_info")
    io.reactivex.Observable<HttpResponse<StoreOrderInfo>> getOrderInfo(@Field("oid") String orderId);

    /**
     * Takes postSn first, sent as num, and postCode second, sent as com. This is the reverse of
     * deliverOrder's argument order, so a caller reusing those values must pass them swapped.
     */
    @FormUrlEncoded
    @POST("order/order_post_info")
    io.reactivex.Observable<HttpResponse<OrderOrderLogisticsInfo>> getOrderLogistics(@Field("num") String postSn, @Field("com") String postCode);
}
