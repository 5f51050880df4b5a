/*
 * Declares Retrofit POST endpoints for a shop's member features: paged member and rebate-member
 * lists, fission and rebate totals, member levels and fission rebate settings for an activity, and
 * switching member activities on or off. Each call returns an Observable of HttpResponse, typed
 * with the list, page or total that the server sends back.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.member.FissionCount;
import com.brarino.ren.data.bean.member.FlowMemberItem;
import com.brarino.ren.data.bean.member.MemberLevel;
import com.brarino.ren.data.bean.member.MemberRebateItem;
import com.brarino.ren.data.bean.member.MemberSetInfo;
import com.brarino.ren.data.bean.member.StoreShopRebateTotal;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MemberApi {

    /**
     * page and size are ints, so they are always sent. A null keyword drops that field from the
     * form.
     */
    @FormUrlEncoded
    @POST("store/shop_rebate_members")
    io.reactivex.Observable<HttpResponse<PageWrapper<MemberRebateItem>>> getRebateMembers(@Field("keyword") String keyword, @Field("page") int page, @Field("size") int size);

    @POST("store/shop_fission_total")
    io.reactivex.Observable<HttpResponse<FissionCount>> getFissionTotal();

    @FormUrlEncoded
    @POST("activity/shop_member_levels")
    io.reactivex.Observable<HttpResponse<List<MemberLevel>>> getMemberLevels(@Field("activity_id") String activityId);

    @POST("store/shop_rebate_total")
    io.reactivex.Observable<HttpResponse<StoreShopRebateTotal>> getRebateTotal();

    @FormUrlEncoded
    @POST("activity/shop_fission_rebate_settings")
    io.reactivex.Observable<HttpResponse<MemberSetInfo>> getFissionRebateSettings(@Field("activity_id") String activityId);

    @FormUrlEncoded
    @POST("activity/open_member_activity")
    io.reactivex.Observable<HttpResponse> openMemberActivity(@Field("act_type") int actType, @Field("is_open") int isOpen);

    @FormUrlEncoded
    @POST("store/shop_members")
    io.reactivex.Observable<HttpResponse<PageWrapper<FlowMemberItem>>> getShopMembers(@Field("keyword") String keyword,@Field("page") int page,@Field("size") int size);

    /**
     * Each map value is sent in its string form, and a null value makes Retrofit throw before
     * anything is sent.
     */
    @FormUrlEncoded
    @POST("activity/set_fission_rebate")
    io.reactivex.Observable<HttpResponse> setFissionRebate(@FieldMap Map<String, Object> fieldMap);
}
