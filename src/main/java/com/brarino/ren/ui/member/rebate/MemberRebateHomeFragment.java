/*
 * Shows a shop's member-rebate dashboard. loadInitialData starts four independent requests that
 * fill today's and total rebate figures, a short member list, the level preview and the recharge
 * and rebate settings, each posting its result on the main thread. The Moments image and the
 * big-image poster both need a QR code bitmap that fetchQrBitmap loads once and caches in
 * qrBitmap; the popup and the share view also read the level adapter's current data. Every
 * subscription goes into one CompositeDisposable, which is cleared in onDestroyView together with
 * the ButterKnife unbind. The remaining buttons navigate by ARouter paths or open the config
 * screen.
 */
package com.brarino.ren.ui.member.rebate;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.aldetor.common.util.DisplayUtils;
import com.aldetor.common.util.Logger;
import com.aldetor.common.util.SpannableUtils;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.mapper.Base64BitmapMapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.bean.active.ActivityGetMpQRCode;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.member.MemberSetInfo;
import com.brarino.ren.data.bean.member.StoreShopRebateTotal;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.ui.activity.BitmapLoadCallback;
import com.brarino.ren.ui.activity.ViewBitmapUtils;
import com.brarino.ren.ui.member.FlowMemberListAdapter;
import com.brarino.ren.ui.member.rebate.config.MemberRebateConfigActivity;
import com.brarino.ren.widget.ActivityShareCoreView;
import com.brarino.ren.widget.MemberRabateShareView;
import com.brarino.ren.widget.MemberRebateBigImageWindow;
import com.gardevex.platform.ShareKeeper;
import com.gardevex.uilib.weight.BottomMenuDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.BasePopupWindow;

public class MemberRebateHomeFragment extends BaseLoadingFragment {

    @BindView(R.id.tv_member_rebate_today_new_member)
    SuperTextView tvMemberRebateTodayNewMember;
    @BindView(R.id.tv_member_rebate_today_rebate_price)
    SuperTextView tvMemberRebateTodayRebatePrice;
    @BindView(R.id.tv_member_rebate_today_deduction_price)
    SuperTextView tvMemberRebateTodayDeductionPrice;
    @BindView(R.id.tv_member_rebate_total_new_member)
    SuperTextView tvMemberRebateTotalNewMember;
    @BindView(R.id.tv_member_rebate_total_rebate_price)
    SuperTextView tvMemberRebateTotalRebatePrice;
    @BindView(R.id.tv_member_rebate_total_deduction_price)
    SuperTextView tvMemberRebateTotalDeductionPrice;

    @BindView(R.id.tv_member_rebate_tip1)
    TextView tvMemberRebateTip1;
    @BindView(R.id.tv_member_rebate_tip2)
    TextView tvMemberRebateTip2;
    @BindView(R.id.tv_member_rebate_tip3)
    TextView tvMemberRebateTip3;
    @BindView(R.id.tv_member_rebate_tip4)
    TextView tvMemberRebateTip4;
    @BindView(R.id.tv_member_rebate_question)
    TextView tvMemberRebateQuestion;

    @BindView(R.id.rv_member_rebate_members)
    RecyclerView rvMemberRebateMembers;

    @BindView(R.id.rv_member_rebate_level_preview_list)
    RecyclerView rvMemberRebateLevelPreviewList;
    @BindView(R.id.tv_member_rebate_order_rebate_config)
    TextView tvMemberRebateOrderRebateConfig;
    @BindView(R.id.tv_member_rebate_new_user_rebate_config)
    TextView tvMemberRebateNewUserRebateConfig;

    @BindView(R.id.rl_member_rebate_recharge_config_container)
    RelativeLayout rlMemberRebateRechargeConfigContainer;
    @BindView(R.id.rv_member_rebate_recharge_preview_list)
    RecyclerView rvMemberRebateRechargePreviewList;

    @BindView(R.id.tv_member_rebate_card_rebate_expire)
    TextView tvMemberRebateCardRebateExpire;

