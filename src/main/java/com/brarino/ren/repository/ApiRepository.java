package com.brarino.ren.repository;

import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.response.consumer.LoginConfigConsumer;
import com.brarino.ren.response.consumer.UserInfoConsumer;
import com.brarino.ren.data.bean.About;
import com.brarino.ren.data.bean.AccountStatus;
import com.brarino.ren.data.bean.AdDown;
import com.brarino.ren.data.bean.AddLogisticsRep;
import com.brarino.ren.data.bean.AddressItem;
import com.brarino.ren.data.bean.AgreementWrapper;
import com.brarino.ren.data.bean.AllianceCash;
import com.brarino.ren.data.bean.ApiHomeUserInfo;
import com.brarino.ren.data.bean.ApiLoginConfig;
import com.brarino.ren.data.bean.AppVersion;
import com.brarino.ren.data.bean.AppWaiterRep;
import com.brarino.ren.data.bean.ArticleBean;
import com.brarino.ren.data.bean.AvatarResponse;
import com.brarino.ren.data.bean.BaseMemberType;
import com.brarino.ren.data.bean.CashRepay;
import com.brarino.ren.data.bean.ChainBean;
import com.brarino.ren.data.bean.ChainBill;
import com.brarino.ren.data.bean.ChainBillWrapper;
import com.brarino.ren.data.bean.ChainInfoBySid;
import com.brarino.ren.data.bean.ChainShopDetail;
import com.brarino.ren.data.bean.ChainShopItem;
import com.brarino.ren.data.bean.ChainShopList;
import com.brarino.ren.data.bean.CheckNewRule;
import com.brarino.ren.data.bean.CreateStoreOrder;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.data.bean.FeeTradeNo;
import com.brarino.ren.data.bean.FinanceDetail;
import com.brarino.ren.data.bean.FinanceMessage;
import com.brarino.ren.data.bean.FlowMemberType;
import com.brarino.ren.data.bean.FlowOpenStatus;
import com.brarino.ren.data.bean.FocusShopItem;
import com.brarino.ren.data.bean.FollowGoodsItem;
import com.brarino.ren.data.bean.GetAddClassify;
import com.brarino.ren.data.bean.GetAdsDetail;
import com.brarino.ren.data.bean.GetArticleList;
import com.brarino.ren.data.bean.GetCashWrapper;
import com.brarino.ren.data.bean.GetChainShops;
import com.brarino.ren.data.bean.GetDiscreditDetail;
import com.brarino.ren.data.bean.GetFinanceMsg;
import com.brarino.ren.data.bean.GetFocusShops;
import com.brarino.ren.data.bean.GetFollowGoods;
import com.brarino.ren.data.bean.GetGoods;
import com.brarino.ren.data.bean.GetGoodsInfo;
import com.brarino.ren.data.bean.GetHomeBanner;
import com.brarino.ren.data.bean.GetInvites;
import com.brarino.ren.data.bean.GetLimitRecord;
import com.brarino.ren.data.bean.GetMemberTypes;
import com.brarino.ren.data.bean.GetOrders;
import com.brarino.ren.data.bean.GetPrivacyPolicy;
import com.brarino.ren.data.bean.GetRecommendGoods;
import com.brarino.ren.data.bean.GetRecommendShops;
import com.brarino.ren.data.bean.GetShopAds;
import com.brarino.ren.data.bean.GetShopClassify;
import com.brarino.ren.data.bean.GetShopGoods;
import com.brarino.ren.data.bean.GetShopInfo;
import com.brarino.ren.data.bean.GetShops;
import com.brarino.ren.data.bean.GetSnsTimeLines;
import com.brarino.ren.data.bean.GetSnsTimelineComment;
import com.brarino.ren.data.bean.GetSpecialDetail;
import com.brarino.ren.data.bean.GetTimelineAggregate;
import com.brarino.ren.data.bean.GetUserAddress;
import com.brarino.ren.data.bean.GoodsCategorys;
import com.brarino.ren.data.bean.GoodsInfo;
import com.brarino.ren.data.bean.GoodsItem;
import com.brarino.ren.data.bean.GoodsOrderCompat;
import com.brarino.ren.data.bean.GoodsPayResult;
import com.brarino.ren.data.bean.HandlingFeeBill;
import com.brarino.ren.data.bean.HandlingFeeBillItem;
import com.brarino.ren.data.bean.HomeBannerItem;
import com.brarino.ren.data.bean.HomeGoodsItem;
import com.brarino.ren.data.bean.HomeShop;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.IncrementDetailWrapper;
import com.brarino.ren.data.bean.IncrementItem;
import com.brarino.ren.data.bean.Invite;
import com.brarino.ren.data.bean.InviteItem;
import com.brarino.ren.data.bean.LimitRecordItem;
import com.brarino.ren.data.bean.LoanRecordList;
import com.brarino.ren.data.bean.LogisticsDetail;
import com.brarino.ren.data.bean.MeTabNotice;
import com.brarino.ren.data.bean.MemberInfoWrapper;
import com.brarino.ren.data.bean.MomentComment;
import com.brarino.ren.data.bean.MomentItem;
import com.brarino.ren.data.bean.NotificationMsg;
import com.brarino.ren.data.bean.OrderItem;
import com.brarino.ren.data.bean.OrderMessage;
import com.brarino.ren.data.bean.PlatformItem;
import com.brarino.ren.data.bean.PledgeTransfer;
import com.brarino.ren.data.bean.RecommendShopItem;
import com.brarino.ren.data.bean.SearchSubAccount;
import com.brarino.ren.data.bean.ShopAdsItem;
import com.brarino.ren.data.bean.ShopBarterLimit;
import com.brarino.ren.data.bean.ShopClassifyItem;
import com.brarino.ren.data.bean.ShopComplement;
import com.brarino.ren.data.bean.ShopCreditScore;
import com.brarino.ren.data.bean.ShopDiscreditItem;
import com.brarino.ren.data.bean.ShopDiscreditList;
import com.brarino.ren.data.bean.ShopOneOrder;
import com.brarino.ren.data.bean.ShopOrderInfo;
import com.brarino.ren.data.bean.ShopRechargeOrder;
import com.brarino.ren.data.bean.ShopRepayList;
import com.brarino.ren.data.bean.ShopShowContact;
import com.brarino.ren.data.bean.SidToShopInfo;
import com.brarino.ren.data.bean.SnsTimelineCompat;
import com.brarino.ren.data.bean.SpecialMsg;
import com.brarino.ren.data.bean.StoreGetPayCode;
import com.brarino.ren.data.bean.SubAccountBill;
import com.brarino.ren.data.bean.SubAccountItem;
import com.brarino.ren.data.bean.SubAccountList;
import com.brarino.ren.data.bean.SystemMessage;
import com.brarino.ren.data.bean.SystemMessageDetail;
import com.brarino.ren.data.bean.TransferOrder;
import com.brarino.ren.data.bean.TransferPay;
import com.brarino.ren.data.bean.UpgradeInfo;
import com.brarino.ren.data.bean.UploadTypeItem;
import com.brarino.ren.data.bean.UserSelfInfo;
import com.brarino.ren.data.bean.VideoCaseResp;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.data.bean.active.ActiveWrapper;
import com.brarino.ren.data.bean.active.ActivityCouponInfo;
import com.brarino.ren.data.bean.active.ActivityRecommendCouponItem;
import com.brarino.ren.data.bean.active.ActivitySecondKill;
import com.brarino.ren.data.bean.active.ActivityShareInfo;
import com.brarino.ren.data.bean.active.ActivityShareRecordItem;
import com.brarino.ren.data.bean.active.CouponRecordBean;
import com.brarino.ren.data.bean.active.CouponTotalStatistics;
import com.brarino.ren.data.bean.active.ShareTotalStatistics;
import com.brarino.ren.data.bean.active.SpikeRecordBean;
import com.brarino.ren.data.bean.active.SpikeTotalStatistics;
import com.brarino.ren.data.bean.container.ShopInfoResult;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.flow.StoreGetStoreRate;
import com.brarino.ren.data.bean.limit.LoanRecordItem;
import com.brarino.ren.data.bean.limit.ShopRepayListItem;
import com.brarino.ren.data.bean.limit.SubAccountBillItem;
import com.brarino.ren.data.bean.member.FissionCount;
import com.brarino.ren.data.bean.member.FlowMemberItem;
import com.brarino.ren.data.bean.member.MemberLevel;
import com.brarino.ren.data.bean.member.MemberRebateItem;
import com.brarino.ren.data.bean.member.MemberSetInfo;
import com.brarino.ren.data.bean.member.StoreShopRebateTotal;
import com.brarino.ren.data.bean.shop.config.StoreShopSetInfo;
import com.brarino.ren.data.bean.shop.order.OrderOrderLogisticsInfo;
import com.brarino.ren.data.bean.shop.order.OrderStoreOrderItem;
import com.brarino.ren.data.bean.shop.order.StoreOrderInfo;
import com.brarino.ren.data.bean.store.OrderStoreOrderNum;
import com.brarino.ren.data.bean.store.StoreGetStore;
import com.brarino.ren.data.bean.store.StoreStoreCensus;
import com.brarino.ren.data.bean.upload.UploadedImage;

