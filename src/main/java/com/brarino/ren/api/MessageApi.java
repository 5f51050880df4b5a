/*
 * Declares Retrofit form-encoded POST endpoints for special, system, order, finance, discredit and
 * repay notification messages. List calls page either by offset and limit, decoding a bare List,
 * or by page, decoding a wrapper type. Detail calls take a single id field and return one object
 * inside HttpResponse.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.FinanceDetail;
import com.brarino.ren.data.bean.GetDiscreditDetail;
import com.brarino.ren.data.bean.GetFinanceMsg;
import com.brarino.ren.data.bean.GetSpecialDetail;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.NotificationMsg;
import com.brarino.ren.data.bean.OrderMessage;
import com.brarino.ren.data.bean.ShopDiscreditList;
import com.brarino.ren.data.bean.SpecialMsg;
import com.brarino.ren.data.bean.SystemMessage;
import com.brarino.ren.data.bean.SystemMessageDetail;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {

    @FormUrlEncoded @POST("api/specialdetails")
    io.reactivex.Observable<HttpResponse<GetSpecialDetail>> fetchSpecialDetail(@Field("cid") String cid);

    @FormUrlEncoded @POST("api/special")
    io.reactivex.Observable<HttpResponse<List<SpecialMsg>>> fetchSpecialMessages(@Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded @POST("api/sysdetails")
    io.reactivex.Observable<HttpResponse<SystemMessageDetail>> fetchSystemMessageDetail(@Field("cid") String cid);

    @FormUrlEncoded @POST("api/sysmessage")
    io.reactivex.Observable<HttpResponse<List<SystemMessage>>> fetchSystemMessages(@Field("offset") int offset, @Field("limit") int limit);

    /**
     * Pages by page number with a type filter, unlike the offset-based lists above.
     */
    @FormUrlEncoded @POST("shop/allorders")
    io.reactivex.Observable<HttpResponse<OrderMessage>> fetchOrderMessages(@Field("type") String type, @Field("page") int page);


    @FormUrlEncoded @POST("api/newzhangwu")
    io.reactivex.Observable<HttpResponse<GetFinanceMsg>> fetchFinanceMessages(@Field("page") int page);


    /**
     * fetchFinanceDetail and fetchFinanceDetailByOrder decode the same FinanceDetail type. This
     * one is keyed by yid, and the one below by oid on a separate path.
     */
    @FormUrlEncoded @POST("shop/getyihuolistone")
    io.reactivex.Observable<HttpResponse<FinanceDetail>> fetchFinanceDetail(@Field("yid") String yid);

    @FormUrlEncoded @POST("shop/getyihuolistoneoid")
    io.reactivex.Observable<HttpResponse<FinanceDetail>> fetchFinanceDetailByOrder(@Field("oid") String oid);


    @FormUrlEncoded @POST("shop/discreditlist")
    io.reactivex.Observable<HttpResponse<ShopDiscreditList>> fetchDiscreditList(@Field("page") int page);

    @FormUrlEncoded @POST("shop/discredit")
    io.reactivex.Observable<HttpResponse<GetDiscreditDetail>> fetchDiscreditDetail(@Field("did") String did);


    /**
     * The only call here that names the user with an explicit uid field; the others send no user
     * identifier.
     */
    @FormUrlEncoded
    @POST("repay/notice")
    io.reactivex.Observable<HttpResponse<List<NotificationMsg>>> fetchNotifications(@Field("uid") String uid, @Field("offset") int offset, @Field("limit") int limit);
}
