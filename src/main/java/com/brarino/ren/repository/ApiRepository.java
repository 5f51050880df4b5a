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

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
    public Observable<HttpResponse> requestAccountDeletion() {
        return ApiServices.getLoanApi().applySignTemplate()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Unwraps the mapper's output to its shop list. If getShop returns null, the stream ends with
     * an error instead of an empty list, because RxJava 2 operators cannot emit null. The same
     * holds for every map step below.
     */
    public Observable<List<FocusShopItem>> fetchFocusShops(int page) {
        return ApiServices.getGlobalApi().fetchFollowedShops(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetFocusShops::getShop);
    }

    public Observable<List<LoanRecordItem>> fetchLoanRecords(int page) {
        return ApiServices.getLoanApi().fetchOpenCreditList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(LoanRecordList::getData);
    }

    public Observable<ShopRechargeOrder> fetchRechargeOrder(String orderId) {
        return ApiServices.getApiService().createRecharge(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitFormData(Map<String, String> data) {
        return ApiServices.getShopApi2().upgradeShop(data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * "2" and "" are fixed arguments; only page varies.
     */
    public Observable<List<FollowGoodsItem>> fetchFollowGoods(int page) {
        return ApiServices.getGlobalApi().fetchFollowedGoods(page, "2", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetFollowGoods::getInfo);
    }

    public Observable<LoanRecordItem> fetchLoanRecord() {
        return ApiServices.getLoanApi().fetchOpeningCreditItem()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }


    public Observable<List<ShopRepayListItem>> fetchShopRepayList(int page) {
        return ApiServices.getLoanApi().fetchRepayList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopRepayList::getData);
    }

    public Observable<GoodsInfo> fetchGoodsInfo(String goodsId) {
        return ApiServices.getShopApi2().getGoodsInfo(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoodsInfo::getGoodsInfo);
    }

    /**
     * Subscribes on Schedulers.single() instead of Schedulers.io() and never calls observeOn. The mapper and the
     * subscriber run on whichever thread emits the response.
     */
    public Observable<AccountStatus> fetchAccountStatus(String id) {
        return ApiServices.getApiService().getRepayStatus(id)
                .subscribeOn(Schedulers.single())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The mapper runs before observeOn, so mapping stays on Schedulers.io(). Only the mapped page, and any
     * operators the caller adds, move to io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<PageWrapper<MemberRebateItem>> fetchMemberRebates(String id, int page, int limit) {
        return ApiServices.getMemberApi().getRebateMembers(id, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The first argument is fixed at "2".
     */
    public Observable<List<OrderMessage.OrderMessageItem>> fetchOrderMessages(int page) {
        return ApiServices.getMessageApi().fetchOrderMessages("2", page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(OrderMessage::getOrders);
    }

    /**
     * Subscribes on Schedulers.single() and has no mapper or checker. The response reaches the subscriber as
     * received, on the thread that emits it.
     */
    public Observable<AppVersion> fetchAppVersion() {
        return ApiServices.getGlobalApi().fetchAppVersion()
                .subscribeOn(Schedulers.single());
    }

    public Observable<String> fetchShopContract() {
        return ApiServices.getLoanApi().fetchShowContract()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopShowContact::getContract);
    }

    public Observable<HttpResponse> updateMemberProfile(String nickname, String gender, String birthday) {
        return ApiServices.getOrderApi().confirmOrder(nickname, gender, birthday)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }


    public Observable<GetSpecialDetail> fetchSpecialDetail(String specialId) {
        return ApiServices.getMessageApi().fetchSpecialDetail(specialId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<GoodsCategorys> fetchGoodsCategories() {
        return ApiServices.getGlobalApi().fetchGoodsCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> uploadRequestBody(RequestBody body) {
        return ApiServices.getCreditAuthApi().authCom(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<UpgradeInfo> fetchUpgradeInfo(String appType) {
        return ApiServices.getShopApi2().upgradeYinliu(appType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Asks for page 1 of the endpoint that fetchHandlingFeeItems pages through. It returns the
     * whole wrapper, not its list.
     */
    public Observable<HandlingFeeBill> fetchHandlingFeeBill() {
        return ApiServices.getApiService().getRechargeList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitVerification(String name, String mobile) {
        return ApiServices.getAccountApi().verifyCode(name, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> postPayload(RequestBody body) {
        return ApiServices.getChainShopApi().addChainShop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<Invite> fetchInvite(String code) {
        return ApiServices.getApiService().getInvite(code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same endpoint as fetchHandlingFeeBill, with a caller-chosen page; only the wrapper's list is
     * returned.
     */
    public Observable<List<HandlingFeeBillItem>> fetchHandlingFeeItems(int page) {
        return ApiServices.getApiService().getRechargeList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(HandlingFeeBill::getList);
    }

    /**
     * observeOn comes before flatMap here, so HttpResponseDataMapper runs on
     * io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), not on Schedulers.io(). Swapping the two changes which thread does the
     * mapping.
     */
    public Observable<SpikeTotalStatistics> fetchSpikeStatistics(String id) {
        return ApiServices.getActivityService().getSpikeTotal(id)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Only the getYihuo list of the wrapper is returned; the rest of the wrapper is dropped.
     */
    public Observable<List<ChainBill>> fetchChainBills(String chainId, int page) {
        return ApiServices.getChainShopApi().getChainBillList(chainId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ChainBillWrapper::getYihuo);
    }

    public Observable<List<InviteItem>> fetchInviteDetails(String code, int page, int limit) {
        return ApiServices.getApiService().getFriends(code, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetInvites::getDetails);
    }

    public Observable<List<IncrementItem>> fetchIncrementItems() {
        return ApiServices.getChainShopApi().getIncrementList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitShopStatus(String id, String status) {
        return ApiServices.getChainShopApi().stopChain(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<List<ChainBean>> fetchChainShops(String chainId) {
        return ApiServices.getChainShopApi().getChainShopList(chainId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ChainShopList::getShops);
    }

    public Observable<List<HomeBannerItem>> fetchHomeBanners() {
        return ApiServices.getShopApi().fetchHomeBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetHomeBanner::getBanner);
    }

    public Observable<List<ShopClassifyItem>> fetchShopClassifies() {
        return ApiServices.getShopApi2().getShopClassify()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopClassify::getTypes);
    }

    /**
     * The middle argument is fixed at "0", between id and status.
     */
    public Observable<HttpResponse> setShopStatus(String id, String status) {
        return ApiServices.getLoanApi().editChildAccount(id, "0", status)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> updateRequestBody(RequestBody body) {
        return ApiServices.getChainShopApi().editChainShop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<MeTabNotice> fetchMeTabNotice() {
        return ApiServices.getApiService().getMeTabNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<HomeShop>> fetchHomeShops(final Map<String, Object> options) {
        return ApiServices.getShopApi().fetchShopsByMap(options)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    /**
     * Mapping on Schedulers.io(); only delivery moves to io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<List<VideoCaseResp>> fetchVideoCases(int page, int limit, int region) {
        return ApiServices.getActivityService().listCourses(page, limit, region)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> submitCodePairHome(String key, String pairKey) {
        return ApiServices.getChainShopApi().changePassword(key, pairKey)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * UserInfoConsumer sees the mapped ApiHomeUserInfo, not the raw response. It runs on Schedulers.io()
     * before the subscriber, and if it throws, the stream errors.
     */
    public Observable<ApiHomeUserInfo> fetchHomeUserInfo() {
        return ApiServices.getShopApi().fetchHomeUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .doOnNext(new UserInfoConsumer());
    }

    public Observable<HttpResponse> updateAddressInfo(String contact, String mobile, String address) {
        return ApiServices.getLoanApi().withdrawBond(contact, mobile, address)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The checker runs on Schedulers.io(); only delivery moves to io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<HttpResponse> sendSettings(Map<String, String> options) {
        return ApiServices.getStoreFinanceApi().editStore(options)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> removeItem(String id) {
        return ApiServices.getChainShopApi().checkChainPhone(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<MemberInfoWrapper> fetchMemberInfo() {
        return ApiServices.getShopApi2().getMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> revokeAuthorization(String id) {
        return ApiServices.getLoanApi().applyOpenCredit(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Mapping on Schedulers.io(); delivery through io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<StoreGetStoreRate> fetchStoreShopRate() {
        return ApiServices.getStoreFinanceApi().getStoreRate()
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<AvatarResponse> uploadAvatar(MultipartBody.Part part) {
        return ApiServices.getApiService().uploadAvatar(part)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<BaseMemberType>> fetchMemberTypes() {
        return ApiServices.getShopApi2().getMemberTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetMemberTypes::getOpencostlist);
    }

    public Observable<List<GoodsItem>> fetchShopGoods(String storeId, int page, String order, String direction, String keyword) {
        return ApiServices.getShopApi2().manageGoods(storeId, page, order, direction, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopGoods::getGoods);
    }

    /**
     * flatMap is written before subscribeOn, but subscribeOn governs the whole upstream wherever
     * it sits, so the request still starts on Schedulers.io(). With no observeOn, the mapper and the
     * subscriber run on the emitting thread.
     */
    public Observable<StoreOrderInfo> fetchStoreOrder(String orderId) {
        return ApiServices.getStoreOrderApi().getOrderInfo(orderId)
                .flatMap(new HttpResponseDataMapper<>())
                .subscribeOn(Schedulers.io());
    }

    public Observable<FlowOpenStatus> fetchFlowOpenStatus() {
        return ApiServices.getShopApi2().checkFlowStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Shares its endpoint with fetchGoodsByStatus. Here the first two slots are fixed at "0", type
     * fills the fourth slot, the fifth is empty and keyword is last.
     */
    public Observable<List<GoodsItem>> fetchGoodsList(int page, String type, String keyword) {
        return ApiServices.getShopApi2().getGoodsNew("0", "0", page, type, "", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoods::getGoods);
    }

    public Observable<FeeTradeNo> fetchFeeTradeNo(String tradeNo) {
        return ApiServices.getShopApi2().renewFlowTrade(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * No checker runs in this chain. The raw response arrives through io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
     * and its status has to be read there.
     */
    public Observable<HttpResponse> submitStoreCode(String code) {
        return ApiServices.getStoreFinanceApi().setRate(code)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<CheckNewRule> fetchCheckNewRule() {
        return ApiServices.getShopApi2().checkNewRule()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<NotificationMsg>> fetchNotifications(String code, int page, int limit) {
        return ApiServices.getMessageApi().fetchNotifications(code, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<FeeTradeNo> fetchFeeTradeNoOrder(String orderId) {
        return ApiServices.getShopApi2().renewTrade(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<StoreShopRebateTotal> fetchStoreRebateTotal() {
        return ApiServices.getMemberApi().getRebateTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitCodePair(String key, String pairKey) {
        return ApiServices.getChainShopApi().checkValidate(key, pairKey)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FeeTradeNo> fetchFeeTradeNoById(String orderId) {
        return ApiServices.getShopApi2().createOpenCost(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> postMemberUpdate(RequestBody body) {
        return ApiServices.getShopApi2().modifyAd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * No observeOn, so the checker and the subscriber run on the emitting thread.
     */
    public Observable<HttpResponse> submitFormMap(Map<String, String> options) {
        return ApiServices.getStoreFinanceApi().editShopSettings(options)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * new String(bytes) decodes with the platform default charset, which is UTF-8 on Android. A
     * body in another encoding comes out garbled. No status mapper applies, so the text is
     * returned whatever it says.
     */
    public Observable<String> downloadTextContent(String url) {
        return ApiServices.getApiService().createCashOrder(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> new String(response.bytes()));
    }

    public Observable<LogisticsDetail> fetchLogisticsDetail(String id) {
        return ApiServices.getOrderApi().getExpressInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitMapPayload(Map<String, String> payload) {
        return ApiServices.getShopApi2().modifyGoodsOpen(payload)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * No observeOn; mapping and delivery stay on the emitting thread.
     */
    public Observable<StoreShopSetInfo> fetchStoreShopSetInfo(String code) {
        return ApiServices.getStoreFinanceApi().getShopSetInfo(code)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same decoding as downloadTextContent: default charset, no status mapping.
     */
    public Observable<String> downloadRawText(String url, int time) {
        return ApiServices.getChainShopApi().createStoreOrder(url, time)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> new String(response.bytes()));
    }

    public Observable<List<PlatformItem>> fetchPlatforms() {
        return ApiServices.getApiService().getPlatformList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitIdentityPair(String key, String pairKey) {
        return ApiServices.getShopApi().setGoodsPriority(key, pairKey)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<StoreStoreCensus> fetchStoreCensus(String code) {
        return ApiServices.getStoreFinanceApi().getStoreCensus(code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<GoodsOrderCompat> fetchGoodsOrder(String orderId, int page, String id, String keyword, String type, String status) {
        return ApiServices.getShopApi2().addGoodsOrder(orderId, page, id, keyword, type, status)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<GetPrivacyPolicy> fetchPrivacyPolicy() {
        return ApiServices.getAccountApi().getPrivacyPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitTripleForm(String phone, String limit, String id) {
        return ApiServices.getAccountApi().changePassword(phone, limit, id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<TransferPay> fetchTransferPay(String amount, String password) {
        return ApiServices.getShopApi2().payBarterTransfer(amount, password)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same decoding as downloadTextContent, against the shop service.
     */
    public Observable<String> downloadShopText(String url, int time) {
        return ApiServices.getChainShopApi().createStoreOrder(url, time)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> new String(response.bytes()));
    }

    public Observable<List<HomeGoodsItem>> fetchRecommendGoods(int page, String key, String pairKey) {
        return ApiServices.getShopApi2().getHighScoreGoods(page, key, pairKey)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRecommendGoods::getGoods);
    }

    public Observable<HttpResponse> submitTripleSign(String phone, String old, String id) {
        return ApiServices.getAccountApi().changePasswordById(phone, old, id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> updateLocation(String code, double latitude, double longitude) {
        return ApiServices.getShopApi().updateGoodsPrice(code, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<CreateStoreOrder> createStoreOrder(String storeId, String payloadId) {
        return ApiServices.getChainShopApi().buyIncrement(storeId, payloadId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * sort is the first parameter here, but the service takes it fourth, after categoryId, p3 and
     * p4; page stays last. Keep this reordering in step if either signature changes.
     */
    public Observable<List<HomeShop>> fetchHomeShopsFiltered(String sort, String categoryId, String p3, String p4, int page) {
        return ApiServices.getShopApi().fetchHighScoreShops(categoryId, p3, p4, sort, page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    /**
     * Fills only the last two slots of submitFilteredQuery: key goes to its filter slot and
     * keyword to its payload slot. The callee's own key, keyword and category are sent empty.
     * Matching names here do not mean matching positions.
     */
    public Observable<HttpResponse> submitSearchKeyword(String key, String keyword) {
        return submitFilteredQuery("", "", "", key, keyword);
    }

    /**
     * Wraps the file in a multipart form body and uploads it as an image.
     *
     * @param file The file
     * @return The upload response with the uploaded image.
     */
    public Observable<HttpResponse<UploadedImage>> uploadImageFile(final File file) {
        // The body is built inside create, so the file is not touched until subscription, and the
        // build then runs on Schedulers.io(). An exception while building reaches onError instead of the
        // caller of uploadImageFile. The upload result is passed on as is; this chain runs no
        // status check.
        return Observable.<MultipartBody>create(emitter -> {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart(file.getName(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            // Exactly one body is emitted, so the flatMap below issues exactly one upload per
            // subscription.
            emitter.onNext(builder.build());
            // Completing right after the single item lets the stream finish once the upload's own
            // stream finishes.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(sample -> ApiServices.getShopApi2().uploadPicture(sample));
    }

    public Observable<WechatCake> fetchWechatCake(String id, int type) {
        return ApiServices.getChainShopApi().createStoreOrderWechat(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<RecommendShopItem>> fetchRecommendShops(String searchOption, String key, String pairKey, int page, int limit) {
        return ApiServices.getShopApi().fetchRecommendShops(searchOption, key, pairKey, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRecommendShops::getShops);
    }

    public Observable<HttpResponse> submitFilteredQuery(String key, String keyword, String category, String filter, String payload) {
        return ApiServices.getApiService().saveAddress(key, keyword, category, filter, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> submitBodyPayload(RequestBody body) {
        return ApiServices.getShopApi2().addAd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<WechatCake> fetchWechatCakeById(String id) {
        return ApiServices.getApiService().createCashOrderWechat(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<HomeGoodsItem>> fetchRecommendGoodsBy(String code) {
        return ApiServices.getShopApi().fetchRecommendGoods(code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRecommendGoods::getGoods);
    }

    public Observable<List<OrderItem>> fetchOrderList(String key, int page, String code) {
        return ApiServices.getOrderApi().getAllOrders(key, page, code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetOrders::getOrders);
    }

    public Observable<HttpResponse> postSettings(RequestBody body) {
        return ApiServices.getShopApi2().addGoods(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<WechatCake> fetchWechatCakeByType(String id, int type) {
        return ApiServices.getApiService().createWechatOrder(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The Alipay twin of fetchWechatCakeByType: the body is the bare order string for the Alipay
     * SDK, with no envelope to map.
     */
    public Observable<String> fetchAlipayByType(String id, int type) {
        return ApiServices.getApiService().createOrder(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> response.string());
    }

    public Observable<List<ShopAdsItem>> fetchShopAds(String storeId, int page, String status, String filter) {
        return ApiServices.getShopApi2().getShopAds(storeId, page, status, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopAds::getAds);
    }

    public Observable<List<OrderItem>> fetchOrderListByStatus(String status, int page, String key, String keyword) {
        return ApiServices.getOrderApi().getOrdersByProduct(status, page, key, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetOrders::getOrders);
    }

    /**
     * The mapped data is typed as String by the return type.
     */
    public Observable<String> submitBodyForText(RequestBody body) {
        return ApiServices.getShopApi2().uploadGoodsDescImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> unbindAccount(String key) {
        return ApiServices.getApiService().downCircle(key)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ShopComplement> fetchShopComplement() {
        return ApiServices.getShopApi2().getShopComplement()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> postPagedRequest(int page, int limit) {
        return ApiServices.getMemberApi().openMemberActivity(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> postBodyRequest(RequestBody body) {
        return ApiServices.getShopApi2().addShopComplementHead(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> submitSmsCode(String phone) {
        return ApiServices.getAccountApi().detectFace(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ShopComplement> fetchShopComplementInfo() {
        return ApiServices.getShopApi2().getShopComplementHead()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitDeviceToken(String token) {
        return ApiServices.getOrderApi().delayBuyConfirm(token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> submitBodyForward(RequestBody body) {
        return ApiServices.getApiService().addCircle(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The checker runs on Schedulers.io(); the subscriber is called through io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<HttpResponse> sendEventMap(Map<String, String> payload) {
        return ApiServices.getActivityService().createActivity(payload)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<AdDown> fetchAdDown(String id) {
        return ApiServices.getShopApi2().getAdDown(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * key is passed as the storeId of fetchShopGoodsList, with status fixed at "1" and an empty
     * filter key.
     */
    public Observable<List<GoodsItem>> fetchGoodsByCategory(String key, int page) {
        return fetchShopGoodsList(key, page, "1", "");
    }

    /**
     * Mapping on Schedulers.io(); delivery through io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<OrderOrderLogisticsInfo> fetchOrderLogistics(String code, String fallback) {
        return ApiServices.getStoreOrderApi().getOrderLogistics(code, fallback)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The second argument is fixed at "0".
     */
    public Observable<HttpResponse> markOrderRead(String code) {
        return ApiServices.getApiService().getMyNeed(code, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * No mapper or checker runs here; the subscriber gets the raw response through
     * io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<HttpResponse> fetchActivityDetail(String activityId) {
        return ApiServices.getActivityService().stopActivity(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> submitRefund(String orderId) {
        return ApiServices.getShopApi2().downGoods(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<List<GoodsItem>> fetchShopGoodsList(String storeId, int page, String status, String filterKey) {
        return ApiServices.getShopApi2().getShopGoods(storeId, page, status, filterKey)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopGoods::getGoods);
    }

    public Observable<HttpResponse> cancelLogistics(String orderId) {
        return ApiServices.getOrderApi().remindDelivery(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * LoginConfigConsumer runs in doOnNext on Schedulers.io() for each mapped config, before the subscriber
     * gets it. If the consumer throws, the subscriber receives an error instead of the config.
     */
    public Observable<ApiLoginConfig> fetchLoginConfig(Map<String, Object> options) {
        return ApiServices.getGlobalApi().loginWeixin(options)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .doOnNext(new LoginConfigConsumer());
    }

    public Observable<ShareTotalStatistics> fetchShareStatistics(String id) {
        return ApiServices.getActivityService().getShareTotal(id)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> submitPaymentBody(RequestBody body) {
        return ApiServices.getCreditAuthApi().authCom(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ShopInfoResult<GetShopInfo>> fetchShopInfoResult(String id) {
        return ApiServices.getShopApi2().getShopInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Latitude, longitude and altitude are floats, which keep 24 bits of mantissa. A longitude
     * near 116 degrees can only move in steps of 2^-17, about 0.0000076 degrees or roughly 0.85 m.
     * updateLocation takes doubles instead.
     */
    public Observable<HttpResponse> updateShopLocation(String storeId, float latitude, float longitude, float altitude, String address) {
        return ApiServices.getOrderApi().scoreOrder(storeId, latitude, longitude, altitude, address)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Unlike fetchLoginConfig, no LoginConfigConsumer runs here; the config only reaches the
     * subscriber.
     */
    public Observable<ApiLoginConfig> fetchLoginConfigByAccount(String account, String password, String appType, String appId, String p5, String payload) {
        return ApiServices.getAccountApi().bindWechat(account, password, appType, appId, p5, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * As in fetchSpikeStatistics, the mapper runs after the switch to
     * io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<ActiveWrapper<ActivityCouponInfo>> fetchActiveCoupon(String id) {
        return ApiServices.getActivityService().getCouponInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<CreditAuth> fetchCreditAuth() {
        return ApiServices.getCreditAuthApi().getCreditAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<SidToShopInfo> fetchSidShopInfo(String id) {
        return ApiServices.getShopApi2().getShopInfoBySid(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * observeOn(Schedulers.io()) follows the mapper, so delivery hops back onto Schedulers.io(); nothing here moves to
     * io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<PageWrapper<OrderStoreOrderItem>> fetchStoreOrders(String id, String key, int page, int limit) {
        return ApiServices.getStoreOrderApi().getStoreOrderList(id, key, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(Schedulers.io());
    }

    public Observable<HttpResponse> submitCreditBody(RequestBody body) {
        return ApiServices.getCreditAuthApi().authPer(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The mapper runs after observeOn, on io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<PageWrapper<CouponRecordBean>> fetchCouponRecords(String key, String id, int page, int limit) {
        return ApiServices.getActivityService().listCouponRecords(key, id, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitOrderCode(String code) {
        return ApiServices.getShopApi2().enterNewRule(code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * No observeOn; mapping and delivery stay on the emitting thread.
     */
    public Observable<StoreGetPayCode> fetchPayCode(String code, String fallback) {
        return ApiServices.getStoreCodeApi().getStoreCode(code, fallback)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<OrderStoreOrderNum> fetchStoreOrderNum(String code) {
        return ApiServices.getStoreFinanceApi().getStoreOrderNum(code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The mapper runs after observeOn, on io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<CouponTotalStatistics> fetchCouponStatistics(String tradeNo) {
        return ApiServices.getActivityService().getCouponTotal(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitPayRequest(Map<String, String> map) {
        return ApiServices.getShopApi2().upgradeFlow(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Delegates to fetchFilteredShops with its key slot fixed at "0" and its int slot fixed at 1.
     * condition goes into the sort slot, and order and data are empty.
     */
    public Observable<List<HomeShop>> fetchShopsByKeyword(String keyword, String pairKey, String option, String condition) {
        return fetchFilteredShops(keyword, pairKey, option, "0", 1, condition, "", "");
    }

    /**
     * No observeOn. The mapped data is typed as String by the return type.
     */
    public Observable<String> fetchPayOrderDetail(String tradeNo, String data) {
        return ApiServices.getStoreCodeApi().editStoreCode(tradeNo, data)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<PageWrapper<ActivityRecommendCouponItem>> fetchRecommendCoupons(String id, String pairKey, int page, int limit) {
        return ApiServices.getActivityService().listRecommendCoupons(id, pairKey, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> submitGoodsStatus(String tradeNo) {
        return ApiServices.getGlobalApi().followShop(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<List<HomeShop>> fetchFilteredShops(String keyword, String pairKey, String option, String key, int limit, String sort, String order, String data) {
        return ApiServices.getShopApi().searchShops(keyword, pairKey, option, key, limit, sort, order, data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    public Observable<HttpResponse> submitWithdraw(String tradeNo, String id, String code) {
        return ApiServices.getAccountApi().resetPassword(tradeNo, id, code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<PageWrapper<ActivityShareRecordItem>> fetchShareRecords(String id, String data, int page, int limit) {
        return ApiServices.getActivityService().listRecommendMembers(id, data, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<GetAdsDetail> fetchAdsDetail(String id) {
        return ApiServices.getShopApi2().getAdInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<MomentItem>> fetchTimelines(String type, String userId, String filter, int page) {
        return ApiServices.getApiService().getCircleListByUid(type, userId, filter, page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetSnsTimeLines::getCirclelist);
    }

    public Observable<HttpResponse> submitPost(String p1, String p2, String p3) {
        return ApiServices.getAccountApi().resetFindPassword(p1, p2, p3)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ActiveWrapper<ActivityShareInfo>> fetchShareInfo(String id) {
        return ApiServices.getActivityService().getActivityShareInfo(id)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<AgreementWrapper> fetchAgreement() {
        return ApiServices.getShopApi2().getTradingRules()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<MomentComment>> fetchMomentComments(String id, int page, int limit) {
        return ApiServices.getShopApi().fetchCircleComments(id, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetSnsTimelineComment::getCommentlist);
    }

    /**
     * Emits a single sub-account, taken from the wrapper's data.
     */
    public Observable<SubAccountItem> fetchSubAccount(String id) {
        return ApiServices.getLoanApi().searchSubAccountByPhone(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(SearchSubAccount::getData);
    }

    public Observable<ActiveWrapper<ActivitySecondKill>> fetchSecondKill(String id) {
        return ApiServices.getActivityService().getSecondKillInfo(id)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<AllianceCash> fetchAllianceCash() {
        return ApiServices.getShopApi2().createAllianceOpen()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<SnsTimelineCompat>> fetchAdAndTimeline(String uuid, String key, String id, int location, int limit) {
        return ApiServices.getShopApi().fetchShopAdsAndTimeline(uuid, key, id, location, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetTimelineAggregate::getAdandtimeline);
    }

    /**
     * Shares its endpoint with fetchGoodsList. Here the fourth slot is fixed at "0", status fills
     * the fifth, and the last slot is "0" instead of a keyword.
     */
    public Observable<List<GoodsItem>> fetchGoodsByStatus(int page, String status) {
        return ApiServices.getShopApi2().getGoodsNew("0", "0", page, "0", status, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoods::getGoods);
    }

    public Observable<PageWrapper<SpikeRecordBean>> fetchSpikeRecords(String id, String code, int page, int limit) {
        return ApiServices.getActivityService().listSpikeRecords(id, code, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<AppWaiterRep> fetchAppWaiterInfo() {
        return ApiServices.getShopApi().fetchSupportPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<SpecialMsg>> fetchSpecialMessages(int page, int limit) {
        return ApiServices.getMessageApi().fetchSpecialMessages(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Reuses the filtered-shops endpoint by position. sort, category and p3 fill the first three
     * slots (keyword, pairKey and option in fetchFilteredShops), and key goes into the last slot
     * (data). The key, sort and order slots are sent empty and the int slot gets limit. The names
     * here do not line up with the callee's, so match by position when editing either side.
     */
    public Observable<List<HomeShop>> fetchHomeShopsByArea(String sort, String category, String p3, int limit, String key) {
        return ApiServices.getShopApi().searchShops(sort, category, p3, "", limit, "", "", key)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    public Observable<HttpResponse> removeFavorite(String id) {
        return ApiServices.getApiService().addInvite(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<List<ArticleBean>> fetchArticles(int page, int limit) {
        return ApiServices.getShopApi().fetchArticleList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetArticleList::getArticlelist);
    }

    public Observable<IncrementDetailWrapper> fetchIncrementDetail(String id) {
        return ApiServices.getChainShopApi().getIncrementDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * By position in fetchFilteredShops: code and id take the keyword and pairKey slots, and
     * option and key are fixed at "0". The int slot is fixed at 1 and the sort slot at "10". This
     * method's key goes into the order slot and data is empty.
     */
    public Observable<List<HomeShop>> fetchHomeShopsSorted(String code, String id, String key) {
        return ApiServices.getShopApi().searchShops(code, id, "0", "0", 1, "10", key, "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    public Observable<GoodsPayResult> fetchGoodsPayResult(String key, String token) {
        return ApiServices.getOrderApi().payBarterOrder(key, token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<CashRepay> fetchCashRepay(String id) {
        return ApiServices.getLoanApi().repayCash(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Fetches the store and writes its id, name, location and logo into ShopSession before any
     * subscriber sees the item. The writes sit in doOnNext after observeOn(Schedulers.io()), so they run on
     * Schedulers.io() once per emitted store. If a getter or setter throws, the stream ends with an error
     * and the store is never delivered.
     */
    public Observable<StoreGetStore> fetchStoreAndCache() {
        return ApiServices.getStoreFinanceApi().getStore()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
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

    /**
     * The shop id that the shop's lists are asked with: the cached one, or, before any screen has
     * fetched the store, the store's, fetched and cached first.
     */
    public Observable<String> fetchShopId() {
        String shopId = ShopSession.INSTANCE.getShopId();
        if (shopId != null && !shopId.isEmpty()) {
            return Observable.just(shopId);
        }
        return fetchStoreAndCache().map(StoreGetStore::getShopId);
    }

    public Observable<AddLogisticsRep> submitLogisticsInfo(String orderId, String code, String fallback) {
        return ApiServices.getOrderApi().confirmOrderWithLogistics(orderId, code, fallback)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<PledgeTransfer> fetchPledgeTransfer(String amount, String type, String fee, String token) {
        return ApiServices.getShopApi2().addPawnOrder(amount, type, fee, token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The argument is fixed at 1; callers cannot choose another.
     */
    public Observable<GetCashWrapper> fetchCashWrapper() {
        return ApiServices.getApiService().getCashWithdrawalList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<OrderStoreOrderItem>> fetchStoreOrderItems(String code) {
        return ApiServices.getStoreFinanceApi().getOrderList(code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> sendVerificationCode(String phone) {
        return ApiServices.getAccountApi().sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<TransferOrder> fetchTransferOrder(String amount, String token, String password, String payload) {
        return ApiServices.getShopApi2().addAssureOrderNoGoods(amount, token, password, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<ChainInfoBySid> fetchChainInfo(String sessionId) {
        return ApiServices.getChainShopApi().getChainInfoBySid(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<SubAccountBillItem>> fetchSubAccountBills(String id, int page) {
        return ApiServices.getLoanApi().fetchSubAccountBills(id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(SubAccountBill::getData);
    }

    public Observable<HttpResponse> checkVerifyCode(String phone) {
        return ApiServices.getAccountApi().sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> submitLoginBody(RequestBody body) {
        return ApiServices.getShopApi2().addShopComplement(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ChainShopDetail> fetchChainShopDetail(String chainId) {
        return ApiServices.getChainShopApi().getChainShopDetail(chainId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<SubAccountItem>> fetchSubAccountList(int page) {
        return ApiServices.getLoanApi().fetchSubAccounts(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(SubAccountList::getData);
    }

    public Observable<HttpResponse> submitVerifyCode(String phone) {
        return ApiServices.getAccountApi().sendLivenessSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> updateShopProfile(String id, String data) {
        return ApiServices.getShopApi().addCircleComment(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<List<ChainShopItem>> fetchChainShopList(String chainId) {
        return ApiServices.getChainShopApi().getChainShops(chainId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetChainShops::getShops);
    }

    public Observable<List<SystemMessage>> fetchSystemMessages(int page, int limit) {
        return ApiServices.getMessageApi().fetchSystemMessages(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitConfigMap(Map<String, Object> config) {
        return ApiServices.getMemberApi().setFissionRebate(config)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> verifyUserIdentity(String id, String token, String code) {
        return ApiServices.getLoanApi().addChildAccount(id, token, code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Unwraps to the nested DiscreditInfo; a null result from getDiscredit ends the stream with an
     * error.
     */
    public Observable<GetDiscreditDetail.DiscreditInfo> fetchDiscreditDetail(String key) {
        return ApiServices.getMessageApi().fetchDiscreditDetail(key)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetDiscreditDetail::getDiscredit);
    }

    public Observable<SystemMessageDetail> fetchSystemMessageDetail(String id) {
        return ApiServices.getMessageApi().fetchSystemMessageDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The argument is fixed at 1; callers cannot choose another.
     */
    public Observable<ShopBarterLimit> fetchBarterLimit() {
        return ApiServices.getLoanApi().fetchShopBarterLimit(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<TransferOrder> submitTransferRequest(String amount, String password, String token, String bankId) {
        return ApiServices.getShopApi2().addOrderNoGoods(amount, password, token, bankId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<ShopDiscreditItem>> fetchShopDiscredits(int page) {
        return ApiServices.getMessageApi().fetchDiscreditList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopDiscreditList::getDiscredit);
    }

    public Observable<List<UploadTypeItem>> fetchUploadTypes() {
        return ApiServices.getGlobalApi().fetchAddClassify()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetAddClassify::getClasses);
    }

    public Observable<HttpResponse> submitBodyShop(RequestBody body) {
        return ApiServices.getShopApi2().addComplain(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<About> fetchAboutInfo() {
        return ApiServices.getApiService().getAbout()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same service call and chain as fetchCreditAuth; a change to one does not reach the other.
     */
    public Observable<CreditAuth> fetchCreditAuthStatus() {
        return ApiServices.getCreditAuthApi().getCreditAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<UserSelfInfo> fetchUserSelfInfo() {
        return ApiServices.getApiService().getUserSelfInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<ShopCreditScore> fetchShopCreditScore() {
        return ApiServices.getApiService().getCreditScore()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitAuthMap(Map<String, String> authMap) {
        return ApiServices.getApiService().postData(authMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FinanceDetail> fetchFinanceDetail(String id) {
        return ApiServices.getMessageApi().fetchFinanceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same shape as fetchStoreOrders: mapping, then observeOn(Schedulers.io()).
     */
    public Observable<MemberSetInfo> fetchMemberSetInfo(String key) {
        return ApiServices.getMemberApi().getFissionRebateSettings(key)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(Schedulers.io());
    }

    /**
     * The first argument is fixed at "2"; submitEvent has the same shape against a different
     * service call.
     */
    public Observable<HttpResponse> reportAppEvent(String event) {
        return ApiServices.getGlobalApi().addCollection("2", event)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FinanceDetail> fetchFinanceDetailByCode(String code) {
        return ApiServices.getMessageApi().fetchFinanceDetailByOrder(code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<LimitRecordItem>> fetchLimitRecords(int page) {
        return ApiServices.getLoanApi().fetchShopLimitRecords(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetLimitRecord::getYihuo);
    }

    /**
     * No LoginConfigConsumer runs in this chain either.
     */
    public Observable<ApiLoginConfig> fetchLoginConfigPair(String key, String value) {
        return ApiServices.getGlobalApi().login(key, value)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<FinanceMessage>> fetchFinanceMessages(int page) {
        return ApiServices.getMessageApi().fetchFinanceMessages(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetFinanceMsg::getZhangwu);
    }

    /**
     * Delegates with an empty key, so both methods share one chain.
     */
    public Observable<List<MemberLevel>> fetchMemberLevels() {
        return fetchMemberLevelsByKey("");
    }

    /**
     * The first argument is fixed at "2", as in reportAppEvent.
     */
    public Observable<HttpResponse> submitEvent(String event) {
        return ApiServices.getGlobalApi().removeCollection("2", event)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FissionCount> fetchFissionCount() {
        return ApiServices.getMemberApi().getFissionTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<MemberLevel>> fetchMemberLevelsByKey(String key) {
        return ApiServices.getMemberApi().getMemberLevels(key)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<AddressItem>> fetchUserAddresses() {
        return ApiServices.getApiService().getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetUserAddress::getAddress);
    }

    public Observable<List<FlowMemberType>> fetchFlowMemberTypes() {
        return ApiServices.getShopApi2().getFlowMemberTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<PageWrapper<FlowMemberItem>> fetchFlowMembers(String code, int page, int limit) {
        return ApiServices.getMemberApi().getShopMembers(code, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitTransferRecord(String data, String s2, String s3, String s4) {
        return ApiServices.getGlobalApi().register(data, s2, s3, s4)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FeeTradeNo> fetchFeeTradeNoByCode(String orderId) {
        return ApiServices.getShopApi2().createFlowTrade(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Emits only the data of the ShopOneOrder wrapper.
     */
    public Observable<ShopOrderInfo> fetchShopOrderInfo(String id) {
        return ApiServices.getOrderApi().getOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopOneOrder::getData);
    }

}
