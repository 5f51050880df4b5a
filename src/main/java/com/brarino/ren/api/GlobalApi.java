/*
 * Declares Retrofit endpoints for login, registration, token refresh, WeChat binding, collections,
 * followed shops, help, system configuration and app version checks. Every method is a POST. Those
 * with arguments are form-encoded, so each @Field becomes a key=value pair in the body. Most
 * return an RxJava 2 Observable of the server's HttpResponse envelope, which is left raw when no
 * payload is read.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.ApiLoginConfig;
import com.brarino.ren.data.bean.AppVersion;
import com.brarino.ren.data.bean.GetAddClassify;
import com.brarino.ren.data.bean.GetFocusShops;
import com.brarino.ren.data.bean.GetFollowGoods;
import com.brarino.ren.data.bean.GoodsCategorys;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.RealTokenResult;
import com.brarino.ren.data.bean.global.AppSystemConfig;
import com.brarino.ren.data.bean.global.BossStatus;
import com.brarino.ren.data.bean.global.LoginWxBinding;
import com.brarino.ren.data.bean.global.OpenCreditStatus;
import com.brarino.ren.data.bean.global.VirtualPhone;
import com.brarino.ren.data.bean.global.help.GlobalQuestionHelp;
import com.brarino.ren.data.bean.global.help.GlobalQuestionHelpSearch;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GlobalApi {
    @FormUrlEncoded @POST("api/getcollection") io.reactivex.Observable<HttpResponse<GetFollowGoods>> fetchFollowedGoods(@Field("page") int page, @Field("type") String type, @Field("name") String name);

    @POST("api202005/wxunbind") io.reactivex.Observable<HttpResponse> unbindWeixin();

    @FormUrlEncoded @POST("api/addcollection") io.reactivex.Observable<HttpResponse> addCollection(@Field("type") String type, @Field("coid") String coid);

    @FormUrlEncoded @POST("api/delcollection") io.reactivex.Observable<HttpResponse> removeCollection(@Field("type") String type, @Field("coid") String coid);


    @FormUrlEncoded
    @POST("shop/help_operation")
    io.reactivex.Observable<HttpResponse> operateHelp(@Field("id") String id, @Field("type") String type);


    @FormUrlEncoded
    @POST("shop/help_list_search")
    io.reactivex.Observable<HttpResponse<GlobalQuestionHelpSearch>> searchHelp(@Field("search") String search);



    /**
     * Each map value is sent through toString as a form field. Retrofit throws
     * IllegalArgumentException when any key or value is null, so callers must leave absent entries
     * out.
     */
    @FormUrlEncoded
    @POST("api202005/logindewxbinding")
    io.reactivex.Observable<HttpResponse<LoginWxBinding>> bindLoginWeixin(@FieldMap Map<String, Object> fields);


    @POST("api202005/bosssellstatus")
    io.reactivex.Observable<HttpResponse<BossStatus>> fetchBossStatus();

    @FormUrlEncoded
    @POST("api202005/applybosssell")
    io.reactivex.Observable<HttpResponse> applyBossSell(@Field("opentime") String opentime);


    @POST("api202005/opencreditstatus")
    io.reactivex.Observable<HttpResponse<OpenCreditStatus>> fetchOpenCreditStatus();





    @FormUrlEncoded
    @POST("api/login")
    io.reactivex.Observable<HttpResponse<ApiLoginConfig>> login(@Field("username") String phone, @Field("password") String password);



    @FormUrlEncoded
    @POST("api/register")
    io.reactivex.Observable<HttpResponse<ApiLoginConfig>> register(@Field("phone") String phone, @Field("password") String password,
                                                    @Field("validate") String validate, @Field("slave") String slave);

    @FormUrlEncoded
    @POST("api202005/wxlogin")
    io.reactivex.Observable<HttpResponse<ApiLoginConfig>> loginWeixin(@FieldMap Map<String, Object> fields);

    /**
     * Returns a Call, which can run synchronously via execute() or be queued. refreshAuthToken
     * below posts the same path and field for callers that want an Observable.
     */
    @FormUrlEncoded
    @POST("api202005/refreshtoken")
    Call<HttpResponse<RealTokenResult>> refreshToken(@Field("refreshtoken") String token);


    @FormUrlEncoded
    @POST("api202005/refreshtoken")
    io.reactivex.Observable<HttpResponse<RealTokenResult>> refreshAuthToken(@Field("refreshtoken") String token);


    @FormUrlEncoded
    @POST("shop/getfollowlist")
    io.reactivex.Observable<HttpResponse<GetFocusShops>> fetchFollowedShops(@Field("page") int page);

    /**
     * Shares shop/getclasses with fetchGoodsCategories. The same body is decoded into
     * GetAddClassify here and into GoodsCategorys there, so a payload change affects both.
     */
    @POST("shop/getclasses")
    io.reactivex.Observable<HttpResponse<GetAddClassify>> fetchAddClassify();

    @POST("api202005/sysconfig")
    io.reactivex.Observable<HttpResponse<AppSystemConfig>> fetchSystemConfig();



    @FormUrlEncoded
    @POST("shop/submitfollow")
    io.reactivex.Observable<HttpResponse> followShop(@Field("sid") String sid);

    @POST("shop/help_list")
    io.reactivex.Observable<HttpResponse<GlobalQuestionHelp>> fetchHelpList();


    /**
     * Decoded straight into AppVersion with no HttpResponse envelope, unlike every other call in
     * this interface.
     */
    @POST("apk/versionnew.php")
    io.reactivex.Observable<AppVersion> fetchAppVersion();

    @POST("shop/getclasses")
    io.reactivex.Observable<HttpResponse<GoodsCategorys>> fetchGoodsCategories();


    @FormUrlEncoded
    @POST("api202005/virtualphone")
    io.reactivex.Observable<HttpResponse<VirtualPhone>> fetchVirtualPhone(@Field("sid") String sid);


    @FormUrlEncoded
    @POST("api202005/sendmessageforweixinruzhu")
    io.reactivex.Observable<HttpResponse> sendWeixinRuzhuMessage(@Field("phone") String phone);


    @FormUrlEncoded
    @POST("api202005/checkmessageforweixinruzhu")
    io.reactivex.Observable<HttpResponse> checkWeixinRuzhuMessage(@Field("phone") String phone, @Field("validate") String validate);

}
