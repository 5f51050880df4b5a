/*
 * Declares Retrofit endpoints for shop index counts, coupon verification, index module templates
 * and activity pages, each returning a cold RxJava 2 Observable of the HttpResponse wrapper.
 * getCouponVerificationInfo reads a coupon by sn, verifyCoupon posts a field map the caller
 * builds, and getCouponVerificationLog pages the resulting records.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.coupon.ActivityPageItem;
import com.brarino.ren.data.bean.coupon.CouponVerificationInfo;
import com.brarino.ren.data.bean.coupon.CouponVerificationLog;
import com.brarino.ren.data.bean.coupon.FlowTempClassify;
import com.brarino.ren.data.bean.coupon.FlowTempItem;
import com.brarino.ren.data.bean.coupon.IndexCount;
import com.brarino.ren.data.bean.customer.PageWrapper;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CouponActivityApi {

    @FormUrlEncoded
    @POST("index/index_count")
    io.reactivex.Observable<HttpResponse<IndexCount>> getIndexCount(@Field("sid") String shopId);

    @FormUrlEncoded
    @POST("activity/coupon_verification_info")
    io.reactivex.Observable<HttpResponse<CouponVerificationInfo>> getCouponVerificationInfo(@Field("sn") String sn);

    /**
     * Every map entry becomes a form field. Retrofit throws on a null key or value, so absent
     * fields must be left out of the map.
     */
    @FormUrlEncoded
    @POST("activity/activity_coupon_verification")
    io.reactivex.Observable<HttpResponse> verifyCoupon(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("index/index_module_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<FlowTempItem>>> getFlowTempList(@Field("cate_id") String cateId
            , @Field("page") int page, @Field("size") int size);

    @POST("index/index_module_cate")
    io.reactivex.Observable<HttpResponse<List<FlowTempClassify>>> getFlowTempClassifyList();

    @FormUrlEncoded
    @POST("activity/activity_page_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<ActivityPageItem>>> getActivityPageList(@Field("page") int page
            , @Field("size") int size);

    @FormUrlEncoded
    @POST("activity/coupon_verification_log")
    io.reactivex.Observable<HttpResponse<PageWrapper<CouponVerificationLog>>> getCouponVerificationLog(@Field("keyword") String keyword
            , @Field("page") int page, @Field("size") int size);
}
