/*
 * Declares the Retrofit endpoints for creating, stopping, describing, totalling and listing
 * marketing activities, plus a course list and a QR-code request. Every call is a form-encoded
 * POST, and each method returns an RxJava Observable of HttpResponse around its typed payload. The
 * paths are relative, so the host comes from the Retrofit instance that builds the proxy
 * (ApiServices binds this one to the api.php base). activity_info and activity_total are each
 * declared three times with different result types. The caller chooses the matching method, and
 * Gson parses the same JSON into that bean. The paged lists all take activity_id, keyword, page
 * and size.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.VideoCaseResp;
import com.brarino.ren.data.bean.active.ActiveWrapper;
import com.brarino.ren.data.bean.active.ActivityCouponInfo;
import com.brarino.ren.data.bean.active.ActivityGetMpQRCode;
import com.brarino.ren.data.bean.active.ActivityRecommendCouponItem;
import com.brarino.ren.data.bean.active.ActivitySecondKill;
import com.brarino.ren.data.bean.active.ActivityShareInfo;
import com.brarino.ren.data.bean.active.ActivityShareRecordItem;
import com.brarino.ren.data.bean.active.CouponRecordBean;
import com.brarino.ren.data.bean.active.CouponTotalStatistics;
import com.brarino.ren.data.bean.active.ShareTotalStatistics;
import com.brarino.ren.data.bean.active.SpikeRecordBean;
import com.brarino.ren.data.bean.active.SpikeTotalStatistics;
import com.brarino.ren.data.bean.customer.PageWrapper;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivityService {
    /**
     * Every map entry is sent as its own form field, so the caller builds the full field set; the
     * raw HttpResponse carries no typed payload.
     */
    @FormUrlEncoded
    @POST("activity/activity_create")
    io.reactivex.Observable<HttpResponse> createActivity(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("activity/activity_stop")
    io.reactivex.Observable<HttpResponse> stopActivity(@Field("activity_id") String activityId);

    /**
     * Paged spike records: keyword filters the list, and page and size are sent as plain integers
     * with no client-side bounds check.
     */
    @FormUrlEncoded
    @POST("activity/activity_second_record")
    io.reactivex.Observable<HttpResponse<PageWrapper<SpikeRecordBean>>> listSpikeRecords(@Field("activity_id") String activityId,
                                                                       @Field("keyword") String keyword,
                                                                       @Field("page") int page,
                                                                       @Field("size") int size);

    /**
     * Shares activity_info with getActivityShareInfo and getCouponInfo; only the declared generic
     * type differs. Calling the variant that does not match the activity's kind parses the reply
     * into the wrong bean.
     */
    @FormUrlEncoded
    @POST("activity/activity_info")
    io.reactivex.Observable<HttpResponse<ActiveWrapper<ActivitySecondKill>>> getSecondKillInfo(@Field("activity_id") String activityId);

    /**
     * Shares activity_total with getShareTotal and getCouponTotal; the return type decides which
     * statistics bean Gson fills.
     */
    @FormUrlEncoded
    @POST("activity/activity_total")
    io.reactivex.Observable<HttpResponse<SpikeTotalStatistics>> getSpikeTotal(@Field("activity_id") String activityId);

    @FormUrlEncoded
    @POST("activity/code_verification")
    io.reactivex.Observable<HttpResponse> verifyCode(@Field("code") String code);

    /**
     * Paged members reached through the activity, filtered by keyword.
     */
    @FormUrlEncoded
    @POST("activity/activity_recommend_members")
    io.reactivex.Observable<HttpResponse<PageWrapper<ActivityShareRecordItem>>> listRecommendMembers(@Field("activity_id") String activityId,
                                                                                 @Field("keyword") String keyword,
                                                                                 @Field("page") int page,
                                                                                 @Field("size") int size);

    /**
     * Paged coupons reached through the activity, filtered by keyword.
     */
    @FormUrlEncoded
    @POST("activity/activity_recommend_coupons")
    io.reactivex.Observable<HttpResponse<PageWrapper<ActivityRecommendCouponItem>>> listRecommendCoupons(@Field("activity_id") String activityId,
                                                                                  @Field("keyword") String keyword,
                                                                                  @Field("page") int page,
                                                                                  @Field("size") int size);

    @FormUrlEncoded
    @POST("activity/activity_info")
    io.reactivex.Observable<HttpResponse<ActiveWrapper<ActivityShareInfo>>> getActivityShareInfo(@Field("activity_id") String activityId);

    @FormUrlEncoded
    @POST("activity/activity_total")
    io.reactivex.Observable<HttpResponse<ShareTotalStatistics>> getShareTotal(@Field("activity_id") String activityId);

    @FormUrlEncoded
    @POST("activity/activity_info")
    io.reactivex.Observable<HttpResponse<ActiveWrapper<ActivityCouponInfo>>> getCouponInfo(@Field("activity_id") String activityId);

    @FormUrlEncoded
    @POST("activity/activity_total")
    io.reactivex.Observable<HttpResponse<CouponTotalStatistics>> getCouponTotal(@Field("activity_id") String activityId);

    /**
     * Paged coupon records of one activity, filtered by keyword.
     */
    @FormUrlEncoded
    @POST("activity/activity_coupon_record")
    io.reactivex.Observable<HttpResponse<PageWrapper<CouponRecordBean>>> listCouponRecords(@Field("activity_id") String activityId,
                                                                         @Field("keyword") String keyword,
                                                                         @Field("page") int page,
                                                                         @Field("size") int size);

    /**
     * Uses a store/ path on the same base URL, and the shopAlias argument is sent under the form
     * name type_id. The reply is a bare List rather than a PageWrapper, so no total count comes
     * back.
     */
    @FormUrlEncoded
    @POST("store/course_list")
    io.reactivex.Observable<HttpResponse<List<VideoCaseResp>>> listCourses(@Field("page") int page,
                                                         @Field("size") int size,
                                                         @Field("type_id") int shopAlias);

    /**
     * Sends page and scene as string form fields and returns the parsed QR-code bean.
     */
    @FormUrlEncoded
    @POST("activity/get_mp_qrcode")
    io.reactivex.Observable<HttpResponse<ActivityGetMpQRCode>> getMpQrCode(@Field("page") String page,
                                                         @Field("scene") String scene);
}
