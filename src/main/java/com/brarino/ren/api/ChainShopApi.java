/*
 * Declares Retrofit endpoints for chain-shop accounts, store orders and add-on services, each
 * returning a cold RxJava 2 Observable that sends its POST when subscribed. Most calls are
 * form-encoded and keyed by sid. addChainShop and editChainShop post a RequestBody the caller
 * builds, and createStoreOrder returns the unparsed ResponseBody, which the caller must read and
 * close.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.ChainBillWrapper;
import com.brarino.ren.data.bean.ChainInfoBySid;
import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.data.bean.ChainShopList;
import com.brarino.ren.data.bean.CreateStoreOrder;
import com.brarino.ren.data.bean.GetChainShops;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.IncrementDetailWrapper;
import com.brarino.ren.data.bean.IncrementItem;
import com.brarino.ren.data.bean.WechatCake;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChainShopApi {

    /**
     * Shares the card/getliansuo path with getChainShopList, so one response is parsed here as
     * GetChainShops and there as ChainShopList.
     */
    @FormUrlEncoded
    @POST("card/getliansuo")
    io.reactivex.Observable<HttpResponse<GetChainShops>> getChainShops(@Field("sid") String sid);

    /**
     * The RequestBody is sent exactly as built, with no converter involved, so the caller sets its
     * content type and encoding.
     */
    @POST("liansuo/addliansuoshop")
    io.reactivex.Observable<HttpResponse> addChainShop(@Body RequestBody body);

    @POST("liansuo/editliansuo")
    io.reactivex.Observable<HttpResponse> editChainShop(@Body RequestBody body);

    /**
     * Posts the phone under liansuophone and the code under validate; checkChainPhone uses the
     * same phone key.
     */
    @FormUrlEncoded
    @POST("liansuo/checkvalidate")
    io.reactivex.Observable<HttpResponse> checkValidate(@Field("liansuophone") String phone, @Field("validate") String validate);

    @FormUrlEncoded
    @POST("liansuo/liansuodetail")
    io.reactivex.Observable<HttpResponse<ChainShopDetail>> getChainShopDetail(@Field("sid") String sid);

    /**
     * 创建店铺订单
     *
     * @param validate
     * @return
     */
    @FormUrlEncoded
    @POST("shop/createyingyongorder")
    io.reactivex.Observable<ResponseBody> createStoreOrder(@Field("out_trade_no") String validate, @Field("type") int type);

    /**
     * 创建店铺微信订单
     *
     * @param validate
     * @return
     */
    @FormUrlEncoded
    @POST("shop/createyingyongorderwx")
    io.reactivex.Observable<HttpResponse<WechatCake>> createStoreOrderWechat(@Field("out_trade_no") String validate, @Field("type") int type);

    /**
     * 连锁账号修改密码
     */
    @FormUrlEncoded
    @POST("liansuo/changepass")
    io.reactivex.Observable<HttpResponse> changePassword(@Field("sid") String sid, @Field("newpass") String newPass);

    /**
     * Pages by page only, with no size field, unlike the union lists.
     */
    @FormUrlEncoded
    @POST("liansuo/liansuoyihuolist")
    io.reactivex.Observable<HttpResponse<ChainBillWrapper>> getChainBillList(@Field("sid") String sid, @Field("page") int page);

    /**
     * 检查连锁手机号是否被注册
     *
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("liansuo/checkliansuophonethird")
    io.reactivex.Observable<HttpResponse> checkChainPhone(@Field("liansuophone") String phone);

    @FormUrlEncoded
    @POST("card/getliansuo")
    io.reactivex.Observable<HttpResponse<ChainShopList>> getChainShopList(@Field("sid") String shopId);

    @POST("liansuo/yingyonglist41")
    io.reactivex.Observable<HttpResponse<List<IncrementItem>>> getIncrementList();
    /**
     * 增值服务详情
     */
    @FormUrlEncoded
    @POST("liansuo/yingyongdetail")
    io.reactivex.Observable<HttpResponse<IncrementDetailWrapper>> getIncrementDetail(@Field("yid") String yid);

    /**
     * 购买增值服务
     */
    @FormUrlEncoded
    @POST("liansuo/buyyingyongtmp")
    io.reactivex.Observable<HttpResponse<CreateStoreOrder>> buyIncrement(@Field("yyid") String yyid, @Field("money") String money);

    /**
     * Whatever the parameter is called, its value is posted under the sid key; stopChain does the
     * same.
     */
    @FormUrlEncoded
    @POST("card/getliansuoonebysid")
    io.reactivex.Observable<HttpResponse<ChainInfoBySid>> getChainInfoBySid(@Field("sid") String phone);

    /**
     * The status is posted verbatim as a string, and a null status is left out of the form.
     */
    @FormUrlEncoded
    @POST("liansuo/stopliansuo")
    io.reactivex.Observable<HttpResponse> stopChain(@Field("sid") String phone, @Field("status") String status);
}
