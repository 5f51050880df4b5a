/*
 * Declares the main Retrofit POST endpoints for shops and goods: shop and goods info and lists,
 * adding and changing goods and ads, company and personal verification, orders and transfer
 * orders, membership fees, renewals and upgrades, platform rules and picture upload. Requests come
 * in three forms: form fields for simple values, string maps for variable parameter sets, and a
 * prebuilt RequestBody or multipart parts for uploads and larger submissions. Every method returns
 * an Observable of HttpResponse that sends its request when subscribed. The response is typed
 * where the method names a data class, such as FeeTradeNo for the fee orders, and untyped
 * elsewhere.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.AdDown;
import com.brarino.ren.data.bean.AgreementWrapper;
import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.data.bean.CheckNewRule;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.FlowOpenStatus;
import com.brarino.ren.data.bean.GetAdsDetail;
import com.brarino.ren.data.bean.GetGoods;
import com.brarino.ren.data.bean.GetGoodsInfo;
import com.brarino.ren.data.bean.GetMemberTypes;
import com.brarino.ren.data.bean.GetRecommendGoods;
import com.brarino.ren.data.bean.GetShopAds;
import com.brarino.ren.data.bean.GetShopClassify;
import com.brarino.ren.data.bean.GetShopGoods;
import com.brarino.ren.data.bean.GetShopInfo;
import com.brarino.ren.data.bean.GoodsOrderCompat;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.MemberInfoWrapper;
import com.brarino.ren.data.bean.PledgeTransfer;
import com.brarino.ren.data.bean.ShopComplement;
import com.brarino.ren.data.bean.SidToShopInfo;
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.TransferPay;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.container.ShopInfoResult;
import com.brarino.ren.data.bean.upload.UploadedImage;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
 * The methods taking a RequestBody send it as the whole request, with no form encoding. Map-based
 * methods fail before sending if any value is null.
 */
public interface ShopApi2 {
    /**
     * Posts to the same api201908/payyihuo endpoint as OrderApi.payBarterOrder, with the same
     * password and oid form fields. The reply is parsed as TransferPay here and as GoodsPayResult
     * there, so one server response is read through two different types.
     */
    @FormUrlEncoded
    @POST("api201908/payyihuo")
    io.reactivex.Observable<HttpResponse<TransferPay>> payBarterTransfer(@Field("password") String password, @Field("oid") String orderId);

    /**
     * 添加企业用户认证
     */
    @POST("api201908/addshopcomplementhead")
    io.reactivex.Observable<HttpResponse> addShopComplementHead(@Body RequestBody body);

    /**
     * 易货转账 添加抵押转账订单
     */
    @FormUrlEncoded
    @POST("shop/addorderpawn")
    io.reactivex.Observable<HttpResponse<PledgeTransfer>> addPawnOrder(@Field("sid") String sid, @Field("total") String total,
                                                          @Field("comment") String comment, @Field("servicetype") String serviceType);

    /**
     * 创建认证的联盟商家
     */
    @POST("api202005/createshangmengopen")
    io.reactivex.Observable<HttpResponse<AllianceCash>> createAllianceOpen();

    /**
     * 上传商品描述图片
     */
    @POST("api201908/uplaodgoodsdescimg")
    io.reactivex.Observable<HttpResponse<String>> uploadGoodsDescImage(@Body RequestBody body);

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("api202005/getgoodsnewbs")
    io.reactivex.Observable<HttpResponse<GetGoods>> getGoodsNew(@Field("yihuo") String isBarter, @Field("type") String type, @Field("page") int page, @Field("classid") String classId,
                                                    @Field("name") String goodsName, @Field("area") String distinctCodeStr);

    /**
     * 开通或续费 会员
     */
    @FormUrlEncoded
    @POST("api202005/createyinliu")
    io.reactivex.Observable<HttpResponse<FeeTradeNo>> createFlowTrade(@Field("id") String openCostId);

    /**
     * 选择升级的店铺
     */
    @FormUrlEncoded
    @POST("api/upgrade")
    io.reactivex.Observable<HttpResponse> upgradeShop(@FieldMap Map<String,String> parameterMap);

    /**
     * 银流商家续费
     */
    @FormUrlEncoded
    @POST("api202005/reyinliunew")
    io.reactivex.Observable<HttpResponse<FeeTradeNo>> renewFlowTrade(@Field("opencostid") String openCostId);

