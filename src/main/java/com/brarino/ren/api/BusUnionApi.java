/*
 * Declares the Retrofit endpoints behind the bus union screens. Each method maps to one POST under
 * busunion/, resolved against the base URL of the Retrofit instance that creates the interface,
 * and returns a cold RxJava 2 Observable that sends the request on each subscription and emits the
 * parsed HttpResponse wrapper. Requests are form-encoded key by key: ba_id names the union, and
 * keys such as am_id or bam_id name a member or record, so the detail, log and deal methods need
 * identifiers supplied by the caller. Paged lists come back in a PageWrapper, and most of them are
 * driven by explicit page and size fields. Methods declared with the raw HttpResponse fix no
 * payload type, so subscribers see only what the wrapper itself holds. No state is kept here, and
 * each call is independent of the others.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.alliance.BusUnionAmountIndex;
import com.brarino.ren.data.bean.alliance.BusUnionAmountTradeLog;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessDistanceItem;
import com.brarino.ren.data.bean.alliance.BusUnionBusinessItem;
import com.brarino.ren.data.bean.alliance.BusUnionCateItem;
import com.brarino.ren.data.bean.alliance.BusUnionCouponAuditCount;
import com.brarino.ren.data.bean.alliance.BusUnionCouponAuditDetail;
import com.brarino.ren.data.bean.alliance.BusUnionCouponAuditItem;
import com.brarino.ren.data.bean.alliance.BusUnionCouponRecordItem;
import com.brarino.ren.data.bean.alliance.BusUnionCreate;
import com.brarino.ren.data.bean.alliance.BusUnionDistanceInfo;
import com.brarino.ren.data.bean.alliance.BusUnionFee;
import com.brarino.ren.data.bean.alliance.BusUnionIndexCount;
import com.brarino.ren.data.bean.alliance.BusUnionInfo;
import com.brarino.ren.data.bean.alliance.BusUnionItem;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApply;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApplyCount;
import com.brarino.ren.data.bean.alliance.BusUnionJoinApplyItem;
import com.brarino.ren.data.bean.alliance.BusUnionMemberApply;
import com.brarino.ren.data.bean.alliance.BusUnionMemberDetail;
import com.brarino.ren.data.bean.alliance.BusUnionMemberItem;
import com.brarino.ren.data.bean.alliance.BusUnionMemberLogItem;
import com.brarino.ren.data.bean.alliance.BusUnionMyMoney;
import com.brarino.ren.data.bean.alliance.BusUnionOrderCount;
import com.brarino.ren.data.bean.alliance.BusUnionOrderDetail;
import com.brarino.ren.data.bean.alliance.BusUnionOrderItem;
import com.brarino.ren.data.bean.alliance.BusUnionPart;
import com.brarino.ren.data.bean.alliance.BusUnionPromoteItem;
import com.brarino.ren.data.bean.alliance.BusUnionRateAuditCount;
import com.brarino.ren.data.bean.alliance.BusUnionRateAuditItem;
import com.brarino.ren.data.bean.alliance.BusUnionStoreBaItem;
import com.brarino.ren.data.bean.alliance.BusUnionStoreDetail;
import com.brarino.ren.data.bean.alliance.BusUnionStoreGetLog;
import com.brarino.ren.data.bean.alliance.CreateCoupon;
import com.brarino.ren.data.bean.alliance.MyBusUnionDetail;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.income.WithdrawalLogItem;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BusUnionApi {

    /**
     * 获取城市工会列表
     *
     * @param bodyMap
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionItem>>> getBusUnionList(@FieldMap Map<String, Object> bodyMap);

    /**
     * 获取工会品类列表
     *
     * @param baId
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_cate_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionCateItem>>> getCateList(@Field("ba_id") String baId
            , @Field("page") int page, @Field("size") int size);

    /**
     * 品类排序
     *
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_cate_order")
    io.reactivex.Observable<HttpResponse> sortCate(@Field("category_id") String categoryId, @Field("sort") String sort
            , @Field("is_top") String isTop);

    /**
     * 编辑分类
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_cate_edit")
    io.reactivex.Observable<HttpResponse> editCate(@FieldMap Map<String, String> params);

    /**
     * 获取联盟积分指数
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/amount_index")
    io.reactivex.Observable<HttpResponse<BusUnionAmountIndex>> getAmountIndex(@Field("ba_id") String baId);

    /**
     * 获取工会申请列表
     *
     * @param bodyMap
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_join_apply_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionJoinApplyItem>>> getJoinApplyList(@FieldMap Map<String, Object> bodyMap);

    /**
     * 增加连锁品类
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_cate_add")
    io.reactivex.Observable<HttpResponse> addCate(@FieldMap Map<String, String> params);

    /**
     * 获取工会申请数量
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_join_apply_count")
    io.reactivex.Observable<HttpResponse<BusUnionJoinApplyCount>> getJoinApplyCount(@Field("ba_id") String baId);

    /**
     * 获取连锁会员列表
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_member_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionMemberItem>>> getMemberList(@Field("ba_id") String baId
            , @Field("keyword") String keyword, @Field("page") int page, @Field("size") int size);

    /**
     * 显示排序商户列表
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_business_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionBusinessItem>>> getBusinessList(@Field("ba_id") String baId
            , @Field("keyword") String keyword, @Field("page") int page, @Field("size") int size);

    /**
     * 搜索附近商户
     *
     * @param baId
     * @param lng
     * @param lat
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_business")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionBusinessDistanceItem>>> getBusinessDistanceList(@Field("ba_id") String baId
            , @Field("lng") String lng, @Field("lat") String lat);

    /**
     * Posts a new position for one business entry, keyed by alliance_member_id rather than ba_id,
     * in the same shape that sortCate uses for categories. The sort and is_top values are sent as
     * strings exactly as the caller formats them. A null value is dropped from the form by
     * Retrofit rather than sent empty. The result is the raw wrapper, so the subscriber only
     * learns whether the server accepted the change.
     */
    @FormUrlEncoded
    @POST("busunion/busunion_business_order")
    io.reactivex.Observable<HttpResponse> sortBusinessOrder(@Field("alliance_member_id") String allianceMemberId
            , @Field("sort") String sort, @Field("is_top") String isTop);

    /**
     * Despite the get prefix, this is a write: it posts category_id for the member am_id within
     * union ba_id to the bus_cate_edit endpoint. Each subscription runs a fresh call, so
     * subscribing twice submits the edit twice. Only the raw wrapper comes back, with no typed
     * payload to read.
     */
    @FormUrlEncoded
    @POST("busunion/bus_cate_edit")
    io.reactivex.Observable<HttpResponse> getBusCateEdit(@Field("ba_id") String baId
            , @Field("am_id") String amId, @Field("category_id") String categoryId);

    /**
     * Fetches one member's detail using only bam_id, whereas the store calls below need both ba_id
     * and am_id. getMemberLogList takes the same bam_id and returns that member's paged log. If
     * bamId is null, Retrofit omits the field and the server receives no bam_id at all.
     */
    @FormUrlEncoded
    @POST("busunion/busunion_member_detail")
    io.reactivex.Observable<HttpResponse<BusUnionMemberDetail>> getMemberDetail(@Field("bam_id") String bamId);

    /**
     * Pages through BusUnionStoreBaItem rows for store am_id within union ba_id via
     * busunion_stoream_detail. getStoreBaDetailList has the same parameters and item type but
     * posts to busunion_storeba_detail, so the caller picks the listing by choosing the method.
     * page and size are ints and are always sent as decimal strings; for example, page 2 with size
     * 20 posts page=2 and size=20.
     */
    @FormUrlEncoded
    @POST("busunion/busunion_stoream_detail")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionStoreBaItem>>> getStoreBaList(@Field("ba_id") String baId
            , @Field("am_id") String amId, @Field("page") int page, @Field("size") int size);

    /**
     * Uses the same ba_id, am_id, page and size fields as getStoreBaList but reads
     * busunion_store_getlog and parses each entry as BusUnionStoreGetLog. A null ba_id or am_id is
     * left out of the form, while the int paging fields are always present.
     */
    @FormUrlEncoded
    @POST("busunion/busunion_store_getlog")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionStoreGetLog>>> getStoreGetLogList(@Field("ba_id") String baId
            , @Field("am_id") String amId, @Field("page") int page, @Field("size") int size);

    /**
     * Posts only bam_id, page and size, with no ba_id, and parses each row as
     * BusUnionMemberLogItem inside a PageWrapper. It is the paged companion to getMemberDetail,
     * which takes the same key.
     */
    @FormUrlEncoded
    @POST("busunion/busunion_member_log_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionMemberLogItem>>> getMemberLogList(@Field("bam_id") String bamId
            , @Field("page") int page, @Field("size") int size);

    /**
     * 获取推广图
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_promote_list")
    io.reactivex.Observable<HttpResponse<List<BusUnionPromoteItem>>> getPromoteList(@Field("ba_id") String baId);

    /**
     * Mirrors getStoreBaList field for field and returns the same BusUnionStoreBaItem pages; the
     * only difference is the busunion_storeba_detail path. Changing the item type here without
     * changing it there would let the two screens parse differently.
     */
    @FormUrlEncoded
    @POST("busunion/busunion_storeba_detail")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionStoreBaItem>>> getStoreBaDetailList(@Field("ba_id") String baId
            , @Field("am_id") String amId, @Field("page") int page, @Field("size") int size);

    /**
     * 获取商户在联盟中的详情
     *
     * @param baId
     * @param amId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_store_detail")
    io.reactivex.Observable<HttpResponse<BusUnionStoreDetail>> getStoreDetail(@Field("ba_id") String baId
            , @Field("am_id") String amId);

    /**
     * 获取当前用户工会信息
     *
     * @return
     */
    @POST("busunion/busunion_info")
    io.reactivex.Observable<HttpResponse<BusUnionInfo>> getBusUnionInfo();

    /**
     * 检查联盟费用信息
     *
     * @return
     */
    @POST("busunion/busunion_check")
    io.reactivex.Observable<HttpResponse<BusUnionFee>> checkBusUnion();

    /**
     * 检查用户是否拥有工会联盟权限
     *
     * @return
     */
    @POST("busunion/check_busunion_role")
    io.reactivex.Observable<HttpResponse<BusUnionPart>> getBusUnionRole();

    /**
     * 微信签约
     *
     * @param bamId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/sign_wechat")
    io.reactivex.Observable<HttpResponse> signWechat(@Field("bam_id") String bamId);

    /**
     * Pages the amount trade log for am_id in union ba_id, filtered by date. The date string is
     * posted verbatim, so its format is entirely the caller's responsibility, and a null date
     * leaves the field out. getAmountWaitLog parses its rows into the same BusUnionAmountTradeLog
     * type but posts only ba_id and paging, so both lists share one item layout.
     */
    @FormUrlEncoded
    @POST("busunion/amount_trade_log")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionAmountTradeLog>>> getAmountTradeLog(@Field("ba_id") String baId
            , @Field("am_id") String amId, @Field("date") String date, @Field("page") int page
            , @Field("size") int size);

    /**
     * 获取联盟距离信息
     *
     * @param baId
     * @param lng
     * @param lat
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_distance_info")
    io.reactivex.Observable<HttpResponse<BusUnionDistanceInfo>> getDistanceInfo(@Field("ba_id") String baId
            , @Field("lng") String lng, @Field("lat") String lat);

    /**
     * 我的佣金
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/my_money")
    io.reactivex.Observable<HttpResponse<BusUnionMyMoney>> getMyMoney(@Field("ba_id") String baId);

    /**
     * 佣金提现
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/tixian_action")
    io.reactivex.Observable<HttpResponse> withdrawAction(@Field("ba_id") String baId);

    /**
     * 获取联盟首页数量
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_index_count")
    io.reactivex.Observable<HttpResponse<BusUnionIndexCount>> getIndexCount(@Field("ba_id") String baId);

    /**
     * 获取售价审核列表
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/rate_audit_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionRateAuditItem>>> getRateAuditList(@Field("ba_id") String baId
            , @Field("search") String search, @Field("status") String status, @Field("page") int page
            , @Field("size") int size);

    /**
     * 售价审核处理
     *
     * @param id
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/rate_audit_deal")
    io.reactivex.Observable<HttpResponse<BusUnionDistanceInfo>> dealRateAudit(@Field("id") String id
            , @Field("status") String status);

    /**
     * 售价审核数量
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/rate_audit_count")
    io.reactivex.Observable<HttpResponse<BusUnionRateAuditCount>> getRateAuditCount(@Field("ba_id") String baId);

    /**
     * 申请入盟
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_join_apply")
    io.reactivex.Observable<HttpResponse<BusUnionJoinApply>> joinApply(@Field("ba_id") String baId, @Field("uid") String uid);

    /**
     * 获取联盟优惠券列表
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_coupon_record")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionCouponRecordItem>>> getCouponRecordList(
            @Field("ba_id") String baId, @Field("shop_id") String shopId, @Field("am_id") String amId
            , @Field("search") String search, @Field("page") int page, @Field("size") int size);

    /**
     * 工会佣金订单数量
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_order_count")
    io.reactivex.Observable<HttpResponse<BusUnionOrderCount>> getOrderCount(@Field("ba_id") String baId);

    /**
     * 工会佣金订单列表
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_order_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionOrderItem>>> getOrderList(@Field("ba_id") String baId
            , @Field("status") String status, @Field("page") int page, @Field("size") int size);

    /**
     * 提现日志
     *
     * @param baId
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/tixian_log")
    io.reactivex.Observable<HttpResponse<PageWrapper<WithdrawalLogItem>>> getWithdrawalLog(@Field("ba_id") String baId
            , @Field("page") int page, @Field("size") int size);

    /**
     * 入盟申请处理
     *
     * @param auditId
     * @param auditStatus
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_join_apply_deal")
    io.reactivex.Observable<HttpResponse> dealJoinApply(@Field("audit_id") String auditId, @Field("audit_status") String auditStatus);

    /**
     * 我的佣金待结算记录
     *
     * @param baId
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/amount_wait_log")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionAmountTradeLog>>> getAmountWaitLog(@Field("ba_id") String baId
            , @Field("page") int page, @Field("size") int size);

    /**
     * 售卖审核数量
     *
     * @param baId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/coupon_audit_count")
    io.reactivex.Observable<HttpResponse<BusUnionCouponAuditCount>> getCouponAuditCount(@Field("ba_id") String baId);

    /**
     * 售卖审核列表
     *
     * @param baId
     * @param search
     * @param status
     * @param page
     * @param size
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/coupon_audit_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionCouponAuditItem>>> getCouponAuditList(@Field("ba_id") String baId
            , @Field("search") String search, @Field("status") String status, @Field("page") int page
            , @Field("size") int size);

    /**
     * 售卖审核详情
     *
     * @param baId
     * @param couponId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/coupon_audit_detail")
    io.reactivex.Observable<HttpResponse<BusUnionCouponAuditDetail>> getCouponAuditDetail(@Field("ba_id") String baId
            , @Field("coupon_id") String couponId);

    /**
     * 售卖审核处理
     *
     * @param baId
     * @param couponId
     * @param status
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/coupon_audit_deal")
    io.reactivex.Observable<HttpResponse<BusUnionDistanceInfo>> dealCouponAudit(@Field("ba_id") String baId
            , @Field("coupon_id") String couponId, @Field("status") String status);

    /**
     * 修改联盟信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_edit")
    io.reactivex.Observable<HttpResponse> editBusUnion(@FieldMap Map<String, String> params);

    /**
     * 创建联盟优惠券
     *
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/create_coupon")
    io.reactivex.Observable<HttpResponse<CreateCoupon>> createCoupon(@FieldMap Map<String, String> params);

    /**
     * 查看我的联盟
     *
     * @param baId
     * @param amId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/my_busunion_detail")
    io.reactivex.Observable<HttpResponse<MyBusUnionDetail>> getMyBusUnionDetail(@Field("ba_id") String baId
            , @Field("am_id") String amId);

    /**
     * 联盟订单详情
     *
     * @param baId
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_order_detail")
    io.reactivex.Observable<HttpResponse<BusUnionOrderDetail>> getOrderDetail(@Field("ba_id") String baId
            , @Field("order_id") String orderId);

    /**
     * Pages BusUnionMemberApply entries for union ba_id, filtered by keyword; dealMemberApply then
     * acts on an entry by posting bamp_id, status and note. A null keyword is omitted from the
     * form. An empty string is still sent, as keyword with an empty value.
     */
    @FormUrlEncoded
    @POST("busunion/busunion_member_apply_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<BusUnionMemberApply>>> getMemberApplyList(@Field("ba_id") String baId
            , @Field("keyword") String keyword, @Field("page") int page, @Field("size") int size);

    /**
     * 连锁审核处理
     *
     * @param baId
     * @param bampId
     * @param status
     * @param note
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_member_apply_deal")
    io.reactivex.Observable<HttpResponse> dealMemberApply(@Field("ba_id") String baId, @Field("bamp_id") String bampId
            , @Field("status") String status, @Field("note") String note);

    /**
     * 创建联盟
     *
     * @param baName
     * @return
     */
    @FormUrlEncoded
    @POST("busunion/busunion_create")
    io.reactivex.Observable<HttpResponse<BusUnionCreate>> createBusUnion(@Field("ba_name") String baName);
}