    private Unbinder unbinder;
    /**
     * The adapters are created in onActivityCreated, so the load methods and share helpers that
     * use them must run after it.
     */
    private FlowMemberListAdapter memberListAdapter;
    private MemberRebateLevelPreviewAdapter levelPreviewAdapter;
    private MemberRebateRechargePreviewAdapter rechargePreviewAdapter;

    /**
     * These views are built on first use and then reused, so each one keeps the data it was given
     * when it was built.
     */
    private ActivityShareCoreView couponShareView;
    private MemberRabateShareView rebateShareView;
    /**
     * Null until the first successful fetch; from then on fetchQrBitmap answers from this field
     * without another request.
     */
    private Bitmap qrBitmap;
    private BasePopupWindow bigImageWindow;

    /**
     * Holds every request subscription so onDestroyView can cancel all of them in one call.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public static MemberRebateHomeFragment newInstance() {
        return new MemberRebateHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_rebate_home, container, false);
        // Binds the @BindView fields and @OnClick methods to this view; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tip texts and lists need the views bound in onCreateView, which is why this setup
        // runs here.
        setupTipTexts();

        rvMemberRebateMembers.setHasFixedSize(true);
        rvMemberRebateMembers.setNestedScrollingEnabled(false);
        memberListAdapter = new FlowMemberListAdapter();
        // Shows the empty-state layout inside the member list while the adapter has no rows, for
        // example before loadMemberList returns or when it returns an empty page.
        memberListAdapter.setEmptyView(R.layout.members_empty_state_layout, rvMemberRebateMembers);
        memberListAdapter.bindToRecyclerView(rvMemberRebateMembers);

        rvMemberRebateLevelPreviewList.setHasFixedSize(true);
        rvMemberRebateLevelPreviewList.setNestedScrollingEnabled(false);
        levelPreviewAdapter = new MemberRebateLevelPreviewAdapter();
        levelPreviewAdapter.bindToRecyclerView(rvMemberRebateLevelPreviewList);

        rvMemberRebateRechargePreviewList.setHasFixedSize(true);
        rvMemberRebateRechargePreviewList.setNestedScrollingEnabled(false);
        rechargePreviewAdapter = new MemberRebateRechargePreviewAdapter();
        rechargePreviewAdapter.bindToRecyclerView(rvMemberRebateRechargePreviewList);
    }

    private void setupTipTexts() {
        // Each tip colours the range 0 to 5, which is its four-character heading plus the colon,
        // as in the first tip, leaving the rest of the sentence in the default colour.
        tvMemberRebateTip1.setText(SpannableUtils
                .applyColorSpan("会员充值:会员买单时可选择充值余额抵扣消费，让会员对店铺更有黏性和忠诚度。店主更可设置充值赠送+返利方案，吸引更多会员充值提前锁定顾客消费。",
                        0, 5,
                        getResources().getColor(R.color.color_4FA2F8)));

        tvMemberRebateTip2.setText(SpannableUtils
                .applyColorSpan("会员权益:有效期内买单不限次数，消费后以实付金额x返现比例获得返现金额，会员过期后返现余额会自动冻结，无法使用。",
                        0, 5,
                        getResources().getColor(R.color.color_4FA2F8)));

        tvMemberRebateTip3.setText(SpannableUtils
                .applyColorSpan("自动返现:会员到店消费买单后，系统自动返现至会员账户内。用户在规定时间内完成任务，返现金额可提现;未完成分享任务,返现金额仅可下次消费抵现。( 提现金额将以原路退款方式发放)",
                        0, 5,
                        getResources().getColor(R.color.color_4FA2F8)));

        tvMemberRebateTip4.setText(SpannableUtils
                .applyColorSpan("自动返现:会员消费后提现返现金额，需邀请用户助力。用户得到奖励金额，有超强动力到店消费。",
                        0, 5,
                        getResources().getColor(R.color.color_4FA2F8)));

        SpannableString questionString = new SpannableString("对活动有疑问？点这里获取帮助");
        // Index 7 skips the six-character question and its full-width question mark, and the
        // string has length 14, so the spans cover only the last seven characters, the part the
        // user taps.
        questionString.setSpan(new UnderlineSpan(), 7, questionString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("请联系客服");
            }
        };
        questionString.setSpan(clickableSpan, 7, questionString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // its onClick would never run.
        tvMemberRebateQuestion.setMovementMethod(LinkMovementMethod.getInstance());
        questionString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 7, questionString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvMemberRebateQuestion.setText(questionString);
    }

    @Override
    public void loadInitialData() {
        // The four requests run in parallel and may finish in any order; each one updates only its
        // own views.
        loadRebateTotal();
        loadMemberList();
        loadLevelPreview();
        loadMemberSetInfo();
    }

    @SuppressLint("SetTextI18n")
    private void applyMemberSetInfo(MemberSetInfo memberSetInfo) {
        // isOpenPreRecharge is a string. "1" shows the recharge section filled with its config
        // rows, any other number hides it, and a non-numeric or null value makes parseInt throw.
        if (Integer.parseInt(memberSetInfo.isOpenPreRecharge) == 1) {
            rechargePreviewAdapter.setNewData(memberSetInfo.getRechargeConfig());
            rlMemberRebateRechargeConfigContainer.setVisibility(View.VISIBLE);
        } else {
            rlMemberRebateRechargeConfigContainer.setVisibility(View.GONE);
        }
        if (memberSetInfo.isNewUserOnlyRebate()) {
            tvMemberRebateNewUserRebateConfig.setVisibility(View.VISIBLE);
            tvMemberRebateNewUserRebateConfig.setText(memberSetInfo.getNewUserOnlyRebateRateMsg());
        } else {
            tvMemberRebateNewUserRebateConfig.setVisibility(View.GONE);
        }
        // Exactly one of the two rebate displays is visible: the level list when level rebates are
        // on, otherwise the single order-rebate message.
        if (memberSetInfo.isOpenMemberLevelRebate()) {
            tvMemberRebateOrderRebateConfig.setVisibility(View.GONE);
            rvMemberRebateLevelPreviewList.setVisibility(View.VISIBLE);
        } else {
            tvMemberRebateOrderRebateConfig.setVisibility(View.VISIBLE);
            rvMemberRebateLevelPreviewList.setVisibility(View.GONE);
            tvMemberRebateOrderRebateConfig.setText(memberSetInfo.getMeberOrderRebateMsg());
        }
    }

    private void loadMemberSetInfo() {
        // Errors are only logged, so on failure the settings sections keep whatever visibility the
        // layout gives them.
        Disposable disposable = ApiRepository.getInstance().fetchMemberSetInfo("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            applyMemberSetInfo(data);
                        },
                        error -> Logger.error(error)
                );
        disposables.add(disposable);
    }

    private void loadLevelPreview() {
        Disposable disposable = ApiRepository.INSTANCE.fetchMemberLevels()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberRebateLevels -> levelPreviewAdapter.setNewData(memberRebateLevels), error -> Logger.error(error));
        disposables.add(disposable);
    }

    private void loadRebateTotal() {
        Disposable disposable = ApiRepository.INSTANCE.fetchStoreRebateTotal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindRebateTotal, Logger::error);
        disposables.add(disposable);
    }

    private void loadMemberList() {
        // map unwraps the page object so the adapter receives only its list of members.
        Disposable disposable = ApiRepository.INSTANCE.fetchFlowMembers("", 1, 3)
                .map(PageWrapper::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flowMemberContentList -> memberListAdapter.setNewData(flowMemberContentList),
                        error -> Logger.error(error));
        disposables.add(disposable);
    }

    private void bindRebateTotal(StoreShopRebateTotal rebateTotal) {
        // Each of the six SuperTextViews shows one figure from the totals response in its centre
        // slot.
        tvMemberRebateTodayNewMember.setCenterString(rebateTotal.getTodayMemberCount());
        tvMemberRebateTodayRebatePrice.setCenterString(rebateTotal.getTodayRebateMoney());
        tvMemberRebateTodayDeductionPrice.setCenterString(rebateTotal.getTodayBalanceFee());
        tvMemberRebateTotalNewMember.setCenterString(rebateTotal.getTotalMemberCount());
        tvMemberRebateTotalRebatePrice.setCenterString(rebateTotal.getTotalRebateMoney());
        tvMemberRebateTotalDeductionPrice.setCenterString(rebateTotal.getTotalBalanceFee());
    }

    @Override
    public void onDestroyView() {
        // Clearing the composite cancels any request still in flight, so no callback writes to
        // views after they are unbound; clear, unlike dispose, leaves the composite usable if the
        // view is created again.
        unbinder.unbind();
        disposables.clear();
        super.onDestroyView();
    }

    @OnClick(R.id.tv_member_member_invite)
    public void clickMemberInvite() {
        // The builder is given the host activity as its context.
        BottomMenuDialog.BottomDialogBuilder builder = new BottomMenuDialog.BottomDialogBuilder(hostActivity);
        builder.addItem(R.drawable.ic_share_wechat_friend, "微信好友/群", 1, 0);
        builder.addItem(R.drawable.ic_share_wechat_circle, "朋友圈", 2, 0);
        builder.addItem(R.drawable.ic_share_wechat_face_2_face, "面对面分享", 3, 0);
        // The listener dispatches on the tag values 1, 2 and 3, the same numbers passed to
        // addItem, and it closes the sheet before any action starts.
        builder.setOnItemClickListener((dialog, view) -> {
            dialog.dismiss();
            int tag = (Integer) view.getTag();
            if (tag == 1) {
                shareMiniProgram();
            } else if (tag == 2) {
                shareWeChatImage();
            } else if (tag == 3) {
                fetchBigImageThenShow();
            }
        });
        builder.build().show();
    }

    @OnClick(R.id.tv_member_rebate_preview)
    public void clickMemberRebatePreview() {
        // Shares the member-interest mini-program page; the path carries this shop's id as sid so
        // the page opens for this shop.
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(3);
        builder.setShareType(105);
        builder.setUserName("YOUR_MINIPROGRAM_ID");
        builder.setPath("pages/vipInterest/vipInterest?sid=" + ShopSession.INSTANCE.getShopId());
        builder.setMiniprogramType(0);
        builder.share();
    }

    private void shareWeChatImage() {
        fetchQrBitmap(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // This callback always runs on the main thread: either immediately from the cache
                // or after the request's observeOn.
                IWXAPI api = WXAPIFactory.createWXAPI(hostActivity, "YOUR_WECHAT_APP_ID");
                // The share view is rendered off-screen at 320 × 620 dp, and that bitmap is the
                // image WeChat receives.
                WXImageObject imgObj = new WXImageObject(ViewBitmapUtils.captureView(createRebateShareView(bitmap), DisplayUtils.dpToPx(320.0F), DisplayUtils.dpToPx(620.0F)));
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // WXSceneTimeline posts the image to Moments, which matches the "朋友圈" menu item.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                req.message = msg;
                api.sendReq(req);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(throwable.getMessage());
            }
        });
    }

    private void fetchBigImageThenShow() {
        fetchQrBitmap(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                qrBitmap = bitmap;
                // showBigImageWindow reads the qrBitmap field rather than a parameter, so the
                // field must hold the bitmap before the window is built.
                showBigImageWindow();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(throwable.getMessage());
            }
        });
    }

    private void shareMiniProgram() {
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(3);
        builder.setShareType(104);
        builder.setUserName("YOUR_MINIPROGRAM_ID");
        // This uses the same page path and shop id as the preview, with a title, text and
        // thumbnail added for the shared card.
        builder.setPath("pages/vipInterest/vipInterest?sid=" + ShopSession.INSTANCE.getShopId());
        builder.setMiniprogramType(0);
        builder.setTitle("优店汇 | 店铺活动 优惠买单");
        builder.setText("[" + UserConfig.INSTANCE.getNickname() + "的店铺] 送你限量优惠券，消费可直接抵扣金额");
        builder.setWebUrl("http://www.qq.com");
        // The card thumbnail is the coupon share view rendered at 200 × 160 dp.
        builder.setImageData(ViewBitmapUtils.captureView(createCouponShareView(), DisplayUtils.dpToPx(200.0F), DisplayUtils.dpToPx(160.0F)));
        builder.share();
    }

    private View createCouponShareView() {
        // The first call builds the view and sets its texts; later calls return the same instance.
        if (couponShareView == null) {
            couponShareView = new ActivityShareCoreView(hostActivity);
            couponShareView.setValue("优惠券");
            couponShareView.setHint("立即领取");
        }
        return couponShareView;
    }

    private View createRebateShareView(Bitmap qrBitmap) {
        // The QR code and coupon list are set only when the view is built, so later calls ignore
        // their bitmap argument and return the first view unchanged.
        if (rebateShareView == null) {
            rebateShareView = new MemberRabateShareView(hostActivity);
            // getData returns whatever the level adapter holds at this moment; if loadLevelPreview
            // has not finished, that is the adapter's current, possibly empty, contents.
            rebateShareView.setCouponList(levelPreviewAdapter.getData());
            rebateShareView.setQrCode(qrBitmap);
        }
        return rebateShareView;
    }


    @OnClick(R.id.tv_member_rebate_rebate_record)
    public void clickRebateRecord() {
        ARouter.getInstance().build("/member/rebate/record").navigation();
    }

    @OnClick(R.id.tv_member_rebate_building_big_image)
    public void clickBigImageBuild() {
        // fetchQrBitmap stores the bitmap in qrBitmap before calling back, so showBigImageWindow
        // finds it even though this callback does not use its argument.
        fetchQrBitmap(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                showBigImageWindow();
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(throwable.getMessage());
            }
        });
    }

    // Loads the mini-program QR code once and reuses the cached bitmap afterwards.
    private void fetchQrBitmap(BitmapLoadCallback callback) {
        // On the cached path the callback runs at once on the caller's thread, with no loading
        // indicator.
        if (qrBitmap != null) {
            callback.onBitmapLoaded(qrBitmap);
        } else {
            Disposable disposable = ApiServices.getActivityService()
                    .getMpQrCode("pages/vipInterest/vipInterest", ShopSession.INSTANCE.getShopId())
                    .subscribeOn(Schedulers.io())
                    .flatMap(new HttpResponseDataMapper<>())
                    .map(ActivityGetMpQRCode::getContent)
                    .map(base64 -> base64.replace("data:image/png;base64,", ""))
                    .map(new Base64BitmapMapper())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(subscription -> showLoading())
                    .subscribe(
                            (bitmap) -> {
                                hideLoading();
                                // The bitmap is cached before the callback runs, so later share
                                // actions skip the network request.
                                qrBitmap = bitmap;
                                callback.onBitmapLoaded(bitmap);
                            },
                            (throwable) -> {
                                hideLoading();
                                callback.onError(throwable);
                            }
                    );
            disposables.add(disposable);
        }
    }

    private void showBigImageWindow() {
        // The popup is built once with the coupon list and QR code present at that moment; later
        // calls only show it again.
        if (bigImageWindow == null) {
            bigImageWindow = new MemberRebateBigImageWindow(hostActivity);
            ((MemberRebateBigImageWindow) bigImageWindow)
                    .setCouponList(levelPreviewAdapter.getData());
            ((MemberRebateBigImageWindow) bigImageWindow)
                    .setQrCode(qrBitmap);
            // The popup appears centred with the background behind it blurred.
            bigImageWindow.setPopupGravity(Gravity.CENTER);
            bigImageWindow.setBlurBackgroundEnable(true);
        }
        bigImageWindow.showPopupWindow();
    }

    @OnClick(R.id.tv_member_rebate_rebate_activity_setup)
    public void clickRebateActivitySetup() {
        // The configuration screen is opened through its own static entry point, not through
        // ARouter.
        MemberRebateConfigActivity.open();
    }

    @OnClick(R.id.tv_member_rebate_members)
    public void clickMembers() {
        // The full VIP member list opens at its own route, separate from the short preview list on
        // this page.
        ARouter.getInstance().build("/member/rebate/viplist").navigation();
    }
}