import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;

import e.a.g0.a;
import e.a.l;

import g.a0;
import g.b0;
import g.f0;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Single entry point for the app's server calls. Methods that return data pass the response
 * through HttpResponseDataMapper and often map to one field of the result. Command methods end
 * with HttpResponseStatusChecker and emit the HttpResponse. Where observeOn sits in each chain
 * decides which thread runs the operators after it.
 */
public enum ApiRepository {
    INSTANCE;

    /**
     * Returns INSTANCE; the enum gives one instance for the whole process, created when the class
     * loads.
     */
    public static ApiRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Command call: the stream ends in HttpResponseStatusChecker and emits the HttpResponse, not a
     * data object.
     */
    public l<HttpResponse> requestAccountDeletion() {
        return ApiServices.getWalletService().requestAccountDeletion()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Unwraps the mapper's output to its shop list. If getShop returns null, the stream ends with
     * an error instead of an empty list, because RxJava 2 operators cannot emit null. The same
     * holds for every map step below.
     */
    public l<List<FocusShopItem>> fetchFocusShops(int page) {
        return ApiServices.getUserService().fetchFocusShops(page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetFocusShops::getShop);
    }

    public l<List<LoanRecordItem>> fetchLoanRecords(int page) {
        return ApiServices.getWalletService().fetchLoanRecords(page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(LoanRecordList::getData);
    }

    public l<ShopRechargeOrder> fetchRechargeOrder(String orderId) {
        return ApiServices.getTrainingService().fetchRechargeOrder(orderId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitFormData(Map<String, String> data) {
        return ApiServices.getMemberService().submitFormData(data)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * "2" and "" are fixed arguments; only page varies.
     */
    public l<List<FollowGoodsItem>> fetchFollowGoods(int page) {
        return ApiServices.getUserService().fetchFollowGoods(page, "2", "")
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetFollowGoods::getInfo);
    }

    public l<LoanRecordItem> fetchLoanRecord() {
        return ApiServices.getWalletService().fetchLoanRecord()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }


    public l<List<ShopRepayListItem>> fetchShopRepayList(int page) {
        return ApiServices.getWalletService().fetchShopRepayList(page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopRepayList::getData);
    }

    public l<GoodsInfo> fetchGoodsInfo(String goodsId) {
        return ApiServices.getMemberService().fetchGoodsInfo(goodsId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoodsInfo::getGoodsInfo);
    }

    /**
     * Subscribes on a.d() instead of a.b() and never calls observeOn. The mapper and the
     * subscriber run on whichever thread emits the response.
     */
    public l<AccountStatus> fetchAccountStatus(String id) {
        return ApiServices.getTrainingService().fetchAccountStatus(id)
                .subscribeOn(a.d())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The mapper runs before observeOn, so mapping stays on a.b(). Only the mapped page, and any
     * operators the caller adds, move to io.reactivex.android.b.a.a().
     */
    public l<PageWrapper<MemberRebateItem>> fetchMemberRebates(String id, int page, int limit) {
        return ApiServices.getRecordService().fetchMemberRebates(id, page, limit)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    /**
     * The first argument is fixed at "2".
     */
    public l<List<OrderMessage.OrderMessageItem>> fetchOrderMessages(int page) {
        return ApiServices.getCourseService().fetchOrderMessages("2", page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(OrderMessage::getOrders);
    }

    /**
     * Subscribes on a.d() and has no mapper or checker. The response reaches the subscriber as
     * received, on the thread that emits it.
     */
    public l<AppVersion> fetchAppVersion() {
        return ApiServices.getUserService().fetchAppVersion()
                .subscribeOn(a.d());
    }

    public l<String> fetchShopContract() {
        return ApiServices.getWalletService().fetchShopContract()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopShowContact::getContract);
    }

    public l<HttpResponse> updateMemberProfile(String nickname, String gender, String birthday) {
        return ApiServices.getLogisticsService().updateMemberProfile(nickname, gender, birthday)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }


    public l<GetSpecialDetail> fetchSpecialDetail(String specialId) {
        return ApiServices.getCourseService().fetchSpecialDetail(specialId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<GoodsCategorys> fetchGoodsCategories() {
        return ApiServices.getUserService().fetchGoodsCategories()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> uploadRequestBody(f0 body) {
        return ApiServices.getMemberService().uploadRequestBody(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<UpgradeInfo> fetchUpgradeInfo(String appType) {
        return ApiServices.getMemberService().fetchUpgradeInfo(appType)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Asks for page 1 of the endpoint that fetchHandlingFeeItems pages through. It returns the
     * whole wrapper, not its list.
     */
    public l<HandlingFeeBill> fetchHandlingFeeBill() {
        return ApiServices.getTrainingService().fetchHandlingFeeBill(1)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitVerification(String name, String mobile) {
        return ApiServices.getMessageService().submitVerification(name, mobile)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> postPayload(f0 body) {
        return ApiServices.getShopService().postPayload(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<Invite> fetchInvite(String code) {
        return ApiServices.getTrainingService().fetchInvite(code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same endpoint as fetchHandlingFeeBill, with a caller-chosen page; only the wrapper's list is
     * returned.
     */
    public l<List<HandlingFeeBillItem>> fetchHandlingFeeItems(int page) {
        return ApiServices.getTrainingService().fetchHandlingFeeBill(page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(HandlingFeeBill::getList);
    }

    /**
     * observeOn comes before flatMap here, so HttpResponseDataMapper runs on
     * io.reactivex.android.b.a.a(), not on a.b(). Swapping the two changes which thread does the
     * mapping.
     */
    public l<SpikeTotalStatistics> fetchSpikeStatistics(String id) {
        return ApiServices.getOrderService().fetchSpikeStatistics(id)
                .subscribeOn(a.b())
                .observeOn(io.reactivex.android.b.a.a())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Only the getYihuo list of the wrapper is returned; the rest of the wrapper is dropped.
     */
    public l<List<ChainBill>> fetchChainBills(String chainId, int page) {
        return ApiServices.getShopService().fetchChainBills(chainId, page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ChainBillWrapper::getYihuo);
    }

    public l<List<InviteItem>> fetchInviteDetails(String code, int page, int limit) {
        return ApiServices.getTrainingService().fetchInviteDetails(code, page, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetInvites::getDetails);
    }

    public l<List<IncrementItem>> fetchIncrementItems() {
        return ApiServices.getShopService().fetchIncrementItems()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitShopStatus(String id, String status) {
        return ApiServices.getShopService().submitShopStatus(id, status)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<List<ChainBean>> fetchChainShops(String chainId) {
        return ApiServices.getShopService().fetchChainShops(chainId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ChainShopList::getShops);
    }

    public l<List<HomeBannerItem>> fetchHomeBanners() {
        return ApiServices.getStatisticsService().fetchHomeBanners()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetHomeBanner::getBanner);
    }

    public l<List<ShopClassifyItem>> fetchShopClassifies() {
        return ApiServices.getMemberService().fetchShopClassifies()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopClassify::getTypes);
    }

    /**
     * The middle argument is fixed at "0", between id and status.
     */
    public l<HttpResponse> setShopStatus(String id, String status) {
        return ApiServices.getWalletService().setShopStatus(id, "0", status)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> updateRequestBody(f0 body) {
        return ApiServices.getShopService().updateRequestBody(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<MeTabNotice> fetchMeTabNotice() {
        return ApiServices.getTrainingService().fetchMeTabNotice()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<HomeShop>> fetchHomeShops(final Map<String, Object> options) {
        return ApiServices.getStatisticsService().fetchHomeShops(options)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    /**
     * Mapping on a.b(); only delivery moves to io.reactivex.android.b.a.a().
     */
    public l<List<VideoCaseResp>> fetchVideoCases(int page, int limit, int region) {
        return ApiServices.getOrderService().fetchVideoCases(page, limit, region)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<HttpResponse> submitCodePairHome(String key, String pairKey) {
        return ApiServices.getShopService().submitCodePairHome(key, pairKey)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * UserInfoConsumer sees the mapped ApiHomeUserInfo, not the raw response. It runs on a.b()
     * before the subscriber, and if it throws, the stream errors.
     */
    public l<ApiHomeUserInfo> fetchHomeUserInfo() {
        return ApiServices.getStatisticsService().fetchHomeUserInfo()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .doOnNext(new UserInfoConsumer());
    }

    public l<HttpResponse> updateAddressInfo(String contact, String mobile, String address) {
        return ApiServices.getWalletService().updateAddressInfo(contact, mobile, address)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The checker runs on a.b(); only delivery moves to io.reactivex.android.b.a.a().
     */
    public l<HttpResponse> sendSettings(Map<String, String> options) {
        return ApiServices.getSettingService().sendSettings(options)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<HttpResponse> removeItem(String id) {
        return ApiServices.getShopService().removeItem(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<MemberInfoWrapper> fetchMemberInfo() {
        return ApiServices.getMemberService().fetchMemberInfo()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> revokeAuthorization(String id) {
        return ApiServices.getWalletService().revokeAuthorization(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Mapping on a.b(); delivery through io.reactivex.android.b.a.a().
     */
    public l<StoreGetStoreRate> fetchStoreShopRate() {
        return ApiServices.getSettingService().fetchStoreShopRate()
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<AvatarResponse> uploadAvatar(b0.c_2 part) {
        return ApiServices.getTrainingService().uploadAvatar(part)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<BaseMemberType>> fetchMemberTypes() {
        return ApiServices.getMemberService().fetchMemberTypes()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetMemberTypes::getOpencostlist);
    }

    public l<List<GoodsItem>> fetchShopGoods(String storeId, int page, String order, String direction, String keyword) {
        return ApiServices.getMemberService().fetchShopGoods(storeId, page, order, direction, keyword)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopGoods::getGoods);
    }

    /**
     * flatMap is written before subscribeOn, but subscribeOn governs the whole upstream wherever
     * it sits, so the request still starts on a.b(). With no observeOn, the mapper and the
     * subscriber run on the emitting thread.
     */
    public l<StoreOrderInfo> fetchStoreOrder(String orderId) {
        return ApiServices.getStoreService().fetchStoreOrder(orderId)
                .flatMap(new HttpResponseDataMapper<>())
                .subscribeOn(a.b());
    }

    public l<FlowOpenStatus> fetchFlowOpenStatus() {
        return ApiServices.getMemberService().fetchFlowOpenStatus()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Shares its endpoint with fetchGoodsByStatus. Here the first two slots are fixed at "0", type
     * fills the fourth slot, the fifth is empty and keyword is last.
     */
    public l<List<GoodsItem>> fetchGoodsList(int page, String type, String keyword) {
        return ApiServices.getMemberService().fetchGoodsList("0", "0", page, type, "", keyword)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoods::getGoods);
    }

    public l<FeeTradeNo> fetchFeeTradeNo(String tradeNo) {
        return ApiServices.getMemberService().fetchFeeTradeNo(tradeNo)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * No checker runs in this chain. The raw response arrives through io.reactivex.android.b.a.a()
     * and its status has to be read there.
     */
    public l<HttpResponse> submitStoreCode(String code) {
        return ApiServices.getSettingService().submitStoreCode(code)
                .subscribeOn(a.b())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<CheckNewRule> fetchCheckNewRule() {
        return ApiServices.getMemberService().fetchCheckNewRule()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<NotificationMsg>> fetchNotifications(String code, int page, int limit) {
        return ApiServices.getCourseService().fetchNotifications(code, page, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<FeeTradeNo> fetchFeeTradeNoOrder(String orderId) {
        return ApiServices.getMemberService().fetchFeeTradeNoOrder(orderId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<StoreShopRebateTotal> fetchStoreRebateTotal() {
        return ApiServices.getRecordService().fetchStoreRebateTotal()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitCodePair(String key, String pairKey) {
        return ApiServices.getShopService().submitCodePair(key, pairKey)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<FeeTradeNo> fetchFeeTradeNoById(String orderId) {
        return ApiServices.getMemberService().fetchFeeTradeNoById(orderId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> postMemberUpdate(f0 body) {
        return ApiServices.getMemberService().postMemberUpdate(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * No observeOn, so the checker and the subscriber run on the emitting thread.
     */
    public l<HttpResponse> submitFormMap(Map<String, String> options) {
        return ApiServices.getSettingService().submitFormMap(options)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * new String(bytes) decodes with the platform default charset, which is UTF-8 on Android. A
     * body in another encoding comes out garbled. No status mapper applies, so the text is
     * returned whatever it says.
     */
    public l<String> downloadTextContent(String url) {
        return ApiServices.getTrainingService().downloadTextContent(url)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .map(response -> new String(response.bytes()));
    }

    public l<LogisticsDetail> fetchLogisticsDetail(String id) {
        return ApiServices.getLogisticsService().fetchLogisticsDetail(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitMapPayload(Map<String, String> payload) {
        return ApiServices.getMemberService().submitMapPayload(payload)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * No observeOn; mapping and delivery stay on the emitting thread.
     */
    public l<StoreShopSetInfo> fetchStoreShopSetInfo(String code) {
        return ApiServices.getSettingService().fetchStoreShopSetInfo(code)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same decoding as downloadTextContent: default charset, no status mapping.
     */
    public l<String> downloadRawText(String url, int time) {
        return ApiServices.getTrainingService().downloadRawText(url, time)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .map(response -> new String(response.bytes()));
    }

    public l<List<PlatformItem>> fetchPlatforms() {
        return ApiServices.getTrainingService().fetchPlatforms()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitIdentityPair(String key, String pairKey) {
        return ApiServices.getStatisticsService().submitIdentityPair(key, pairKey)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<StoreStoreCensus> fetchStoreCensus(String code) {
        return ApiServices.getSettingService().fetchStoreCensus(code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<GoodsOrderCompat> fetchGoodsOrder(String orderId, int page, String id, String keyword, String type, String status) {
        return ApiServices.getMemberService().fetchGoodsOrder(orderId, page, id, keyword, type, status)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<GetPrivacyPolicy> fetchPrivacyPolicy() {
        return ApiServices.getMessageService().fetchPrivacyPolicy()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitTripleForm(String phone, String limit, String id) {
        return ApiServices.getMessageService().submitTripleForm(phone, limit, id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<TransferPay> fetchTransferPay(String amount, String password) {
        return ApiServices.getMemberService().fetchTransferPay(amount, password)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same decoding as downloadTextContent, against the shop service.
     */
    public l<String> downloadShopText(String url, int time) {
        return ApiServices.getShopService().downloadShopText(url, time)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .map(response -> new String(response.bytes()));
    }

    public l<List<HomeGoodsItem>> fetchRecommendGoods(int page, String key, String pairKey) {
        return ApiServices.getMemberService().fetchRecommendGoods(page, key, pairKey)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRecommendGoods::getGoods);
    }

    public l<HttpResponse> submitTripleSign(String phone, String old, String id) {
        return ApiServices.getMessageService().submitTripleSign(phone, old, id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> updateLocation(String code, double latitude, double longitude) {
        return ApiServices.getStatisticsService().updateLocation(code, latitude, longitude)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<CreateStoreOrder> createStoreOrder(String storeId, String payloadId) {
        return ApiServices.getShopService().createStoreOrder(storeId, payloadId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * sort is the first parameter here, but the service takes it fourth, after categoryId, p3 and
     * p4; page stays last. Keep this reordering in step if either signature changes.
     */
    public l<List<HomeShop>> fetchHomeShopsFiltered(String sort, String categoryId, String p3, String p4, int page) {
        return ApiServices.getStatisticsService().fetchHomeShopsFiltered(categoryId, p3, p4, sort, page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    /**
     * Fills only the last two slots of submitFilteredQuery: key goes to its filter slot and
     * keyword to its payload slot. The callee's own key, keyword and category are sent empty.
     * Matching names here do not mean matching positions.
     */
    public l<HttpResponse> submitSearchKeyword(String key, String keyword) {
        return submitFilteredQuery("", "", "", key, keyword);
    }

    /**
     * Wraps the file in a multipart form body and uploads it as an image.
     *
     * @param file The file
     * @return The upload response with the uploaded image.
     */
    public l<HttpResponse<UploadedImage>> uploadImageFile(final File file) {
        // The body is built inside create, so the file is not touched until subscription, and the
        // build then runs on a.b(). An exception while building reaches onError instead of the
        // caller of uploadImageFile. The upload result is passed on as is; this chain runs no
        // status check.
        return l.<b0>create(emitter -> {
            b0.a builder = new b0.a();
            builder.f(b0.g_4);
            builder.b(file.getName(), file.getName(), f0.create(a0.g("image/*"), file));
            // Exactly one body is emitted, so the flatMap below issues exactly one upload per
            // subscription.
            emitter.onNext(builder.e());
            // Completing right after the single item lets the stream finish once the upload's own
            // stream finishes.
            emitter.onComplete();
        }).subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(sample -> ApiServices.getMemberService().uploadImage(sample));
    }

    public l<WechatCake> fetchWechatCake(String id, int type) {
        return ApiServices.getShopService().fetchWechatCake(id, type)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<RecommendShopItem>> fetchRecommendShops(String searchOption, String key, String pairKey, int page, int limit) {
        return ApiServices.getStatisticsService().fetchRecommendShops(searchOption, key, pairKey, page, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRecommendShops::getShops);
    }

    public l<HttpResponse> submitFilteredQuery(String key, String keyword, String category, String filter, String payload) {
        return ApiServices.getTrainingService().submitFilteredQuery(key, keyword, category, filter, payload)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> submitBodyPayload(f0 body) {
        return ApiServices.getMemberService().submitBodyPayload(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<WechatCake> fetchWechatCakeById(String id) {
        return ApiServices.getTrainingService().fetchWechatCakeById(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<HomeGoodsItem>> fetchRecommendGoodsBy(String code) {
        return ApiServices.getStatisticsService().fetchRecommendGoodsBy(code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRecommendGoods::getGoods);
    }

    public l<List<OrderItem>> fetchOrderList(String key, int page, String code) {
        return ApiServices.getLogisticsService().fetchOrderList(key, page, code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetOrders::getOrders);
    }

    public l<HttpResponse> postSettings(f0 body) {
        return ApiServices.getMemberService().postSettings(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<WechatCake> fetchWechatCakeByType(String id, int type) {
        return ApiServices.getTrainingService().fetchWechatCakeByType(id, type)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<ShopAdsItem>> fetchShopAds(String storeId, int page, String status, String filter) {
        return ApiServices.getMemberService().fetchShopAds(storeId, page, status, filter)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopAds::getAds);
    }

    public l<List<OrderItem>> fetchOrderListByStatus(String status, int page, String key, String keyword) {
        return ApiServices.getLogisticsService().fetchOrderListByStatus(status, page, key, keyword)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetOrders::getOrders);
    }

    /**
     * The mapped data is typed as String by the return type.
     */
    public l<String> submitBodyForText(f0 body) {
        return ApiServices.getMemberService().submitBodyForText(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> unbindAccount(String key) {
        return ApiServices.getTrainingService().unbindAccount(key)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<ShopComplement> fetchShopComplement() {
        return ApiServices.getMemberService().fetchShopComplement()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> postPagedRequest(int page, int limit) {
        return ApiServices.getRecordService().postPagedRequest(page, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> postBodyRequest(f0 body) {
        return ApiServices.getMemberService().postBodyRequest(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> submitSmsCode(String phone) {
        return ApiServices.getMessageService().submitSmsCode(phone)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<ShopComplement> fetchShopComplementInfo() {
        return ApiServices.getMemberService().fetchShopComplementInfo()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitDeviceToken(String token) {
        return ApiServices.getLogisticsService().submitDeviceToken(token)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> submitBodyForward(f0 body) {
        return ApiServices.getTrainingService().submitBodyForward(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The checker runs on a.b(); the subscriber is called through io.reactivex.android.b.a.a().
     */
    public l<HttpResponse> sendEventMap(Map<String, String> payload) {
        return ApiServices.getOrderService().sendEventMap(payload)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<AdDown> fetchAdDown(String id) {
        return ApiServices.getMemberService().fetchAdDown(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * key is passed as the storeId of fetchShopGoodsList, with status fixed at "1" and an empty
     * filter key.
     */
    public l<List<GoodsItem>> fetchGoodsByCategory(String key, int page) {
        return fetchShopGoodsList(key, page, "1", "");
    }

    /**
     * Mapping on a.b(); delivery through io.reactivex.android.b.a.a().
     */
    public l<OrderOrderLogisticsInfo> fetchOrderLogistics(String code, String fallback) {
        return ApiServices.getStoreService().fetchOrderLogistics(code, fallback)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    /**
     * The second argument is fixed at "0".
     */
    public l<HttpResponse> markOrderRead(String code) {
        return ApiServices.getTrainingService().markOrderRead(code, "0")
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * No mapper or checker runs here; the subscriber gets the raw response through
     * io.reactivex.android.b.a.a().
     */
    public l<HttpResponse> fetchActivityDetail(String activityId) {
        return ApiServices.getOrderService().fetchActivityDetail(activityId)
                .subscribeOn(a.b())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<HttpResponse> submitRefund(String orderId) {
        return ApiServices.getMemberService().submitRefund(orderId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<List<GoodsItem>> fetchShopGoodsList(String storeId, int page, String status, String filterKey) {
        return ApiServices.getMemberService().fetchShopGoodsList(storeId, page, status, filterKey)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopGoods::getGoods);
    }

    public l<HttpResponse> cancelLogistics(String orderId) {
        return ApiServices.getLogisticsService().cancelLogistics(orderId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * LoginConfigConsumer runs in doOnNext on a.b() for each mapped config, before the subscriber
     * gets it. If the consumer throws, the subscriber receives an error instead of the config.
     */
    public l<ApiLoginConfig> fetchLoginConfig(Map<String, Object> options) {
        return ApiServices.getUserService().fetchLoginConfig(options)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .doOnNext(new LoginConfigConsumer());
    }

    public l<ShareTotalStatistics> fetchShareStatistics(String id) {
        return ApiServices.getOrderService().fetchShareStatistics(id)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<HttpResponse> submitPaymentBody(f0 body) {
        return ApiServices.getCommentService().submitPaymentBody(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<ShopInfoResult<GetShopInfo>> fetchShopInfoResult(String id) {
        return ApiServices.getMemberService().fetchShopInfoResult(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Latitude, longitude and altitude are floats, which keep 24 bits of mantissa. A longitude
     * near 116 degrees can only move in steps of 2^-17, about 0.0000076 degrees or roughly 0.85 m.
     * updateLocation takes doubles instead.
     */
    public l<HttpResponse> updateShopLocation(String storeId, float latitude, float longitude, float altitude, String address) {
        return ApiServices.getLogisticsService().updateShopLocation(storeId, latitude, longitude, altitude, address)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Unlike fetchLoginConfig, no LoginConfigConsumer runs here; the config only reaches the
     * subscriber.
     */
    public l<ApiLoginConfig> fetchLoginConfigByAccount(String account, String password, String appType, String appId, String p5, String payload) {
        return ApiServices.getMessageService().fetchLoginConfigByAccount(account, password, appType, appId, p5, payload)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * As in fetchSpikeStatistics, the mapper runs after the switch to
     * io.reactivex.android.b.a.a().
     */
    public l<ActiveWrapper<ActivityCouponInfo>> fetchActiveCoupon(String id) {
        return ApiServices.getOrderService().fetchActiveCoupon(id)
                .subscribeOn(a.b())
                .observeOn(io.reactivex.android.b.a.a())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<CreditAuth> fetchCreditAuth() {
        return ApiServices.getCommentService().fetchCreditAuth()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<SidToShopInfo> fetchSidShopInfo(String id) {
        return ApiServices.getMemberService().fetchSidShopInfo(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * observeOn(a.b()) follows the mapper, so delivery hops back onto a.b(); nothing here moves to
     * io.reactivex.android.b.a.a().
     */
    public l<PageWrapper<OrderStoreOrderItem>> fetchStoreOrders(String id, String key, int page, int limit) {
        return ApiServices.getStoreService().fetchStoreOrders(id, key, page, limit)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(a.b());
    }

    public l<HttpResponse> submitCreditBody(f0 body) {
        return ApiServices.getCommentService().submitCreditBody(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The mapper runs after observeOn, on io.reactivex.android.b.a.a().
     */
    public l<PageWrapper<CouponRecordBean>> fetchCouponRecords(String key, String id, int page, int limit) {
        return ApiServices.getOrderService().fetchCouponRecords(key, id, page, limit)
                .subscribeOn(a.b())
                .observeOn(io.reactivex.android.b.a.a())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitOrderCode(String code) {
        return ApiServices.getMemberService().submitOrderCode(code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * No observeOn; mapping and delivery stay on the emitting thread.
     */
    public l<StoreGetPayCode> fetchPayCode(String code, String fallback) {
        return ApiServices.getPaymentService().fetchPayCode(code, fallback)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<OrderStoreOrderNum> fetchStoreOrderNum(String code) {
        return ApiServices.getSettingService().fetchStoreOrderNum(code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The mapper runs after observeOn, on io.reactivex.android.b.a.a().
     */
    public l<CouponTotalStatistics> fetchCouponStatistics(String tradeNo) {
        return ApiServices.getOrderService().fetchCouponStatistics(tradeNo)
                .subscribeOn(a.b())
                .observeOn(io.reactivex.android.b.a.a())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitPayRequest(Map<String, String> map) {
        return ApiServices.getMemberService().submitPayRequest(map)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Delegates to fetchFilteredShops with its key slot fixed at "0" and its int slot fixed at 1.
     * condition goes into the sort slot, and order and data are empty.
     */
    public l<List<HomeShop>> fetchShopsByKeyword(String keyword, String pairKey, String option, String condition) {
        return fetchFilteredShops(keyword, pairKey, option, "0", 1, condition, "", "");
    }

    /**
     * No observeOn. The mapped data is typed as String by the return type.
     */
    public l<String> fetchPayOrderDetail(String tradeNo, String data) {
        return ApiServices.getPaymentService().fetchPayOrderDetail(tradeNo, data)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<PageWrapper<ActivityRecommendCouponItem>> fetchRecommendCoupons(String id, String pairKey, int page, int limit) {
        return ApiServices.getOrderService().fetchRecommendCoupons(id, pairKey, page, limit)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<HttpResponse> submitGoodsStatus(String tradeNo) {
        return ApiServices.getUserService().submitGoodsStatus(tradeNo)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<List<HomeShop>> fetchFilteredShops(String keyword, String pairKey, String option, String key, int limit, String sort, String order, String data) {
        return ApiServices.getStatisticsService().fetchFilteredShops(keyword, pairKey, option, key, limit, sort, order, data)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    public l<HttpResponse> submitWithdraw(String tradeNo, String id, String code) {
        return ApiServices.getMessageService().submitWithdraw(tradeNo, id, code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<PageWrapper<ActivityShareRecordItem>> fetchShareRecords(String id, String data, int page, int limit) {
        return ApiServices.getOrderService().fetchShareRecords(id, data, page, limit)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<GetAdsDetail> fetchAdsDetail(String id) {
        return ApiServices.getMemberService().fetchAdsDetail(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<MomentItem>> fetchTimelines(String type, String userId, String filter, int page) {
        return ApiServices.getTrainingService().fetchTimelines(type, userId, filter, page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetSnsTimeLines::getCirclelist);
    }

    public l<HttpResponse> submitPost(String p1, String p2, String p3) {
        return ApiServices.getMessageService().submitPost(p1, p2, p3)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<ActiveWrapper<ActivityShareInfo>> fetchShareInfo(String id) {
        return ApiServices.getOrderService().fetchShareInfo(id)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<AgreementWrapper> fetchAgreement() {
        return ApiServices.getMemberService().fetchAgreement()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<MomentComment>> fetchMomentComments(String id, int page, int limit) {
        return ApiServices.getStatisticsService().fetchMomentComments(id, page, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetSnsTimelineComment::getCommentlist);
    }

    /**
     * Emits a single sub-account, taken from the wrapper's data.
     */
    public l<SubAccountItem> fetchSubAccount(String id) {
        return ApiServices.getWalletService().fetchSubAccount(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(SearchSubAccount::getData);
    }

    public l<ActiveWrapper<ActivitySecondKill>> fetchSecondKill(String id) {
        return ApiServices.getOrderService().fetchSecondKill(id)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<AllianceCash> fetchAllianceCash() {
        return ApiServices.getMemberService().fetchAllianceCash()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<SnsTimelineCompat>> fetchAdAndTimeline(String uuid, String key, String id, int location, int limit) {
        return ApiServices.getStatisticsService().fetchAdAndTimeline(uuid, key, id, location, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetTimelineAggregate::getAdandtimeline);
    }

    /**
     * Shares its endpoint with fetchGoodsList. Here the fourth slot is fixed at "0", status fills
     * the fifth, and the last slot is "0" instead of a keyword.
     */
    public l<List<GoodsItem>> fetchGoodsByStatus(int page, String status) {
        return ApiServices.getMemberService().fetchGoodsList("0", "0", page, "0", status, "0")
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoods::getGoods);
    }

    public l<PageWrapper<SpikeRecordBean>> fetchSpikeRecords(String id, String code, int page, int limit) {
        return ApiServices.getOrderService().fetchSpikeRecords(id, code, page, limit)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.b.a.a());
    }

    public l<AppWaiterRep> fetchAppWaiterInfo() {
        return ApiServices.getStatisticsService().fetchAppWaiterInfo()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<SpecialMsg>> fetchSpecialMessages(int page, int limit) {
        return ApiServices.getCourseService().fetchSpecialMessages(page, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Reuses the filtered-shops endpoint by position. sort, category and p3 fill the first three
     * slots (keyword, pairKey and option in fetchFilteredShops), and key goes into the last slot
     * (data). The key, sort and order slots are sent empty and the int slot gets limit. The names
     * here do not line up with the callee's, so match by position when editing either side.
     */
    public l<List<HomeShop>> fetchHomeShopsByArea(String sort, String category, String p3, int limit, String key) {
        return ApiServices.getStatisticsService().fetchFilteredShops(sort, category, p3, "", limit, "", "", key)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    public l<HttpResponse> removeFavorite(String id) {
        return ApiServices.getTrainingService().removeFavorite(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<List<ArticleBean>> fetchArticles(int page, int limit) {
        return ApiServices.getStatisticsService().fetchArticles(page, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetArticleList::getArticlelist);
    }

    public l<IncrementDetailWrapper> fetchIncrementDetail(String id) {
        return ApiServices.getShopService().fetchIncrementDetail(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * By position in fetchFilteredShops: code and id take the keyword and pairKey slots, and
     * option and key are fixed at "0". The int slot is fixed at 1 and the sort slot at "10". This
     * method's key goes into the order slot and data is empty.
     */
    public l<List<HomeShop>> fetchHomeShopsSorted(String code, String id, String key) {
        return ApiServices.getStatisticsService().fetchFilteredShops(code, id, "0", "0", 1, "10", key, "")
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    public l<GoodsPayResult> fetchGoodsPayResult(String key, String token) {
        return ApiServices.getLogisticsService().fetchGoodsPayResult(key, token)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<CashRepay> fetchCashRepay(String id) {
        return ApiServices.getWalletService().fetchCashRepay(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Fetches the store and writes its id, name, location and logo into ShopSession before any
     * subscriber sees the item. The writes sit in doOnNext after observeOn(a.b()), so they run on
     * a.b() once per emitted store. If a getter or setter throws, the stream ends with an error
     * and the store is never delivered.
     */
    public l<StoreGetStore> fetchStoreAndCache() {
        return ApiServices.getSettingService().fetchStore()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .doOnNext(store -> {
                    // The four session writes run one after another. A store with some fields
                    // missing still overwrites all four.
                    ShopSession.INSTANCE.setShopId(store.getShopId());
                    ShopSession.INSTANCE.setShopName(store.getShopName());
                    ShopSession.INSTANCE.setShopLocation(store.getShopLocation());
                    // The store's logo is what the session keeps as its cover.
                    ShopSession.INSTANCE.setShopCover(store.getShopLogo());
                });
    }

    public l<AddLogisticsRep> submitLogisticsInfo(String orderId, String code, String fallback) {
        return ApiServices.getLogisticsService().submitLogisticsInfo(orderId, code, fallback)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<PledgeTransfer> fetchPledgeTransfer(String amount, String type, String fee, String token) {
        return ApiServices.getMemberService().fetchPledgeTransfer(amount, type, fee, token)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The argument is fixed at 1; callers cannot choose another.
     */
    public l<GetCashWrapper> fetchCashWrapper() {
        return ApiServices.getTrainingService().fetchCashWrapper(1)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<OrderStoreOrderItem>> fetchStoreOrderItems(String code) {
        return ApiServices.getSettingService().fetchStoreOrderItems(code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> sendVerificationCode(String phone) {
        return ApiServices.getMessageService().sendVerificationCode(phone)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<TransferOrder> fetchTransferOrder(String amount, String token, String password, String payload) {
        return ApiServices.getMemberService().fetchTransferOrder(amount, token, password, payload)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<ChainInfoBySid> fetchChainInfo(String sessionId) {
        return ApiServices.getShopService().fetchChainInfo(sessionId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<SubAccountBillItem>> fetchSubAccountBills(String id, int page) {
        return ApiServices.getWalletService().fetchSubAccountBills(id, page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(SubAccountBill::getData);
    }

    public l<HttpResponse> checkVerifyCode(String phone) {
        return ApiServices.getMessageService().checkVerifyCode(phone)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> submitLoginBody(f0 body) {
        return ApiServices.getMemberService().submitLoginBody(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<ChainShopDetail> fetchChainShopDetail(String chainId) {
        return ApiServices.getShopService().fetchChainShopDetail(chainId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<SubAccountItem>> fetchSubAccountList(int page) {
        return ApiServices.getWalletService().fetchSubAccountList(page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(SubAccountList::getData);
    }

    public l<HttpResponse> submitVerifyCode(String phone) {
        return ApiServices.getMessageService().submitVerifyCode(phone)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> updateShopProfile(String id, String data) {
        return ApiServices.getStatisticsService().updateShopProfile(id, data)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<List<ChainShopItem>> fetchChainShopList(String chainId) {
        return ApiServices.getShopService().fetchChainShopList(chainId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetChainShops::getShops);
    }

    public l<List<SystemMessage>> fetchSystemMessages(int page, int limit) {
        return ApiServices.getCourseService().fetchSystemMessages(page, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitConfigMap(Map<String, Object> config) {
        return ApiServices.getRecordService().submitConfigMap(config)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<HttpResponse> verifyUserIdentity(String id, String token, String code) {
        return ApiServices.getWalletService().verifyUserIdentity(id, token, code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Unwraps to the nested DiscreditInfo; a null result from getDiscredit ends the stream with an
     * error.
     */
    public l<GetDiscreditDetail.DiscreditInfo> fetchDiscreditDetail(String key) {
        return ApiServices.getCourseService().fetchDiscreditDetail(key)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetDiscreditDetail::getDiscredit);
    }

    public l<SystemMessageDetail> fetchSystemMessageDetail(String id) {
        return ApiServices.getCourseService().fetchSystemMessageDetail(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The argument is fixed at 1; callers cannot choose another.
     */
    public l<ShopBarterLimit> fetchBarterLimit() {
        return ApiServices.getWalletService().fetchBarterLimit(1)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<TransferOrder> submitTransferRequest(String amount, String password, String token, String bankId) {
        return ApiServices.getMemberService().submitTransferRequest(amount, password, token, bankId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<ShopDiscreditItem>> fetchShopDiscredits(int page) {
        return ApiServices.getCourseService().fetchShopDiscredits(page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopDiscreditList::getDiscredit);
    }

    public l<List<UploadTypeItem>> fetchUploadTypes() {
        return ApiServices.getUserService().fetchUploadTypes()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetAddClassify::getClasses);
    }

    public l<HttpResponse> submitBodyShop(f0 body) {
        return ApiServices.getMemberService().submitBodyShop(body)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<About> fetchAboutInfo() {
        return ApiServices.getTrainingService().fetchAboutInfo()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same service call and chain as fetchCreditAuth; a change to one does not reach the other.
     */
    public l<CreditAuth> fetchCreditAuthStatus() {
        return ApiServices.getCommentService().fetchCreditAuth()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<UserSelfInfo> fetchUserSelfInfo() {
        return ApiServices.getTrainingService().fetchUserSelfInfo()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<ShopCreditScore> fetchShopCreditScore() {
        return ApiServices.getTrainingService().fetchShopCreditScore()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitAuthMap(Map<String, String> authMap) {
        return ApiServices.getTrainingService().submitAuthMap(authMap)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<FinanceDetail> fetchFinanceDetail(String id) {
        return ApiServices.getCourseService().fetchFinanceDetail(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same shape as fetchStoreOrders: mapping, then observeOn(a.b()).
     */
    public l<MemberSetInfo> fetchMemberSetInfo(String key) {
        return ApiServices.getRecordService().fetchMemberSetInfo(key)
                .subscribeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(a.b());
    }

    /**
     * The first argument is fixed at "2"; submitEvent has the same shape against a different
     * service call.
     */
    public l<HttpResponse> reportAppEvent(String event) {
        return ApiServices.getUserService().reportAppEvent("2", event)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<FinanceDetail> fetchFinanceDetailByCode(String code) {
        return ApiServices.getCourseService().fetchFinanceDetailByCode(code)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<LimitRecordItem>> fetchLimitRecords(int page) {
        return ApiServices.getWalletService().fetchLimitRecords(page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetLimitRecord::getYihuo);
    }

    /**
     * No LoginConfigConsumer runs in this chain either.
     */
    public l<ApiLoginConfig> fetchLoginConfigPair(String key, String value) {
        return ApiServices.getUserService().fetchLoginConfigPair(key, value)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<FinanceMessage>> fetchFinanceMessages(int page) {
        return ApiServices.getCourseService().fetchFinanceMessages(page)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetFinanceMsg::getZhangwu);
    }

    /**
     * Delegates with an empty key, so both methods share one chain.
     */
    public l<List<MemberLevel>> fetchMemberLevels() {
        return fetchMemberLevelsByKey("");
    }

    /**
     * The first argument is fixed at "2", as in reportAppEvent.
     */
    public l<HttpResponse> submitEvent(String event) {
        return ApiServices.getUserService().submitEvent("2", event)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<FissionCount> fetchFissionCount() {
        return ApiServices.getRecordService().fetchFissionCount()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<MemberLevel>> fetchMemberLevelsByKey(String key) {
        return ApiServices.getRecordService().fetchMemberLevels(key)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<List<AddressItem>> fetchUserAddresses() {
        return ApiServices.getTrainingService().fetchUserAddresses()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetUserAddress::getAddress);
    }

    public l<List<FlowMemberType>> fetchFlowMemberTypes() {
        return ApiServices.getMemberService().fetchFlowMemberTypes()
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<PageWrapper<FlowMemberItem>> fetchFlowMembers(String code, int page, int limit) {
        return ApiServices.getRecordService().fetchFlowMembers(code, page, limit)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public l<HttpResponse> submitTransferRecord(String data, String s2, String s3, String s4) {
        return ApiServices.getUserService().submitTransferRecord(data, s2, s3, s4)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseStatusChecker());
    }

    public l<FeeTradeNo> fetchFeeTradeNoByCode(String orderId) {
        return ApiServices.getMemberService().fetchFeeTradeNoByCode(orderId)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Emits only the data of the ShopOneOrder wrapper.
     */
    public l<ShopOrderInfo> fetchShopOrderInfo(String id) {
        return ApiServices.getLogisticsService().fetchShopOrderInfo(id)
                .subscribeOn(a.b())
                .observeOn(a.b())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopOneOrder::getData);
    }

}
