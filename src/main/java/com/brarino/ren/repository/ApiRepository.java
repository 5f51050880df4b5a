/*
 * Gathers the app's server calls behind one enum singleton. Each method takes a call from
 * ApiServices, sets its threads with Schedulers and then reduces the response. Most data calls
 * pass through HttpResponseDataMapper, often followed by a map that keeps one list or field of the
 * envelope. Outcome-only calls pass through HttpResponseStatusChecker and still emit HttpResponse,
 * and a few read the body as text or hand it on untouched. Most chains subscribe and observe on
 * Schedulers.io(), so their subscribers run off the main thread, while some activity, member and
 * store calls deliver on the Android main thread. The only shared state is ShopSession, which
 * fetchStoreAndCache fills and fetchShopId reads, so fetchShopId skips the network once a
 * non-empty shop id is stored.
 */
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
 * An enum with one constant gives exactly one instance per class loader, created by the JVM when
 * the enum class initialises, with no locking code. The enum has no fields, so it keeps no state
 * of its own between calls; each method builds and returns a new Observable chain.
 */
public enum ApiRepository {
    INSTANCE;

    /**
     * Returns the single enum constant, so getInstance() and INSTANCE are the same object on every
     * call.
     */
    public static ApiRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Outcome-only call. The response passes through HttpResponseStatusChecker and the same
     * HttpResponse type comes out, so the caller gets the envelope rather than a data object.
     * Subscription and delivery both happen on Schedulers.io().
     */
    public Observable<HttpResponse> applySignTemplate() {
        return ApiServices.getLoanApi().applySignTemplate()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Requests one page of followed shops and keeps only the list from GetFocusShops. Under RxJava
     * 2 a null from getShop ends the stream with a NullPointerException instead of emitting a
     * value.
     */
    public Observable<List<FocusShopItem>> fetchFocusShops(int page) {
        return ApiServices.getGlobalApi().fetchFollowedShops(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetFocusShops::getShop);
    }

    /**
     * One page of loan records. LoanRecordList::getData drops the envelope so callers see only the
     * items. Results arrive on Schedulers.io(), so a UI caller must switch to the main thread
     * itself.
     */
    public Observable<List<LoanRecordItem>> fetchLoanRecords(int page) {
        return ApiServices.getLoanApi().fetchOpenCreditList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(LoanRecordList::getData);
    }

    /**
     * Calls createRecharge with orderId and emits the mapped ShopRechargeOrder with no further
     * field extraction.
     */
    public Observable<ShopRechargeOrder> fetchRechargeOrder(String orderId) {
        return ApiServices.getApiService().createRecharge(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Passes the same map reference to upgradeShop. This method neither checks nor changes the
     * entries, so keys and values must already be in the form the service call expects.
     */
    public Observable<HttpResponse> submitFormData(Map<String, String> data) {
        return ApiServices.getShopApi2().upgradeShop(data)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The two arguments after page are fixed at "2" and an empty string, so only the page varies
     * between calls. GetFollowGoods::getInfo picks the goods list out of the mapped envelope.
     */
    public Observable<List<FollowGoodsItem>> fetchFollowGoods(int page) {
        return ApiServices.getGlobalApi().fetchFollowedGoods(page, "2", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetFollowGoods::getInfo);
    }

    /**
     * Single-item counterpart of fetchLoanRecords against a different loan call. The mapper's
     * output is emitted as is, with no extracting map.
     */
    public Observable<LoanRecordItem> fetchLoanRecord() {
        return ApiServices.getLoanApi().fetchOpeningCreditItem()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }


    /**
     * Repayment list for one page, unwrapped through ShopRepayList::getData. A null list fails the
     * stream under RxJava 2.
     */
    public Observable<List<ShopRepayListItem>> fetchShopRepayList(int page) {
        return ApiServices.getLoanApi().fetchRepayList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopRepayList::getData);
    }

    /**
     * Goes through GetGoodsInfo to reach the GoodsInfo inside it, so the caller never sees the
     * outer wrapper.
     */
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
        // Passes id to getRepayStatus unchanged. Schedulers.single() is one shared thread, so this
        // subscription queues behind any other work already running on it.
        return ApiServices.getApiService().getRepayStatus(id)
                .subscribeOn(Schedulers.single())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The mapper runs before observeOn, so mapping stays on Schedulers.io(). Only the mapped page, and any
     * operators the caller adds, move to io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<PageWrapper<MemberRebateItem>> fetchMemberRebates(String keyword, int page, int limit) {
        // keyword, page and limit go to getRebateMembers in that order. The PageWrapper is emitted
        // whole rather than unwrapped to its items, as the list methods in this enum do.
        return ApiServices.getMemberApi().getRebateMembers(keyword, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The first argument to fetchOrderMessages is fixed at "2". OrderMessage::getOrders extracts
     * the items, whose type is the nested OrderMessage.OrderMessageItem.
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
        // Also runs on Schedulers.single(), so it shares that one thread with fetchAccountStatus
        // and any other single() work in the process.
        return ApiServices.getGlobalApi().fetchAppVersion()
                .subscribeOn(Schedulers.single());
    }

    /**
     * Reduces ShopShowContact to its contract string. A null contract fails the stream under
     * RxJava 2 instead of emitting null.
     */
    public Observable<String> fetchShopContract() {
        return ApiServices.getLoanApi().fetchShowContract()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopShowContact::getContract);
    }

    /**
     * orderId, confirm and confirmType pass straight through. submitLogisticsInfo sends the same
     * three arguments to confirmOrderWithLogistics but maps data instead of only checking status.
     */
    public Observable<HttpResponse> confirmOrder(String orderId, String confirm, String confirmType) {
        return ApiServices.getOrderApi().confirmOrder(orderId, confirm, confirmType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }


    /**
     * The mapped GetSpecialDetail is emitted whole, envelope type included, unlike the list
     * fetches that pull out one field.
     */
    public Observable<GetSpecialDetail> fetchSpecialDetail(String specialId) {
        return ApiServices.getMessageApi().fetchSpecialDetail(specialId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Takes no arguments and emits the whole GoodsCategorys object after mapping.
     */
    public Observable<GoodsCategorys> fetchGoodsCategories() {
        return ApiServices.getGlobalApi().fetchGoodsCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same service call, threading and checker as authCom, so the two methods behave alike for any
     * body.
     */
    public Observable<HttpResponse> uploadRequestBody(RequestBody body) {
        return ApiServices.getCreditAuthApi().authCom(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * appType is passed to upgradeYinliu unchanged, and the mapped UpgradeInfo is emitted whole.
     */
    public Observable<UpgradeInfo> fetchUpgradeInfo(String appType) {
        return ApiServices.getShopApi2().upgradeYinliu(appType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Asks getRechargeList for page 1 on every call and emits the whole HandlingFeeBill.
     * fetchHandlingFeeItems asks the same call for any page and keeps only its list.
     */
    public Observable<HandlingFeeBill> fetchHandlingFeeBill() {
        return ApiServices.getApiService().getRechargeList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Sends phone and smsCode to verifyCode on the account service. Only the status-checked
     * envelope comes back.
     */
    public Observable<HttpResponse> submitVerification(String phone, String smsCode) {
        return ApiServices.getAccountApi().verifyCode(phone, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Posts the prebuilt body as is. Building the form or multipart content is left to the caller.
     */
    public Observable<HttpResponse> addChainShop(RequestBody body) {
        return ApiServices.getChainShopApi().addChainShop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * uid goes to getInvite and the mapped Invite is emitted whole. fetchInviteDetails reads the
     * friend list with offset and limit instead.
     */
    public Observable<Invite> fetchInvite(String uid) {
        return ApiServices.getApiService().getInvite(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * With page 1 this requests the same data as fetchHandlingFeeBill, but it emits only
     * HandlingFeeBill::getList.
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
     * shopId and page go to getChainBillList in that order. ChainBillWrapper::getYihuo holds the
     * bill list that is emitted.
     */
    public Observable<List<ChainBill>> fetchChainBills(String shopId, int page) {
        return ApiServices.getChainShopApi().getChainBillList(shopId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ChainBillWrapper::getYihuo);
    }

    /**
     * Paged by offset and limit rather than by page number. GetInvites::getDetails yields the
     * list.
     */
    public Observable<List<InviteItem>> fetchInviteDetails(String uid, int offset, int limit) {
        return ApiServices.getApiService().getFriends(uid, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetInvites::getDetails);
    }

    /**
     * Has no map step, because the mapper's output is already the List of IncrementItem that the
     * method returns.
     */
    public Observable<List<IncrementItem>> fetchIncrementItems() {
        return ApiServices.getChainShopApi().getIncrementList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Calls stopChain with the id and status strings exactly as given. This method has no check on
     * which status values are allowed.
     */
    public Observable<HttpResponse> submitShopStatus(String id, String status) {
        return ApiServices.getChainShopApi().stopChain(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Lists chain shops under shopId, unwrapped with ChainShopList::getShops. fetchChainShopList
     * calls getChainShops instead and unwraps GetChainShops.
     */
    public Observable<List<ChainBean>> fetchChainShops(String shopId) {
        return ApiServices.getChainShopApi().getChainShopList(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ChainShopList::getShops);
    }

    /**
     * Home banner list, taken from GetHomeBanner::getBanner after mapping.
     */
    public Observable<List<HomeBannerItem>> fetchHomeBanners() {
        return ApiServices.getShopApi().fetchHomeBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetHomeBanner::getBanner);
    }

    /**
     * Shop classification types from GetShopClassify::getTypes. The call takes no arguments.
     */
    public Observable<List<ShopClassifyItem>> fetchShopClassifies() {
        return ApiServices.getShopApi2().getShopClassify()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopClassify::getTypes);
    }

    /**
     * The middle argument is fixed at "0", between childUid and payPassword.
     */
    public Observable<HttpResponse> editChildAccount(String childUid, String payPassword) {
        return ApiServices.getLoanApi().editChildAccount(childUid, "0", payPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Counterpart of addChainShop for editing, with the same prebuilt-body handling, checker and
     * threads.
     */
    public Observable<HttpResponse> editChainShop(RequestBody body) {
        return ApiServices.getChainShopApi().editChainShop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Emits the mapped MeTabNotice whole.
     */
    public Observable<MeTabNotice> fetchMeTabNotice() {
        return ApiServices.getApiService().getMeTabNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The final modifier only fixes the local reference, not the map's contents. The options go to
     * fetchShopsByMap as given, and GetShops::getShops pulls the shop list, as in the other
     * HomeShop queries.
     */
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
    public Observable<List<VideoCaseResp>> fetchVideoCases(int page, int limit, int courseTypeId) {
        return ApiServices.getActivityService().listCourses(page, limit, courseTypeId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> submitCodePairHome(String shopId, String newPassword) {
        // Sends shopId and newPassword to changePassword on the chain shop service. This is a
        // different service from the account service that the changePassword method below uses.
        return ApiServices.getChainShopApi().changePassword(shopId, newPassword)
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
        // Calls withdrawBond with contact, mobile and address in that order. The outcome is only
        // status-checked.
        return ApiServices.getLoanApi().withdrawBond(contact, mobile, address)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The checker runs on Schedulers.io(); only delivery moves to io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<HttpResponse> editStore(Map<String, String> options) {
        return ApiServices.getStoreFinanceApi().editStore(options)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> checkChainPhone(String phone) {
        // Sends phone to checkChainPhone. The caller reads the result from the checked envelope,
        // since no data is extracted.
        return ApiServices.getChainShopApi().checkChainPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<MemberInfoWrapper> fetchMemberInfo() {
        // Emits the whole MemberInfoWrapper after mapping, with no extraction.
        return ApiServices.getShopApi2().getMemberInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> applyOpenCredit(String money) {
        // money is a String, so any number formatting is up to the caller. It is sent unchanged.
        return ApiServices.getLoanApi().applyOpenCredit(money)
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
        // The multipart part is built by the caller, whereas uploadImageFile builds its own part
        // from a File. The response maps to AvatarResponse.
        return ApiServices.getApiService().uploadAvatar(part)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<BaseMemberType>> fetchMemberTypes() {
        // GetMemberTypes::getOpencostlist supplies the BaseMemberType list.
        return ApiServices.getShopApi2().getMemberTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetMemberTypes::getOpencostlist);
    }

    public Observable<List<GoodsItem>> fetchShopGoods(String storeId, int page, String channelType, String status, String keyword) {
        // Five filters pass straight to manageGoods in signature order. GetShopGoods::getGoods
        // gives the list, the same extractor that fetchShopGoodsList uses.
        return ApiServices.getShopApi2().manageGoods(storeId, page, channelType, status, keyword)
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
        // orderId passes to getOrderInfo unchanged, and the mapped StoreOrderInfo is emitted
        // whole.
        return ApiServices.getStoreOrderApi().getOrderInfo(orderId)
                .flatMap(new HttpResponseDataMapper<>())
                .subscribeOn(Schedulers.io());
    }

    public Observable<FlowOpenStatus> fetchFlowOpenStatus() {
        // Emits FlowOpenStatus whole after mapping. The call takes no arguments.
        return ApiServices.getShopApi2().checkFlowStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Shares its endpoint with fetchGoodsByStatus. Here the first two slots are fixed at "0", classId
     * fills the fourth slot, the fifth is empty and areaCode is last.
     */
    public Observable<List<GoodsItem>> fetchGoodsList(int page, String classId, String areaCode) {
        return ApiServices.getShopApi2().getGoodsNew("0", "0", page, classId, "", areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoods::getGoods);
    }

    public Observable<FeeTradeNo> fetchFeeTradeNo(String tradeNo) {
        // tradeNo goes to renewFlowTrade. Four methods here return FeeTradeNo, each from a
        // different call: renewFlowTrade, renewTrade, createOpenCost and createFlowTrade.
        return ApiServices.getShopApi2().renewFlowTrade(tradeNo)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * No checker runs in this chain. The raw response arrives through io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
     * and its status has to be read there.
     */
    public Observable<HttpResponse> setStoreRate(String rate) {
        return ApiServices.getStoreFinanceApi().setRate(rate)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<CheckNewRule> fetchCheckNewRule() {
        // Emits CheckNewRule whole after mapping.
        return ApiServices.getShopApi2().checkNewRule()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<NotificationMsg>> fetchNotifications(String uid, int offset, int limit) {
        // uid, offset and limit go to fetchNotifications. The mapper already yields the List, so
        // no map follows.
        return ApiServices.getMessageApi().fetchNotifications(uid, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<FeeTradeNo> fetchFeeTradeNoOrder(String orderId) {
        // Same FeeTradeNo result as fetchFeeTradeNo, but obtained through renewTrade with an order
        // id.
        return ApiServices.getShopApi2().renewTrade(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<StoreShopRebateTotal> fetchStoreRebateTotal() {
        // Rebate totals emitted whole after mapping on Schedulers.io().
        return ApiServices.getMemberApi().getRebateTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitCodePair(String phone, String smsCode) {
        // Sends phone and smsCode to checkValidate on the chain shop service. submitVerification
        // sends the same pair to verifyCode on the account service.
        return ApiServices.getChainShopApi().checkValidate(phone, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FeeTradeNo> fetchFeeTradeNoById(String orderId) {
        // orderId goes to createOpenCost and the result maps to FeeTradeNo.
        return ApiServices.getShopApi2().createOpenCost(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> modifyAd(RequestBody body) {
        // Body-based ad edit, checked for status only. addAd posts through addAd in the same way.
        return ApiServices.getShopApi2().modifyAd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> editShopSettings(Map<String, String> options) {
        // Has no observeOn, so the checker and the subscriber run on whichever thread emits the
        // service response after subscription on Schedulers.io().
        return ApiServices.getStoreFinanceApi().editShopSettings(options)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<String> downloadTextContent(String url) {
        // Calls createCashOrder with url and decodes the whole body into a String. new
        // String(byte[]) uses the platform default charset, and the full body is held in memory at
        // once. RxJava 2 map functions may throw, so an exception from bytes() reaches onError.
        return ApiServices.getApiService().createCashOrder(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> new String(response.bytes()));
    }

    public Observable<LogisticsDetail> fetchLogisticsDetail(String id) {
        // Express tracking for id, mapped to LogisticsDetail. fetchOrderLogistics instead takes a
        // number and a company and delivers on the main thread.
        return ApiServices.getOrderApi().getExpressInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> modifyGoodsOpen(Map<String, String> payload) {
        // The payload map goes to modifyGoodsOpen as given, and only the status is checked.
        return ApiServices.getShopApi2().modifyGoodsOpen(payload)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<StoreShopSetInfo> fetchStoreShopSetInfo(String shopId) {
        // Like editShopSettings, it has no observeOn, so mapping and delivery happen on the
        // emitting thread rather than being moved to Schedulers.io().
        return ApiServices.getStoreFinanceApi().getShopSetInfo(shopId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<String> downloadRawText(String url, int time) {
        // Reads the body in full and decodes it with the default charset. downloadShopText makes
        // the identical call with identical arguments.
        return ApiServices.getChainShopApi().createStoreOrder(url, time)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> new String(response.bytes()));
    }

    public Observable<List<PlatformItem>> fetchPlatforms() {
        // The mapper yields the PlatformItem list directly.
        return ApiServices.getApiService().getPlatformList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> setGoodsPriority(String goodsId, String stickTop) {
        // stickTop is a String passed as is, and only the status is checked.
        return ApiServices.getShopApi().setGoodsPriority(goodsId, stickTop)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<StoreStoreCensus> fetchStoreCensus(String shopId) {
        // Census for shopId, emitted whole after mapping.
        return ApiServices.getStoreFinanceApi().getStoreCensus(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<GoodsOrderCompat> fetchGoodsOrder(String orderId, int page, String id, String keyword, String type, String status) {
        // Six arguments pass to addGoodsOrder in this signature's order. The mapped
        // GoodsOrderCompat is emitted whole.
        return ApiServices.getShopApi2().addGoodsOrder(orderId, page, id, keyword, type, status)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<GetPrivacyPolicy> fetchPrivacyPolicy() {
        // Takes no arguments. The GetPrivacyPolicy wrapper is emitted without extraction.
        return ApiServices.getAccountApi().getPrivacyPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> changePassword(String uid, String oldPassword, String newPassword) {
        // Account-service password change keyed by uid. submitTripleSign calls changePasswordById
        // with the same three strings in the same order.
        return ApiServices.getAccountApi().changePassword(uid, oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<TransferPay> fetchTransferPay(String amount, String password) {
        // amount and password are both Strings and are sent unchanged. The result maps to
        // TransferPay.
        return ApiServices.getShopApi2().payBarterTransfer(amount, password)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<String> downloadShopText(String url, int time) {
        // Same call and decoding as downloadRawText. new String uses the platform default charset,
        // and a read failure goes to onError.
        return ApiServices.getChainShopApi().createStoreOrder(url, time)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> new String(response.bytes()));
    }

    public Observable<List<HomeGoodsItem>> fetchRecommendGoods(int page, String classId, String areaCode) {
        // GetRecommendGoods::getGoods extracts the list. fetchRecommendGoodsBy uses the same
        // extractor on another call.
        return ApiServices.getShopApi2().getHighScoreGoods(page, classId, areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRecommendGoods::getGoods);
    }

    public Observable<HttpResponse> submitTripleSign(String uid, String oldPassword, String newPassword) {
        // Uses changePasswordById, not changePassword, with the arguments in the same order.
        return ApiServices.getAccountApi().changePasswordById(uid, oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> updateGoodsPrice(String goodsId, double marketPrice, double price) {
        // Prices are doubles and are not rounded here, so a value like 0.1 reaches the service
        // call as the nearest double.
        return ApiServices.getShopApi().updateGoodsPrice(goodsId, marketPrice, price)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<CreateStoreOrder> createStoreOrder(String storeId, String payloadId) {
        // Calls buyIncrement with storeId and payloadId and maps the result to CreateStoreOrder.
        return ApiServices.getChainShopApi().buyIncrement(storeId, payloadId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * type is the first parameter here, but the service takes it fourth, after longitude, latitude
     * and area; page stays last. Keep this reordering in step if either signature changes.
     */
    public Observable<List<HomeShop>> fetchHomeShopsFiltered(String type, String longitude, String latitude, String area, int page) {
        return ApiServices.getShopApi().fetchHighScoreShops(longitude, latitude, area, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    /**
     * Fills only the last two slots of saveAddress: addressId and operation. The callee's
     * own name, phone and address are sent empty.
     */
    public Observable<HttpResponse> operateAddress(String addressId, String operation) {
        // Going through saveAddress gives this call the same status check and Schedulers.io()
        // threading.
        return saveAddress("", "", "", addressId, operation);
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
            // MultipartBody.Builder picks a random boundary for each body it builds. One part is
            // added below.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            // Without FORM the builder defaults to multipart/mixed. FORM sets multipart/form-data,
            // the type used for form uploads.
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart(file.getName(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            // Exactly one body is emitted, so the flatMap below makes one upload request.
            emitter.onNext(builder.build());
            // Completing lets flatMap finish once the upload's own Observable completes. Without
            // it the returned Observable would never complete.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(sample -> ApiServices.getShopApi2().uploadPicture(sample));
    }

    public Observable<WechatCake> fetchWechatCake(String id, int type) {
        // id and type go to createStoreOrderWechat. WechatCake is also what fetchWechatCakeById
        // and fetchWechatCakeByType return from their own calls.
        return ApiServices.getChainShopApi().createStoreOrderWechat(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<RecommendShopItem>> fetchRecommendShops(String longitude, String latitude, String area, int page, int limit) {
        // GetRecommendShops::getShops gives RecommendShopItem entries, not the HomeShop type that
        // the other shop queries use.
        return ApiServices.getShopApi().fetchRecommendShops(longitude, latitude, area, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRecommendShops::getShops);
    }

    public Observable<HttpResponse> saveAddress(String name, String phone, String address, String addressId, String operation) {
        // Five string slots are passed in order, and operateAddress fills only the last two. Only
        // the status is checked.
        return ApiServices.getApiService().saveAddress(name, phone, address, addressId, operation)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> addAd(RequestBody body) {
        // Creates an ad from a prebuilt body, with a status check only.
        return ApiServices.getShopApi2().addAd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<WechatCake> fetchWechatCakeById(String id) {
        // Calls createCashOrderWechat with id only and maps the result to WechatCake.
        return ApiServices.getApiService().createCashOrderWechat(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<HomeGoodsItem>> fetchRecommendGoodsBy(String goodsId) {
        // Recommendations tied to goodsId, unwrapped with GetRecommendGoods::getGoods.
        return ApiServices.getShopApi().fetchRecommendGoods(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetRecommendGoods::getGoods);
    }

    public Observable<List<OrderItem>> fetchOrderList(String type, int page, String status) {
        // Three filters go to getAllOrders. GetOrders::getOrders gives the list, the same
        // extractor that fetchOrderListByStatus uses.
        return ApiServices.getOrderApi().getAllOrders(type, page, status)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetOrders::getOrders);
    }

    public Observable<HttpResponse> addGoods(RequestBody body) {
        // Goods creation from a prebuilt body, with a status check only.
        return ApiServices.getShopApi2().addGoods(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<WechatCake> fetchWechatCakeByType(String id, int type) {
        // Calls createWechatOrder with id and type and maps the result to WechatCake.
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
        // response.string() reads and decodes the whole body. Any exception it throws is passed to
        // onError, since the map function may throw.
        return ApiServices.getApiService().createOrder(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> response.string());
    }

    public Observable<List<ShopAdsItem>> fetchShopAds(String storeId, int page, String status, String filter) {
        // Four filters go straight to getShopAds. GetShopAds::getAds extracts the ad list.
        return ApiServices.getShopApi2().getShopAds(storeId, page, status, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopAds::getAds);
    }

    public Observable<List<OrderItem>> fetchOrderListByStatus(String type, int page, String orderStatus, String keyword) {
        // Same GetOrders extractor as fetchOrderList, but through getOrdersByProduct with a
        // keyword.
        return ApiServices.getOrderApi().getOrdersByProduct(type, page, orderStatus, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetOrders::getOrders);
    }

    public Observable<String> uploadGoodsDescImage(RequestBody body) {
        // The mapper's output is a String, emitted as is.
        return ApiServices.getShopApi2().uploadGoodsDescImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> downCircle(String momentId) {
        // Status check only for momentId.
        return ApiServices.getApiService().downCircle(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ShopComplement> fetchShopComplement() {
        // Emits ShopComplement whole. fetchShopComplementInfo returns the same type from
        // getShopComplementHead.
        return ApiServices.getShopApi2().getShopComplement()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> openMemberActivity(int activityType, int isOpen) {
        // activityType and isOpen are ints sent as given, with a status check only.
        return ApiServices.getMemberApi().openMemberActivity(activityType, isOpen)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> addShopComplementHead(RequestBody body) {
        // The body is built by the caller, and only the status is checked.
        return ApiServices.getShopApi2().addShopComplementHead(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> detectFace(String image) {
        // image is a String, so the caller must already have it in the form detectFace expects.
        // Only the status is checked.
        return ApiServices.getAccountApi().detectFace(image)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ShopComplement> fetchShopComplementInfo() {
        // Returns the same type as fetchShopComplement, but through a different call.
        return ApiServices.getShopApi2().getShopComplementHead()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> delayBuyConfirm(String orderId) {
        // Takes orderId only, with a status check.
        return ApiServices.getOrderApi().delayBuyConfirm(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> addCircle(RequestBody body) {
        // Sends a prebuilt body to addCircle, with a status check.
        return ApiServices.getApiService().addCircle(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The checker runs on Schedulers.io(); the subscriber is called through io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<HttpResponse> createActivity(Map<String, String> payload) {
        return ApiServices.getActivityService().createActivity(payload)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<AdDown> fetchAdDown(String id) {
        // The mapped AdDown for id is emitted whole.
        return ApiServices.getShopApi2().getAdDown(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * shopId is passed as the storeId of fetchShopGoodsList, with status fixed at "1" and an empty
     * filter key.
     */
    public Observable<List<GoodsItem>> fetchGoodsByCategory(String shopId, int page) {
        // Inherits the threading and GetShopGoods extraction of fetchShopGoodsList.
        return fetchShopGoodsList(shopId, page, "1", "");
    }

    /**
     * Mapping on Schedulers.io(); delivery through io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<OrderOrderLogisticsInfo> fetchOrderLogistics(String logisticsNo, String logisticsCompany) {
        return ApiServices.getStoreOrderApi().getOrderLogistics(logisticsNo, logisticsCompany)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> fetchMyNeed(String classIds) {
        // The second argument to getMyNeed is fixed at "0". Only the checked envelope comes back,
        // with no data mapping.
        return ApiServices.getApiService().getMyNeed(classIds, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * A refusal reaches the subscriber as an error; the response comes through
     * io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<HttpResponse> stopActivity(String activityId) {
        // observeOn comes before the checker here, so the status check itself runs on the main
        // thread.
        return ApiServices.getActivityService().stopActivity(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> downGoods(String orderId) {
        // Status check only for the given id.
        return ApiServices.getShopApi2().downGoods(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<List<GoodsItem>> fetchShopGoodsList(String storeId, int page, String status, String filterKey) {
        // storeId, page, status and filterKey go to getShopGoods in that order.
        // fetchGoodsByCategory fixes the last two.
        return ApiServices.getShopApi2().getShopGoods(storeId, page, status, filterKey)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShopGoods::getGoods);
    }

    public Observable<HttpResponse> remindDelivery(String orderId) {
        // Status check only for orderId.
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
        // Maps on Schedulers.io() before observeOn, so only delivery moves to the main thread.
        // fetchSpikeStatistics and fetchCouponStatistics map after the switch instead.
        return ApiServices.getActivityService().getShareTotal(id)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> authCom(RequestBody body) {
        // Same as uploadRequestBody: authCom, Schedulers.io() on both sides and a status check.
        return ApiServices.getCreditAuthApi().authCom(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ShopInfoResult<GetShopInfo>> fetchShopInfoResult(String id) {
        // Emits ShopInfoResult of GetShopInfo whole. fetchSidShopInfo uses getShopInfoBySid and a
        // different result type.
        return ApiServices.getShopApi2().getShopInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * priceScore, qualityScore and serviceScore are floats, which keep 24 bits of mantissa.
     * updateGoodsPrice takes doubles instead.
     */
    public Observable<HttpResponse> scoreOrder(String orderId, float priceScore, float qualityScore, float serviceScore, String remark) {
        return ApiServices.getOrderApi().scoreOrder(orderId, priceScore, qualityScore, serviceScore, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ApiLoginConfig> bindWechat(String phone, String smsCode, String openId, String unionId, String nickname, String headImgUrl) {
        // Six strings go to bindWechat in order, and the result maps to ApiLoginConfig as login
        // does. There is no LoginConfigConsumer step as in fetchLoginConfig.
        return ApiServices.getAccountApi().bindWechat(phone, smsCode, openId, unionId, nickname, headImgUrl)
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
        // Same call and chain as fetchCreditAuthStatus.
        return ApiServices.getCreditAuthApi().getCreditAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<SidToShopInfo> fetchSidShopInfo(String id) {
        // id goes to getShopInfoBySid, and SidToShopInfo is emitted whole.
        return ApiServices.getShopApi2().getShopInfoBySid(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * observeOn(Schedulers.io()) follows the mapper, so delivery hops back onto Schedulers.io(); nothing here moves to
     * io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<PageWrapper<OrderStoreOrderItem>> fetchStoreOrders(String shopId, String status, int page, int limit) {
        // shopId, status, page and limit go to getStoreOrderList in that order.
        return ApiServices.getStoreOrderApi().getStoreOrderList(shopId, status, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(Schedulers.io());
    }

    public Observable<HttpResponse> submitCreditBody(RequestBody body) {
        // Sends a prebuilt body to authPer, with a status check only.
        return ApiServices.getCreditAuthApi().authPer(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The mapper runs after observeOn, on io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<PageWrapper<CouponRecordBean>> fetchCouponRecords(String activityId, String keyword, int page, int limit) {
        return ApiServices.getActivityService().listCouponRecords(activityId, keyword, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitOrderCode(String code) {
        // code goes to enterNewRule, with a status check only.
        return ApiServices.getShopApi2().enterNewRule(code)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<StoreGetPayCode> fetchPayCode(String code, String fallback) {
        // Has no observeOn, so the mapper and the subscriber run on the emitting thread. code and
        // fallback pass to getStoreCode unchanged.
        return ApiServices.getStoreCodeApi().getStoreCode(code, fallback)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<OrderStoreOrderNum> fetchStoreOrderNum(String shopId) {
        // Order counts for shopId, mapped to OrderStoreOrderNum.
        return ApiServices.getStoreFinanceApi().getStoreOrderNum(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * The mapper runs after observeOn, on io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public Observable<CouponTotalStatistics> fetchCouponStatistics(String activityId) {
        return ApiServices.getActivityService().getCouponTotal(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitPayRequest(Map<String, String> map) {
        // The map goes to upgradeFlow. submitFormData sends its map to upgradeShop with the same
        // chain shape.
        return ApiServices.getShopApi2().upgradeFlow(map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Delegates to fetchFilteredShops with its type fixed at "0" and its page fixed at 1. limit
     * goes into its limit slot, and phone and shopName are empty.
     */
    public Observable<List<HomeShop>> fetchShopsByKeyword(String longitude, String latitude, String area, String limit) {
        // Inherits the threading and GetShops extraction of fetchFilteredShops.
        return fetchFilteredShops(longitude, latitude, area, "0", 1, limit, "", "");
    }

    public Observable<String> fetchPayOrderDetail(String tradeNo, String data) {
        // Has no observeOn, so the result is mapped to a String on the emitting thread.
        return ApiServices.getStoreCodeApi().editStoreCode(tradeNo, data)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<PageWrapper<ActivityRecommendCouponItem>> fetchRecommendCoupons(String activityId, String keyword, int page, int limit) {
        // Maps on Schedulers.io(), then delivers on the main thread. The PageWrapper stays whole.
        return ApiServices.getActivityService().listRecommendCoupons(activityId, keyword, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<HttpResponse> followShop(String shopId) {
        // shopId goes to followShop, with a status check only.
        return ApiServices.getGlobalApi().followShop(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<List<HomeShop>> fetchFilteredShops(String longitude, String latitude, String area, String type, int page, String limit, String phone, String shopName) {
        // Eight arguments go to searchShops in this order. fetchHomeShopsByArea and
        // fetchHomeShopsSorted call the same endpoint with some slots fixed, and
        // fetchShopsByKeyword delegates here.
        return ApiServices.getShopApi().searchShops(longitude, latitude, area, type, page, limit, phone, shopName)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    public Observable<HttpResponse> resetPassword(String phone, String password, String smsCode) {
        // resetPassword takes phone, password and smsCode in that order. submitPost sends its
        // three strings to resetFindPassword instead.
        return ApiServices.getAccountApi().resetPassword(phone, password, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<PageWrapper<ActivityShareRecordItem>> fetchShareRecords(String activityId, String keyword, int page, int limit) {
        // listRecommendMembers results are mapped on Schedulers.io() and delivered on the main
        // thread.
        return ApiServices.getActivityService().listRecommendMembers(activityId, keyword, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<GetAdsDetail> fetchAdsDetail(String id) {
        // Ad detail for id, emitted whole.
        return ApiServices.getShopApi2().getAdInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<MomentItem>> fetchTimelines(String longitude, String latitude, String uid, int page) {
        // Passes the location, uid and page. GetSnsTimeLines::getCirclelist extracts the
        // MomentItem list.
        return ApiServices.getApiService().getCircleListByUid(longitude, latitude, uid, page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetSnsTimeLines::getCirclelist);
    }

    public Observable<HttpResponse> submitPost(String uid, String password, String smsCode) {
        // uid, password and smsCode go to resetFindPassword, with a status check only.
        return ApiServices.getAccountApi().resetFindPassword(uid, password, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ActiveWrapper<ActivityShareInfo>> fetchShareInfo(String id) {
        // Maps on Schedulers.io() before the hop to the main thread.
        return ApiServices.getActivityService().getActivityShareInfo(id)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<AgreementWrapper> fetchAgreement() {
        // getTradingRules is mapped to AgreementWrapper and emitted whole.
        return ApiServices.getShopApi2().getTradingRules()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<MomentComment>> fetchMomentComments(String id, int page, int limit) {
        // GetSnsTimelineComment::getCommentlist gives the comments for id, paged by page and
        // limit.
        return ApiServices.getShopApi().fetchCircleComments(id, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetSnsTimelineComment::getCommentlist);
    }

    public Observable<SubAccountItem> fetchSubAccount(String phone) {
        // A phone search that yields one SubAccountItem through SearchSubAccount::getData. A null
        // result fails the stream under RxJava 2.
        return ApiServices.getLoanApi().searchSubAccountByPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(SearchSubAccount::getData);
    }

    public Observable<ActiveWrapper<ActivitySecondKill>> fetchSecondKill(String id) {
        // Mapped on Schedulers.io() and delivered on the main thread.
        return ApiServices.getActivityService().getSecondKillInfo(id)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<AllianceCash> fetchAllianceCash() {
        // Takes no arguments, and AllianceCash is emitted whole.
        return ApiServices.getShopApi2().createAllianceOpen()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<SnsTimelineCompat>> fetchAdAndTimeline(String longitude, String latitude, String shopId, int page, int limit) {
        // GetTimelineAggregate::getAdandtimeline yields the SnsTimelineCompat list for the shop
        // and location.
        return ApiServices.getShopApi().fetchShopAdsAndTimeline(longitude, latitude, shopId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetTimelineAggregate::getAdandtimeline);
    }

    /**
     * Shares its endpoint with fetchGoodsList. Here the fourth slot is fixed at "0", goodsName
     * fills the fifth, and the last slot is "0" instead of an area code.
     */
    public Observable<List<GoodsItem>> fetchGoodsByStatus(int page, String goodsName) {
        return ApiServices.getShopApi2().getGoodsNew("0", "0", page, "0", goodsName, "0")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetGoods::getGoods);
    }

    public Observable<PageWrapper<SpikeRecordBean>> fetchSpikeRecords(String activityId, String keyword, int page, int limit) {
        // Mapping on Schedulers.io(), delivery on the main thread, with the PageWrapper kept
        // whole.
        return ApiServices.getActivityService().listSpikeRecords(activityId, keyword, page, limit)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<AppWaiterRep> fetchAppWaiterInfo() {
        // fetchSupportPhone is mapped to AppWaiterRep.
        return ApiServices.getShopApi().fetchSupportPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<SpecialMsg>> fetchSpecialMessages(int offset, int limit) {
        // Paged by offset and limit. The mapper yields the list directly.
        return ApiServices.getMessageApi().fetchSpecialMessages(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Reuses the filtered-shops endpoint by position. longitude, latitude and area fill the first
     * three slots, and keyword goes into the last slot (shopName in fetchFilteredShops). The type,
     * limit and phone slots are sent empty and the page slot gets page.
     */
    public Observable<List<HomeShop>> fetchHomeShopsByArea(String longitude, String latitude, String area, int page, String keyword) {
        return ApiServices.getShopApi().searchShops(longitude, latitude, area, "", page, "", "", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    public Observable<HttpResponse> addInvite(String inviteCode) {
        // inviteCode goes to addInvite, with a status check only.
        return ApiServices.getApiService().addInvite(inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<List<ArticleBean>> fetchArticles(int page, int limit) {
        // GetArticleList::getArticlelist extracts the article list for page and limit.
        return ApiServices.getShopApi().fetchArticleList(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetArticleList::getArticlelist);
    }

    public Observable<IncrementDetailWrapper> fetchIncrementDetail(String id) {
        // Increment detail for id, emitted whole.
        return ApiServices.getChainShopApi().getIncrementDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * By position in fetchFilteredShops: longitude and latitude take their own slots, and area
     * and type are fixed at "0". The page is fixed at 1 and the limit at "10". This method's
     * keyword goes into the phone slot and shopName is empty.
     */
    public Observable<List<HomeShop>> fetchHomeShopsSorted(String longitude, String latitude, String keyword) {
        return ApiServices.getShopApi().searchShops(longitude, latitude, "0", "0", 1, "10", keyword, "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetShops::getShops);
    }

    public Observable<GoodsPayResult> fetchGoodsPayResult(String key, String token) {
        // key and token go to payBarterOrder, and the result maps to GoodsPayResult.
        return ApiServices.getOrderApi().payBarterOrder(key, token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<CashRepay> fetchCashRepay(String id) {
        // Calls repayCash with id and maps the result to CashRepay.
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
                    // Written first. If a later setter throws, the id stays stored while the name,
                    // location and cover keep their earlier values.
                    ShopSession.INSTANCE.setShopId(store.getShopId());
                    ShopSession.INSTANCE.setShopName(store.getShopName());
                    ShopSession.INSTANCE.setShopLocation(store.getShopLocation());
                    // The store's logo is stored as the session's shop cover.
                    ShopSession.INSTANCE.setShopCover(store.getShopLogo());
                });
    }

    /**
     * The shop id that the shop's lists are asked with: the cached one, or, before any screen has
     * fetched the store, the store's, fetched and cached first.
     */
    public Observable<String> fetchShopId() {
        // Read once, when fetchShopId is called rather than when its result is subscribed. A store
        // cached in between is not seen by this Observable.
        String shopId = ShopSession.INSTANCE.getShopId();
        // The null test comes first, so isEmpty is never called on null. Both null and empty ids
        // fall through to the network fetch.
        if (shopId != null && !shopId.isEmpty()) {
            // Observable.just emits the stored id on the subscribing thread, with no network call
            // and no scheduler.
            return Observable.just(shopId);
        }
        // fetchStoreAndCache stores the id in ShopSession as a side effect, so the next call here
        // takes the cached branch. A null getShopId fails this stream under RxJava 2.
        return fetchStoreAndCache().map(StoreGetStore::getShopId);
    }

    public Observable<AddLogisticsRep> submitLogisticsInfo(String orderId, String confirm, String confirmType) {
        // Takes the same three arguments as confirmOrder but uses a different call, whose data
        // maps to AddLogisticsRep.
        return ApiServices.getOrderApi().confirmOrderWithLogistics(orderId, confirm, confirmType)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<PledgeTransfer> fetchPledgeTransfer(String amount, String type, String fee, String token) {
        // Four strings go to addPawnOrder in order, and the result maps to PledgeTransfer.
        return ApiServices.getShopApi2().addPawnOrder(amount, type, fee, token)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<GetCashWrapper> fetchCashWrapper() {
        // The page is fixed at 1 for getCashWithdrawalList, and the whole GetCashWrapper is
        // emitted.
        return ApiServices.getApiService().getCashWithdrawalList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<OrderStoreOrderItem>> fetchStoreOrderItems(String shopId) {
        // The mapper yields the OrderStoreOrderItem list directly, with no PageWrapper as in
        // fetchStoreOrders.
        return ApiServices.getStoreFinanceApi().getOrderList(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> sendVerificationCode(String phone) {
        // Calls sendSms with phone. checkVerifyCode makes the identical call.
        return ApiServices.getAccountApi().sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<TransferOrder> fetchTransferOrder(String amount, String token, String password, String payload) {
        // The argument order is amount, token, password, payload, as addAssureOrderNoGoods takes
        // them. submitTransferRequest uses a different order for its own call.
        return ApiServices.getShopApi2().addAssureOrderNoGoods(amount, token, password, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<ChainInfoBySid> fetchChainInfo(String shopId) {
        // Chain info for shopId, emitted whole.
        return ApiServices.getChainShopApi().getChainInfoBySid(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<SubAccountBillItem>> fetchSubAccountBills(String id, int page) {
        // id and page go to fetchSubAccountBills. SubAccountBill::getData gives the item list.
        return ApiServices.getLoanApi().fetchSubAccountBills(id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(SubAccountBill::getData);
    }

    public Observable<HttpResponse> checkVerifyCode(String phone) {
        // Same sendSms call, threading and checker as sendVerificationCode. Nothing in this chain
        // compares a code.
        return ApiServices.getAccountApi().sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> addShopComplement(RequestBody body) {
        // Prebuilt body, with a status check only.
        return ApiServices.getShopApi2().addShopComplement(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<ChainShopDetail> fetchChainShopDetail(String shopId) {
        // Chain shop detail for shopId, emitted whole.
        return ApiServices.getChainShopApi().getChainShopDetail(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<SubAccountItem>> fetchSubAccountList(int page) {
        // One sub-account page, unwrapped with SubAccountList::getData.
        return ApiServices.getLoanApi().fetchSubAccounts(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(SubAccountList::getData);
    }

    public Observable<HttpResponse> sendLivenessSms(String phone) {
        // Calls sendLivenessSms, a different call from sendSms, with a status check only.
        return ApiServices.getAccountApi().sendLivenessSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> addCircleComment(String id, String comment) {
        // id and comment go to addCircleComment, with a status check only.
        return ApiServices.getShopApi().addCircleComment(id, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<List<ChainShopItem>> fetchChainShopList(String shopId) {
        // Calls getChainShops with shopId and unwraps the result with GetChainShops::getShops into
        // ChainShopItem entries.
        return ApiServices.getChainShopApi().getChainShops(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetChainShops::getShops);
    }

    public Observable<List<SystemMessage>> fetchSystemMessages(int offset, int limit) {
        // Paged by offset and limit. The mapper yields the list directly.
        return ApiServices.getMessageApi().fetchSystemMessages(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> setFissionRebate(Map<String, Object> config) {
        // The config map goes to setFissionRebate as given. Its values are Objects, so how they
        // are encoded is decided by the service call.
        return ApiServices.getMemberApi().setFissionRebate(config)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<HttpResponse> addChildAccount(String childUid, String limit, String payPassword) {
        // limit is a caller-supplied String here, while editChildAccount fixes the same middle
        // slot of its own call at "0".
        return ApiServices.getLoanApi().addChildAccount(childUid, limit, payPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<GetDiscreditDetail.DiscreditInfo> fetchDiscreditDetail(String discreditId) {
        // Yields the nested DiscreditInfo from GetDiscreditDetail::getDiscredit.
        return ApiServices.getMessageApi().fetchDiscreditDetail(discreditId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetDiscreditDetail::getDiscredit);
    }

    public Observable<SystemMessageDetail> fetchSystemMessageDetail(String id) {
        // System message detail for id, emitted whole.
        return ApiServices.getMessageApi().fetchSystemMessageDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<ShopBarterLimit> fetchBarterLimit() {
        // fetchShopBarterLimit is asked with 1 on every call, and the ShopBarterLimit is emitted
        // whole.
        return ApiServices.getLoanApi().fetchShopBarterLimit(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<TransferOrder> submitTransferRequest(String amount, String password, String token, String bankId) {
        // The order here is amount, password, token, bankId. fetchTransferOrder uses amount,
        // token, password, payload, so the two must not be swapped.
        return ApiServices.getShopApi2().addOrderNoGoods(amount, password, token, bankId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<ShopDiscreditItem>> fetchShopDiscredits(int page) {
        // ShopDiscreditList::getDiscredit gives the items for the page.
        return ApiServices.getMessageApi().fetchDiscreditList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopDiscreditList::getDiscredit);
    }

    public Observable<List<UploadTypeItem>> fetchUploadTypes() {
        // fetchAddClassify is unwrapped with GetAddClassify::getClasses into UploadTypeItem
        // entries.
        return ApiServices.getGlobalApi().fetchAddClassify()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetAddClassify::getClasses);
    }

    public Observable<HttpResponse> addComplain(RequestBody body) {
        // Prebuilt complaint body, with a status check only.
        return ApiServices.getShopApi2().addComplain(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<About> fetchAboutInfo() {
        // The About info is emitted whole.
        return ApiServices.getApiService().getAbout()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<CreditAuth> fetchCreditAuthStatus() {
        // Identical to fetchCreditAuth: same call, threads and mapper.
        return ApiServices.getCreditAuthApi().getCreditAuth()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<UserSelfInfo> fetchUserSelfInfo() {
        // UserSelfInfo is emitted whole.
        return ApiServices.getApiService().getUserSelfInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<ShopCreditScore> fetchShopCreditScore() {
        // ShopCreditScore is emitted whole.
        return ApiServices.getApiService().getCreditScore()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> submitAuthMap(Map<String, String> authMap) {
        // authMap goes to postData unchanged, with a status check only.
        return ApiServices.getApiService().postData(authMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FinanceDetail> fetchFinanceDetail(String id) {
        // Finance detail by id. fetchFinanceDetailByCode returns the same type looked up by order
        // id.
        return ApiServices.getMessageApi().fetchFinanceDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same shape as fetchStoreOrders: mapping, then observeOn(Schedulers.io()).
     */
    public Observable<MemberSetInfo> fetchMemberSetInfo(String activityId) {
        return ApiServices.getMemberApi().getFissionRebateSettings(activityId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(Schedulers.io());
    }

    /**
     * The first argument is fixed at "2"; removeCollection has the same shape against a different
     * service call.
     */
    public Observable<HttpResponse> addCollection(String goodsId) {
        return ApiServices.getGlobalApi().addCollection("2", goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FinanceDetail> fetchFinanceDetailByCode(String orderId) {
        // Calls fetchFinanceDetailByOrder with orderId and maps the result to FinanceDetail.
        return ApiServices.getMessageApi().fetchFinanceDetailByOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<LimitRecordItem>> fetchLimitRecords(int page) {
        // GetLimitRecord::getYihuo gives the record list. ChainBillWrapper has a getter of the
        // same name for its bills.
        return ApiServices.getLoanApi().fetchShopLimitRecords(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetLimitRecord::getYihuo);
    }

    public Observable<ApiLoginConfig> login(String phone, String password) {
        // phone and password go to login, and the result maps to ApiLoginConfig with no consumer
        // step, unlike fetchLoginConfig.
        return ApiServices.getGlobalApi().login(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<FinanceMessage>> fetchFinanceMessages(int page) {
        // GetFinanceMsg::getZhangwu holds the finance message list.
        return ApiServices.getMessageApi().fetchFinanceMessages(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetFinanceMsg::getZhangwu);
    }

    /**
     * Delegates with an empty activityId, so both methods share one chain.
     */
    public Observable<List<MemberLevel>> fetchMemberLevels() {
        return fetchMemberLevelsByKey("");
    }

    /**
     * The first argument is fixed at "2", as in addCollection.
     */
    public Observable<HttpResponse> removeCollection(String goodsId) {
        return ApiServices.getGlobalApi().removeCollection("2", goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FissionCount> fetchFissionCount() {
        // FissionCount is emitted whole.
        return ApiServices.getMemberApi().getFissionTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<MemberLevel>> fetchMemberLevelsByKey(String activityId) {
        // activityId goes to getMemberLevels, and the mapper yields the list directly.
        // fetchMemberLevels passes an empty id.
        return ApiServices.getMemberApi().getMemberLevels(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<List<AddressItem>> fetchUserAddresses() {
        // GetUserAddress::getAddress extracts the address list.
        return ApiServices.getApiService().getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(GetUserAddress::getAddress);
    }

    public Observable<List<FlowMemberType>> fetchFlowMemberTypes() {
        // The mapper yields the FlowMemberType list directly.
        return ApiServices.getShopApi2().getFlowMemberTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<PageWrapper<FlowMemberItem>> fetchFlowMembers(String keyword, int page, int limit) {
        // Unlike fetchMemberRebates, this PageWrapper is observed on Schedulers.io(), not on the
        // main thread.
        return ApiServices.getMemberApi().getShopMembers(keyword, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<HttpResponse> register(String phone, String password, String smsCode, String slave) {
        // slave is passed as the fourth argument to register, with a status check only.
        return ApiServices.getGlobalApi().register(phone, password, smsCode, slave)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    public Observable<FeeTradeNo> fetchFeeTradeNoByCode(String orderId) {
        // Calls createFlowTrade with orderId and maps the result to FeeTradeNo.
        return ApiServices.getShopApi2().createFlowTrade(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    public Observable<ShopOrderInfo> fetchShopOrderInfo(String id) {
        // Calls getOrderDetail with id. ShopOneOrder::getData extracts the ShopOrderInfo, and a
        // null there fails the stream under RxJava 2.
        return ApiServices.getOrderApi().getOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ShopOneOrder::getData);
    }

}