    /**
     * Takes the same sid, total, comment and servicetype fields as addPawnOrder and
     * addOrderNoGoods, but posts to addorderassurenogoods. total is a String, so the caller's text
     * goes out unchanged: 100.00 stays 100.00, with no number formatting on the client.
     */
    @FormUrlEncoded
    @POST("api201908/addorderassurenogoods")
    io.reactivex.Observable<HttpResponse<TransferOrder>> addAssureOrderNoGoods(@Field("sid") String sid, @Field("total") String total,
                                                          @Field("comment") String comment, @Field("servicetype") String serviceType);
    /**
     * 续费
     */
    @FormUrlEncoded
    @POST("api2019/renew")
    io.reactivex.Observable<HttpResponse<FeeTradeNo>> renewTrade(@Field("opencostid") String id);

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("api2019/getgoodsinfo")
    io.reactivex.Observable<HttpResponse<GetGoodsInfo>> getGoodsInfo(@Field("pid") String id);

    /**
     * 根据sid获取商家信息
     */
    @FormUrlEncoded
    @POST("api2019/shopinfobysid")
    io.reactivex.Observable<HttpResponse<SidToShopInfo>> getShopInfoBySid(@Field("sid") String id);

    /**
     * 获取商品详情 不管商品是否上架
     */
    @FormUrlEncoded
    @POST("api2019/getgoodsinfoallstatus")
    io.reactivex.Observable<HttpResponse<GetGoodsInfo>> getGoodsInfoAllStatus(@Field("pid") String id);

    /**
     * 获取商家信息
     */
    @FormUrlEncoded
    @POST("shop/getshopinfo")
    io.reactivex.Observable<HttpResponse<ShopInfoResult<GetShopInfo>>> getShopInfo(@Field("sid") String storeId);

    /**
     * 获取公司用户认证信息
     */
    @POST("api201908/getshopcomplementhead")
    io.reactivex.Observable<HttpResponse<ShopComplement>> getShopComplementHead();

    /**
     * 下架广告
     */
    @FormUrlEncoded
    @POST("shop/downad")
    io.reactivex.Observable<HttpResponse<AdDown>> getAdDown(@Field("id") String id);

    /**
     * 添加个人用户认证
     */
    @POST("api2019/addshopcomplement")
    io.reactivex.Observable<HttpResponse> addShopComplement(@Body RequestBody body);

    /**
     * 上传 添加商品
     */
    @POST("shop/addgoods")
    io.reactivex.Observable<HttpResponse> addGoods(@Body RequestBody body);

    /**
     * amount is an int and is always sent, so 2 becomes amount=2. A null String such as comment or
     * buyeraddress is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("api201908/addordergoods")
    io.reactivex.Observable<HttpResponse<GoodsOrderCompat>> addGoodsOrder(@Field("goodsid") String productId, @Field("amount") int num, @Field("comment") String comment,
                                                           @Field("buyername") String name, @Field("buyermobile") String phoneNumber, @Field("buyeraddress") String address);

    /**
     * 获取商家分类信息
     */
    @POST("shop/getshoptypesall")
    io.reactivex.Observable<HttpResponse<GetShopClassify>> getShopClassify();

    /**
     * 获取kaidian类型
     */
    @POST("shop/opencostlist")
    io.reactivex.Observable<HttpResponse<GetMemberTypes>> getMemberTypes();

    /**
     * 银流商家升级
     */
    @FormUrlEncoded
    @POST("api202005/yinliuupgrade")
    io.reactivex.Observable<HttpResponse> upgradeFlow(@FieldMap Map<String,String> parameterMap);

    /**
     * 获取商家商品列表
     */
    @FormUrlEncoded
    @POST("api202005/getshopgoodsbs")
    io.reactivex.Observable<HttpResponse<GetShopGoods>> getShopGoods(@Field("sid") String storeId, @Field("page") int page, @Field("type") String type, @Field("name") String name);

    /**
     * 查询银流开通状态
     */
    @POST("api202005/checkyinliustatus")
    io.reactivex.Observable<HttpResponse<FlowOpenStatus>> checkFlowStatus();
    /**
     * 签署新版协议
     */
    @FormUrlEncoded
    @POST("api202005/enternewrule")
    io.reactivex.Observable<HttpResponse> enterNewRule(@Field("type") String type);

    /**
     * 修改广告
     */
    @POST("shop/modifyad")
    io.reactivex.Observable<HttpResponse> modifyAd(@Body RequestBody body);

    /**
     * 上传图片
     */
    @Multipart
    @POST("api202005/updatepicture")
    io.reactivex.Observable<HttpResponse<UploadedImage>> uploadPictureMultipart(@Part("key") RequestBody body,
                                                                    @Part MultipartBody.Part part);

    /**
     * Uses the same path as uploadPictureMultipart but sends one body built by the caller, and the
     * request's content type comes from that RequestBody. The multipart variant instead sends a
     * key part plus a MultipartBody.Part that carries its own part name.
     */
    @POST("api202005/updatepicture")
    io.reactivex.Observable<HttpResponse<UploadedImage>> uploadPicture(@Body RequestBody body);

