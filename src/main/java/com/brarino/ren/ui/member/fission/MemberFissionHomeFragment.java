/*
 * Drives the member fission home screen: it shows today's and total statistics, a preview of the
 * member levels and a short list of members, and offers three ways to hand out coupons. Data
 * arrives through ApiRepository and ApiServices streams, each added to one CompositeDisposable
 * that onDestroyView clears after the views are unbound. The three coupon options are a
 * mini-program card sent to chats, a rendered image posted to the WeChat timeline, and an in-app
 * poster popup. The QR code bitmap is fetched once by loadQrCode and then cached; the timeline
 * image and the poster popup both get it from there. Those two views also read the level adapter's
 * data when they are first built, so the level list should be loaded before either is opened.
 */
package com.brarino.ren.ui.member.fission;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brarino.ren.data.bean.active.ActivityGetMpQRCode;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.member.FissionCount;
import com.brarino.ren.data.mapper.Base64BitmapMapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.ui.activity.BitmapLoadCallback;
import com.brarino.ren.ui.activity.ViewBitmapUtils;
import com.brarino.ren.ui.member.fission.popup.MemberFissionPosterPopupWindow;
import com.brarino.ren.ui.member.rebate.MemberFissionMemberAdapter;
import com.brarino.ren.widget.ActivityShareCoreView;
import com.brarino.ren.widget.MemberFissionShareView;
import com.gardevex.platform.ShareKeeper;
import com.gardevex.uilib.dialog.LoadingDialog;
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

public class MemberFissionHomeFragment extends BaseFragment {

    @BindView(R.id.tv_member_fission_today_new_number)
    SuperTextView tvMemberFissionTodayNewNumber;

    @BindView(R.id.tv_member_fission_today_coupon_provide)
    SuperTextView tvMemberFissionTodayCouponProvide;

    @BindView(R.id.tv_member_fission_today_coupon_used)
    SuperTextView tvMemberFissionTodayCouponUsed;

    @BindView(R.id.tv_member_fission_total_new_number)
    SuperTextView tvMemberFissionTotalNewNumber;

    @BindView(R.id.tv_member_fission_total_coupon_provide)
    SuperTextView tvMemberFissionTotalCouponProvide;

    @BindView(R.id.tv_member_fission_total_coupon_used)
    SuperTextView tvMemberFissionTotalCouponUsed;

    @BindView(R.id.rv_member_fission_members)
    RecyclerView rvMemberFissionMembers;

    @BindView(R.id.rv_member_fission_grade_list)
    RecyclerView rvMemberFissionGradeList;

    @BindView(R.id.tv_member_fission_tip_1)
    TextView tvMemberFissionTip1;

    @BindView(R.id.tv_member_fission_tip_2)
    TextView tvMemberFissionTip2;

    @BindView(R.id.tv_member_fission_tip_3)
    TextView tvMemberFissionTip3;

    @BindView(R.id.tv_member_fission_question)
    TextView tvMemberFissionQuestion;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields are only non-null between those two calls.
     */
    private Unbinder unbinder;

    private MemberFissionLevelAdapter levelAdapter;

    private MemberFissionMemberAdapter memberAdapter;

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can still accept
     * subscriptions if the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private LoadingDialog loadingDialog;

    /**
     * Built on first display and then reused, so its poster list and QR bitmap are the ones
     * present on that first call.
     */
    private BasePopupWindow posterPopup;

    private ActivityShareCoreView shareCoreView;

    private MemberFissionShareView shareView;

    /**
     * Set after the first successful QR fetch; from then on loadQrCode hands it back at once, with
     * no request and no loading dialog.
     */
    private Bitmap cachedQrBitmap;


    // region #Share View
    private View getShareCoreView() {
        if (shareCoreView == null) {
            shareCoreView = new ActivityShareCoreView(hostActivity);
            shareCoreView.setValue("优惠券");
            shareCoreView.setHint("立即领取");
        }
        return shareCoreView;
    }

