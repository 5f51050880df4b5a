/*
 * Declares Retrofit POST endpoints for home content, recommendations, circle comments, goods
 * pricing and location-based shop lists. Calls that take arguments are form-encoded. The location
 * calls send coordinates and area as Strings under the key longtitude exactly as written, so
 * renaming a @Field string changes the request.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.ApiHomeUserInfo;
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.data.bean.GetArticleList;
import com.brarino.ren.data.bean.GetHomeBanner;
import com.brarino.ren.data.bean.GetRecommendGoods;
import com.brarino.ren.data.bean.GetRecommendShops;
import com.brarino.ren.data.bean.GetShops;
import com.brarino.ren.data.bean.GetSnsTimelineComment;
import com.brarino.ren.data.bean.GetTimelineAggregate;
import com.brarino.ren.data.bean.HttpResponse;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShopApi {
    @FormUrlEncoded @POST("api2019/recommendforyou")
    io.reactivex.Observable<HttpResponse<GetRecommendGoods>> fetchRecommendGoods(@Field("goodsid") String goodsid);

    @FormUrlEncoded @POST("api201908/articlelist")
    io.reactivex.Observable<HttpResponse<GetArticleList>> fetchArticleList(@Field("page") int page, @Field("limit") int limit);

    @POST("api2019/homebanner")
    io.reactivex.Observable<HttpResponse<GetHomeBanner>> fetchHomeBanner();

    @POST("api2019/homeuserinfo")
    io.reactivex.Observable<HttpResponse<ApiHomeUserInfo>> fetchHomeUserInfo();

    /**
     * Comments are fetched by cmid with page and limit; addCircleComment posts new text to the
     * same cmid.
     */
    @FormUrlEncoded @POST("api201908/getcirclecomment") io.reactivex.Observable<HttpResponse<GetSnsTimelineComment>> fetchCircleComments(@Field("cmid") String cmid, @Field("page") int page, @Field("limit") int limit);
    @FormUrlEncoded @POST("api201908/addcirclecomment") io.reactivex.Observable<HttpResponse> addCircleComment(@Field("cmid") String cmid, @Field("comment") String comment);


    @FormUrlEncoded @POST("api201908/goodsispritop")
    io.reactivex.Observable<HttpResponse> setGoodsPriority(@Field("gid") String gid, @Field("ispritop") String ispritop);

    @FormUrlEncoded @POST("api202005/recommendshopsbs") io.reactivex.Observable<HttpResponse<GetRecommendShops>> fetchRecommendShops(@Field("longtitude") String longtitude, @Field("latitude") String latitude, @Field("area") String area, @Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("api201908/getshopadsandtimeline") io.reactivex.Observable<HttpResponse<GetTimelineAggregate>> fetchShopAdsAndTimeline(@Field("longtitude") String longtitude,
                                                                                            @Field("latitude") String latitude,
                                                                                            @Field("sid") String sid, @Field("page") int page,
                                                                                            @Field("limit") int limit);

    /**
     * Prices go out as Double.toString text: 12.5 is sent as 12.5 and 10 as 10.0. Values of ten
     * million or more are sent in exponent form, such as 1.0E7.
     */
    @FormUrlEncoded @POST("api201908/updategoodsprice")
    io.reactivex.Observable<HttpResponse> updateGoodsPrice(@Field("gid") String gid, @Field("marketprice") double marketPrice, @Field("price") double price);

    /**
     * Pages by page only; no limit field is sent.
     */
    @FormUrlEncoded @POST("api202005/highscoreshopbs") io.reactivex.Observable<HttpResponse<GetShops>> fetchHighScoreShops(@Field("longtitude") String longtitude,
                                                                                                             @Field("latitude") String latitude,
                                                                                                             @Field("area") String area,
                                                                                                             @Field("type") String type,
                                                                                                             @Field("page") int page);

    /**
     * Uses the same path as searchShops, but the caller picks the keys. Values go out via
     * toString, and a null key or value makes Retrofit throw IllegalArgumentException instead of
     * skipping it.
     */
    @FormUrlEncoded
    @POST("api202005/shopslistbs")
    io.reactivex.Observable<HttpResponse<GetShops>> fetchShopsByMap(@FieldMap Map<String, Object> fields);


    /**
     * limit is a String here rather than an int, and the shopName argument goes out under sname.
     * Null arguments, such as an unused phone, are omitted from the form.
     */
    @FormUrlEncoded @POST("api202005/shopslistbs") io.reactivex.Observable<HttpResponse<GetShops>> searchShops(@Field("longtitude") String longtitude, @Field("latitude") String latitude,
                                                                                  @Field("area") String area,
                                                                                  @Field("type") String type,
                                                                                  @Field("page") int page, @Field("limit") String limit,
                                                                                  @Field("phone") String phone, @Field("sname") String shopName);



    @POST("api202005/supportphone")
    io.reactivex.Observable<HttpResponse<AppWaiterRep>> fetchSupportPhone();
}