    /**
     * 管理商品
     */
    @FormUrlEncoded
    @POST("shop/managegoods")
    io.reactivex.Observable<HttpResponse<GetShopGoods>> manageGoods(@Field("sid") String storeId, @Field("page") int page, @Field("channltype") String channelType,
                                                       @Field("type") String status, @Field("name") String name);


    /**
     * 获取广告详情
     */
    @FormUrlEncoded
    @POST("shop/getadinfo")
    io.reactivex.Observable<HttpResponse<GetAdsDetail>> getAdInfo(@Field("aid") String storeId);

    /**
     * 添加投诉
     */
    @POST("api2019/addcomplain")
    io.reactivex.Observable<HttpResponse> addComplain(@Body RequestBody body);
    /**
     * 修改商品开通状态
     */
    @FormUrlEncoded
    @POST("shop/modifygoodsopen")
    io.reactivex.Observable<HttpResponse> modifyGoodsOpen(@FieldMap Map<String,String> parameterMap);

    /**
     * 获取协议平台规则
     */
    @POST("pshop/tradingrules")
    io.reactivex.Observable<HttpResponse<AgreementWrapper>> getTradingRules();
    /**
     * 添加广告
     */
    @POST("shop/addad")
    io.reactivex.Observable<HttpResponse> addAd(@Body RequestBody body);

    /**
     * Takes the same four fields as addAssureOrderNoGoods and addPawnOrder. The three differ only
     * in path, and addPawnOrder also differs in its PledgeTransfer reply type.
     */
    @FormUrlEncoded
    @POST("api201908/addordernogoods")
    io.reactivex.Observable<HttpResponse<TransferOrder>> addOrderNoGoods(@Field("sid") String sid, @Field("total") String total,
                                                                @Field("comment") String comment, @Field("servicetype") String serviceType);

    /**
     * Takes a goods id as pid, the same field getGoodsInfo uses, and reads no payload from the
     * reply.
     */
    @FormUrlEncoded
    @POST("shop/downgoods")
    io.reactivex.Observable<HttpResponse> downGoods(@Field("pid") String id);


    /**
     * Adds no form fields of its own and reads no payload. The outcome is visible only through the
     * untyped HttpResponse wrapper.
     */
    @POST("shop/ebqauthcom")
    io.reactivex.Observable<HttpResponse> submitEbqAuth(@Body RequestBody body);

    /**
     * 判断商家是否签署新版协议
     */
    @POST("api202005/checknewrule")
    io.reactivex.Observable<HttpResponse<CheckNewRule>> checkNewRule();

    /**
     * 获取会员类别
     */
    @POST("api202005/openyinliulist")
    io.reactivex.Observable<HttpResponse<List<FlowMemberType>>> getFlowMemberTypes();

    /**
     * 创建开店费用订单
     */
    @FormUrlEncoded
    @POST("shop/opencost")
    io.reactivex.Observable<HttpResponse<FeeTradeNo>> createOpenCost(@Field("opencostid") String openCostId);

    /**
     * 获取商户信息
     */
    @POST("api2019/getmerberinfo")
    io.reactivex.Observable<HttpResponse<MemberInfoWrapper>> getMemberInfo();

    /**
     * 获取公司认证信息
     */
    @POST("api2019/getshopcomplement")
    io.reactivex.Observable<HttpResponse<ShopComplement>> getShopComplement();

    /**
     * 银流商家续费, 获取响应的续费时间和费用
     */
    @FormUrlEncoded
    @POST("api202005/yinliucupgrade")
    io.reactivex.Observable<HttpResponse<UpgradeInfo>> upgradeYinliu(@Field("id") String buyerOpenCostId);

    /**
     * 获取推荐商品列表(高评价好物)
     */
    @FormUrlEncoded
    @POST("api202005/highscoregoodsbs")
    io.reactivex.Observable<HttpResponse<GetRecommendGoods>> getHighScoreGoods(@Field("page") int page, @Field("classid") String classId, @Field("area") String distinctCodeStr);

    /**
     * 获取商家广告列表
     */
    @FormUrlEncoded
    @POST("shop/getshopads")
    io.reactivex.Observable<HttpResponse<GetShopAds>> getShopAds(@Field("sid") String storeId, @Field("page") int page, @Field("type") String type, @Field("name") String name);
    /**
     * 修改商品信息
     */
    @POST("shop/modifygoods")
    io.reactivex.Observable<HttpResponse> modifyGoods(@Body RequestBody body);

}