    private View getShareView(Bitmap qrCodeBitmap) {
        // Only the first call applies a QR bitmap and a snapshot of the level list; later calls
        // return the same view unchanged, whatever bitmap they pass.
        if (shareView == null) {
            shareView = new MemberFissionShareView(hostActivity);
            shareView.setQrCode(qrCodeBitmap);
            shareView.setCouponList(levelAdapter.getData());
        }
        return shareView;
    }
    // endregion

    private void showPosterFromQrCode() {
        // Errors from the QR fetch reach the user only as a toast showing the throwable's message.
        loadQrCode(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap qrCodeBitmap) {
                showPosterPopup(qrCodeBitmap);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(throwable.getMessage());
            }
        });
    }

    private void shareToFriend() {
        // Builds a mini-program share whose page path carries the current shop id as sid, so the
        // opened page is tied to this shop.
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(3);
        builder.setShareType(104);
        builder.setUserName("YOUR_MINI_PROGRAM_USERNAME");
        builder.setPath("pages/activeVipCard/activeVipCard?sid=" + ShopSession.INSTANCE.getShopId());
        builder.setMiniprogramType(0);
        builder.setTitle("乐邻 | 店铺活动 优惠买单");
        builder.setText("[" + UserConfig.INSTANCE.getNickname() + "的店铺] 送你限量优惠券，消费可直接抵扣金额");
        builder.setWebUrl("http://www.qq.com");

        // The card thumbnail is the share-core view rendered off-screen at 200 by 160 dp,
        // converted to pixels for the current screen density.
        Bitmap bitmap = ViewBitmapUtils.captureView(getShareCoreView(),
                DisplayUtils.dpToPx(200.0F), DisplayUtils.dpToPx(160.0F));
        builder.setImageData(bitmap);
        builder.share();
    }

    private void shareImageToTimeline() {
        // The QR code has to be ready first because it is drawn into the shared image.
        loadQrCode(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap qrCodeBitmap) {
                // A WeChat API instance is created on every share rather than kept in a field.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(hostActivity, "YOUR_WECHAT_APP_ID");
                // Renders the share view, which holds the QR code and level coupons, to a 320 by
                // 600 dp bitmap and sends it as a plain image to the timeline scene.
                Bitmap bitmap = ViewBitmapUtils.captureView(getShareView(qrCodeBitmap),
                        DisplayUtils.dpToPx(320.0F), DisplayUtils.dpToPx(600.0F));
                WXImageObject imageObject = new WXImageObject(bitmap);
                WXMediaMessage mediaMessage = new WXMediaMessage();
                mediaMessage.mediaObject = imageObject;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                req.message = mediaMessage;
                iwxapi.sendReq(req);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(throwable.getMessage());
            }
        });
    }


    public static MemberFissionHomeFragment newInstance() {
        return new MemberFissionHomeFragment();
    }


    // region #From Network

    private void subscribeFissionCount() {
        // Failures are only printed, so the six counters keep whatever text the layout gave them.
        Disposable disposable = ApiRepository.getInstance().fetchFissionCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showFissionCount,
                        Throwable::printStackTrace
                );
        disposables.add(disposable);
    }

    private void loadLevelList() {
        // Replaces the level adapter's contents; the poster popup and the timeline image later
        // read this same list.
        Disposable disposable = ApiRepository.getInstance().fetchMemberLevels()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberLevels -> levelAdapter.setNewData(memberLevels),
                        Throwable::printStackTrace
                );
        disposables.add(disposable);
    }

    private void loadQrCode(BitmapLoadCallback callback) {
        // A cache hit calls back synchronously, before this method returns.
        if (cachedQrBitmap != null) {
            callback.onBitmapLoaded(cachedQrBitmap);
            return;
        }

        String shopId = ShopSession.INSTANCE.getShopId();

        // The request runs on the io scheduler and passes through HttpResponseDataMapper. The
        // content string then loses its data URI header, so "data:image/png;base64,XYZ" becomes
        // "XYZ", and Base64BitmapMapper decodes it before the result is delivered on the main
        // thread.
        Disposable disposable = ApiServices.getActivityService().getMpQrCode("pages/activeVipCard/activeVipCard", shopId)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ActivityGetMpQRCode::getContent)
                .map((qrCode) -> qrCode.replace("data:image/png;base64,", ""))
                .map(new Base64BitmapMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .subscribe(
                        (qrCodeBitmap) -> {
                            // The loading dialog is dismissed on both the success and the error
                            // path, so it never stays on screen after the request ends.
                            dismissLoading();

                            // The bitmap is cached before the callback runs, so a callback that
                            // calls loadQrCode again gets a cache hit.
                            cachedQrBitmap = qrCodeBitmap;

                            callback.onBitmapLoaded(cachedQrBitmap);
                        },
                        (throwable) -> {
                            dismissLoading();
                            callback.onError(throwable);
                        }
                );

        disposables.add(disposable);
    }

    private void loadMemberList() {
        // Only the data list of the returned page reaches the adapter; on error the adapter is
        // left as it was, showing its empty view if it has no items.
        Disposable disposable = ApiRepository.getInstance().fetchFlowMembers("", 1, 3)
                .map(PageWrapper::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (members) -> {
                            memberAdapter.setNewData(members);
                        },
                        (throwable) -> {
                            Logger.error(throwable);
                        }
                );

        disposables.add(disposable);
    }

    // endregion

    private void showPosterPopup(Bitmap qrCodeBitmap) {
        // The popup is built only once; later calls just show it again.
        if (posterPopup == null) {
            MemberFissionPosterPopupWindow popupWindow = new MemberFissionPosterPopupWindow(getActivity());
            popupWindow.setPosterList(levelAdapter.getData());
            popupWindow.setQrCodeBitmap(qrCodeBitmap);
            popupWindow.setPopupGravity(Gravity.CENTER);
            posterPopup = popupWindow;
        }
        posterPopup.showPopupWindow();
    }

    private void showFissionCount(FissionCount fissionCount) {
        // Each count is shown as a decimal string in the centre slot of its SuperTextView.
        tvMemberFissionTodayNewNumber.setCenterString(String.valueOf(fissionCount.todayMemberCount));
        tvMemberFissionTodayCouponProvide.setCenterString(String.valueOf(fissionCount.todayCouponCount));
        tvMemberFissionTodayCouponUsed.setCenterString(String.valueOf(fissionCount.todayUsedCount));
        tvMemberFissionTotalNewNumber.setCenterString(String.valueOf(fissionCount.totalMemberCount));
        tvMemberFissionTotalCouponProvide.setCenterString(String.valueOf(fissionCount.totalCouponCount));
        tvMemberFissionTotalCouponUsed.setCenterString(String.valueOf(fissionCount.totalUsedCount));
    }


    private void setupTipTexts() {
        // Only the leading label and its colon are tinted: in "自动发券:" the colon sits at index 4,
        // so the range 0 to 5 covers the label and colon; tip 2's shorter label "券提醒:" ends at 4.
        tvMemberFissionTip1.setText(SpannableUtils.applyColorSpan("自动发券:每月1日自动发券到微信的会员账户内(首次激活立即到账)",
                0, 5, this.getResources().getColor(R.color.color_4FA2F8)));
        tvMemberFissionTip2.setText(SpannableUtils.applyColorSpan("券提醒:券发放和到期前，都会发短信催促会员到店消费",
                0, 4, this.getResources().getColor(R.color.color_4FA2F8)));
        tvMemberFissionTip3.setText(SpannableUtils.applyColorSpan("会员升级:会员把自己的券转送给好友消费，达成条件自动升级",
                0, 5, this.getResources().getColor(R.color.color_4FA2F8)));


        final String contentText = "对活动有疑问？点这里获取帮助";
        SpannableString spannableString = new SpannableString(contentText);

        // Index 7 skips the six-character question and its full-width question mark, so the
        // underline, click and colour spans all cover "点这里获取帮助", indices 7 up to the length of 14.
        int start = 7;
        int end = spannableString.length();

        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtils.showToast("请联系客服");
            }
        };
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvMemberFissionQuestion.setMovementMethod(LinkMovementMethod.getInstance());

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvMemberFissionQuestion.setText(spannableString);
    }

    @SuppressLint("SetTextI18n")
    private void showShareDialog() {
        // The items are added with 1, 2 and 3, and the listener below compares each clicked item's
        // tag with those same values.
        BottomMenuDialog.BottomDialogBuilder builder = new BottomMenuDialog.BottomDialogBuilder(hostActivity);
        builder.addItem(R.drawable.ic_share_wechat_friend, "微信好友/群", 1, 0);
        builder.addItem(R.drawable.ic_share_wechat_circle, "朋友圈", 2, 0);
        builder.addItem(R.drawable.ic_share_wechat_face_2_face, "面对面分享", 3, 0);
        builder.setOnItemClickListener((dialog, item) -> {
            // The sheet is closed before the chosen action starts, so a loading dialog or popup
            // opened by the action is not shown under it.
            dialog.dismiss();
            // Tag 1 sends the mini-program card, 2 posts the timeline image and 3 opens the poster
            // popup; any other tag does nothing.
            int itemId = (int) item.getTag();
            if (itemId == 1) {
                shareToFriend();
            } else if (itemId == 2) {
                shareImageToTimeline();
            } else if (itemId == 3) {
                showPosterFromQrCode();
            }
        });

        builder.create().show();
    }

    @Override
    public void loadData() {
        // Only the level list is fetched here; the counts and members are requested from initData.
        loadLevelList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        subscribeFissionCount();
        loadMemberList();
    }

    public void dismissLoading() {
        // Does nothing when the dialog was never created or is already hidden, so both QR
        // callbacks and onDestroyView can call it without checking.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        // The dialog is shown only if it is not already visible, so overlapping loads share one
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    // region #On Click
    @OnClick
    public void clickBuildPoster() {
        // Opens the poster popup once the QR bitmap is available, fetching it on first use.
        loadQrCode(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap qrCodeBitmap) {
                showPosterPopup(qrCodeBitmap);
            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showToast(throwable.getMessage());
            }
        });
    }

    @OnClick
    public void clickMemberFissionActivityPreview() {
        // Targets the same mini-program page as shareToFriend but uses a different share type and
        // sets no title, text or thumbnail.
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(3);
        builder.setShareType(105);
        builder.setUserName("YOUR_MINI_PROGRAM_USERNAME");
        builder.setPath("pages/activeVipCard/activeVipCard?sid=" + ShopSession.INSTANCE.getShopId());
        builder.setMiniprogramType(0);
        builder.share();
    }

    @OnClick
    public void clickMemberFissionActivitySetup() {
        MemberActiveSettingActivity.navigateToSetting();
    }


    @OnClick
    public void clickMembers() {
        // Opens the member list screen through its ARouter path.
        ARouter.getInstance().build("/member/rebate/viplist").navigation();
    }
    // endregion


    @OnClick
    public void clickProvideCoupon() {
        showShareDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupTipTexts();

        // The level adapter is created here, so loadLevelList, getShareView and showPosterPopup
        // need this method to have run first.
        levelAdapter = new MemberFissionLevelAdapter();
        // Nested scrolling is turned off on both lists so that scrolling is left to their
        // enclosing parent.
        rvMemberFissionGradeList.setNestedScrollingEnabled(false);
        rvMemberFissionGradeList.setAdapter(levelAdapter);

        rvMemberFissionMembers.setNestedScrollingEnabled(false);
        memberAdapter = new MemberFissionMemberAdapter();
        // The empty layout appears whenever the member list has no rows, including after a failed
        // fetch.
        memberAdapter.setEmptyView(R.layout.members_empty_state_layout, rvMemberFissionMembers);
        memberAdapter.bindToRecyclerView(rvMemberFissionMembers);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_member_fission_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Views are unbound first, then pending requests are cleared so none of their callbacks
        // touch the now-null fields, and any loading dialog is closed before the base class tears
        // down.
        unbinder.unbind();
        disposables.clear();
        dismissLoading();
        super.onDestroyView();
    }
}
