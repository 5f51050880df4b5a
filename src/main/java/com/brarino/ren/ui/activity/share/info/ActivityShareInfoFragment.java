/*
 * Shows one share campaign's details, today and total statistics, and its share records, and
 * offers share, poster, edit, preview and close actions. A presenter, handed in through
 * setPresenter, is started in onStart, loads data on lazy init, and pushes results back through
 * showActivityInfo, showStatistics and showShareRecords; onFinishSuccess follows
 * presenter.finishActivity. The active id for requests, routes and share paths comes from the
 * hosting activity via TitleProvider. The QR bitmap, both share cards and both popups are built
 * once and cached in fields. The moments image, the face-to-face poster and the poster button all
 * wait on loadQrCode first.
 */
package com.brarino.ren.ui.activity.share.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DisplayUtils;
import com.aldetor.common.util.ToastUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.active.ActiveWrapper;
import com.brarino.ren.data.bean.active.ActivityGetMpQRCode;
import com.brarino.ren.data.bean.active.ActivityShareInfo;
import com.brarino.ren.data.bean.active.ActivityShareRecordItem;
import com.brarino.ren.data.bean.active.ShareTotalStatistics;
import com.brarino.ren.data.mapper.Base64BitmapMapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.ui.activity.BitmapLoadCallback;
import com.brarino.ren.ui.activity.TitleProvider;
import com.brarino.ren.ui.activity.ViewBitmapUtils;
import com.brarino.ren.ui.common.popup.CouponPosterPopupWindow;
import com.brarino.ren.widget.ActivityFinishPopupWindow;
import com.brarino.ren.widget.ActivityShareCoreView;
import com.brarino.ren.widget.MomentsCouponShareView;
import com.gardevex.platform.ShareKeeper;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.BottomMenuDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ActivityShareInfoFragment extends BaseFragment implements ActivityShareInfoView {
    public static ActivityShareInfoFragment newInstance() {
        return new ActivityShareInfoFragment();
    }

    /**
     * Set in onAttach after the TitleProvider check; read whenever an active id is needed.
     */
    private TitleProvider host;
    private Unbinder unbinder;
    /**
     * Used by onStart, onLazyInitView and onDestroyView without a null check, so setPresenter must
     * run before the view lifecycle begins.
     */
    private ActivityShareInfoPresenter presenter;
    private ActivityShareInfoInviteAdapter inviteAdapter;
    /**
     * Built on the first close click and reused on every later one.
     */
    private BasePopupWindow finishPopup;

    private LoadingDialog loadingDialog;

    /**
     * Null until showActivityInfo runs; the share, moments and poster paths return early while it
     * is null.
     */
    private ActiveWrapper<ActivityShareInfo> activeWrapper;

    /**
     * Filled by the first successful loadQrCode, so later posters and shares skip the network.
     */
    private Bitmap qrCodeBitmap;

    /**
     * Built once; its text is taken from the reward coupon label at first use, so later label
     * changes do not reach it.
     */
    private ActivityShareCoreView shareCoreView;

    private BasePopupWindow couponPosterPopup;

    /**
     * Built once with the first QR bitmap and coupon text it receives.
     */
    private MomentsCouponShareView momentsShareView;

    @BindView(R.id.tv_activity_share_info_activity_title)
    TextView tvActivityShareInfoActivityTitle;
    @BindView(R.id.tv_activity_share_info_activity_start_time)
    TextView tvActivityShareInfoActivityStartTime;
    @BindView(R.id.tv_activity_share_info_activity_end_time)
    TextView tvActivityShareInfoActivityEndTime;
    @BindView(R.id.tv_activity_share_info_activity_condition)
    TextView tvActivityShareInfoActivityCondition;

    /**
     * Views filled from the activity setting's from-prefixed getters in showActivityInfo.
     */
    @BindView(R.id.tv_activity_share_info_activity_coupon_value)
    TextView tvActivityShareInfoActivityCouponValue;
    @BindView(R.id.tv_activity_share_info_activity_coupon_min_poinnt)
    TextView tvActivityShareInfoActivityCouponMinPoinnt;
    @BindView(R.id.tv_activity_share_info_activity_coupon_expire)
    TextView tvActivityShareInfoActivityCouponExpire;
    @BindView(R.id.tv_activity_share_info_activity_coupon_nums)
    TextView tvActivityShareInfoActivityCouponNums;
    @BindView(R.id.tv_activity_share_info_activity_coupon_note)
    TextView tvActivityShareInfoActivityCouponNote;

    /**
     * Views filled from the to-prefixed getters; the value label is also read back by both share
     * cards and the poster.
     */
    @BindView(R.id.tv_activity_share_info_activity_to_coupon_value)
    TextView tvActivityShareInfoActivityToCouponValue;
    @BindView(R.id.tv_activity_share_info_activity_coupon_to_min_poinnt)
    TextView tvActivityShareInfoActivityCouponToMinPoinnt;
    @BindView(R.id.tv_activity_share_info_activity_to_coupon_expire)
    TextView tvActivityShareInfoActivityToCouponExpire;
    @BindView(R.id.tv_activity_share_info_activity_to_coupon_note)
    TextView tvActivityShareInfoActivityToCouponNote;
    @BindView(R.id.tv_activity_share_info_activity_to_coupon_new_user_only)
    TextView tvActivityShareInfoActivityToCouponNewUserOnly;



    @BindView(R.id.rv_activity_share_info_share_list)
    RecyclerView rvActivityShareInfoShareList;

    @BindView(R.id.tv_activity_share_info_finish_activity)
    Button tvActivityShareInfoFinishActivity;

    /**
     * Filled by showStatistics: the today row and the total row each show view, sent-coupon and
     * used-coupon counts.
     */
    @BindView(R.id.tv_flow_statistics_today_visitor_num)
    SuperTextView tvFlowStatisticsTodayVisitorNum;
    @BindView(R.id.tv_flow_statistics_today_coupon_get_nums)
    SuperTextView tvFlowStatisticsTodayCouponGetNums;
    @BindView(R.id.tv_flow_statistics_today_coupon_use_nums)
    SuperTextView tvFlowStatisticsTodayCouponUseNums;

    @BindView(R.id.tv_flow_statistics_total_visitor_num)
    SuperTextView tvFlowStatisticsTotalVisitorNum;
    @BindView(R.id.tv_flow_statistics_total_coupon_get_nums)
    SuperTextView tvFlowStatisticsTotalCouponGetNums;
    @BindView(R.id.tv_flow_statistics_total_coupon_use_nums)
    SuperTextView tvFlowStatisticsTotalCouponUseNums;

    /**
     * Holds the QR request so onDestroyView can cancel it; clear keeps the container usable if the
     * view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 创建小程序分享卡片
     */
    private View createShareCoreView() {
        // Callers return early until activeWrapper is set, so the label already holds the text
        // showActivityInfo wrote; the card value is 送你 followed by that label.
        if (shareCoreView == null) {
            ActivityShareCoreView coreView = new ActivityShareCoreView(hostActivity);
            String couponValue = tvActivityShareInfoActivityToCouponValue.getText().toString();
            coreView.setValue("送你" + couponValue);
            coreView.setHint("立即领取");
            shareCoreView = coreView;
        }
        return shareCoreView;
    }

    /**
     * 创建朋友圈分享卡片
     */
    private View createMomentsShareView(Bitmap qrCodeBitmap) {
        // Only the first call's bitmap is used; later calls get the cached view, and loadQrCode
        // hands back the same cached bitmap anyway.
        if (momentsShareView == null) {
            MomentsCouponShareView momentsShareView = new MomentsCouponShareView(hostActivity);
            String couponValue = tvActivityShareInfoActivityToCouponValue.getText().toString();
            momentsShareView.setValue("送你" + couponValue);
            momentsShareView.setImage(qrCodeBitmap);
            this.momentsShareView = momentsShareView;
        }
        return momentsShareView;
    }

    /**
     * 加载二维码
     */
    private void loadQrCode(BitmapLoadCallback callback) {
        // A cached bitmap answers at once on the calling thread without a loader. Otherwise the
        // request runs on the io scheduler: HttpResponseDataMapper unwraps the response, the
        // data-URI prefix is stripped so only base64 remains, Base64BitmapMapper decodes it, and
        // the result is delivered on the main thread.
        if (qrCodeBitmap != null) {
            callback.onBitmapLoaded(qrCodeBitmap);
        } else {
            // 发起网络请求
            Disposable qrCodeDisposable = ApiServices.getActivityService().getMpQrCode("pages/recommendation/recommendation", host.getActiveId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .flatMap(new HttpResponseDataMapper<ActivityGetMpQRCode>())
                    .map(ActivityGetMpQRCode::getContent)
                    .map(content -> content.replace("data:image/png;base64,", "")) // 过滤data:image
                    .map(new Base64BitmapMapper())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> showLoading())
                    .subscribe(bitmap -> {
                        // The loader is shown on subscribe and hidden on both outcomes; the bitmap
                        // is cached before the callback, so any later call hits the cache.
                        hideLoading();
                        qrCodeBitmap = bitmap;
                        callback.onBitmapLoaded(qrCodeBitmap);
                    }, throwable -> {
                        hideLoading();
                        // Failures from any stage, network, unwrapping or decoding, land here;
                        // nothing is cached, so the next call retries the request.
                        callback.onError(throwable);
                    });
            // Tracked so onDestroyView can cancel an in-flight request before its callbacks reach
            // unbound views.
            disposables.add(qrCodeDisposable);
        }
    }

    /**
     * 当面分享
     */
    private void shareFaceToFace() {
        // 加载二维码
        loadQrCode(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // showPosterPopup shows nothing until activeWrapper is set, and keeps the first QR
                // image once the poster exists.
                showPosterPopup(bitmap);
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }
        });
    }



    /**
     * 分享图片到朋友圈
     */
    private void shareImageToWeChat() {
        // Details must be loaded because the moments card text comes from the reward coupon label.
        if (activeWrapper == null) {
            return;
        }
        // 加载二维码
        loadQrCode(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {

                // A new IWXAPI is created for every share from this app id.
                String appId = "YOUR_WECHAT_APP_ID";
                // 通过 WXAPIFactory 工厂，获取 IWXAPI 的实例
                IWXAPI api = WXAPIFactory.createWXAPI(hostActivity, appId);
                // The moments card, holding the coupon text and QR bitmap, is captured into a
                // bitmap sized 325×505 dp converted to pixels.
                Bitmap bmp = ViewBitmapUtils.captureView(createMomentsShareView(bitmap), DisplayUtils.dpToPx(325f), DisplayUtils.dpToPx(505f));
                // The image object carries the bitmap itself; the message gets no title or
                // description.
                WXImageObject imageObject = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;

                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.scene = SendMessageToWX.Req.WXSceneTimeline; //表示发送到朋友圈
                req.message = msg;
                //调用api接口，发送数据到微信
                api.sendReq(req);
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }
        });
    }

    /**
     * 分享小程序
     */
    private void shareMiniProgram() {
        // Needs loaded details for the card text; unlike the other share paths it makes no QR
        // request.
        if (activeWrapper == null) {
            return;
        }
        // 分享
        ShareKeeper.ShareBuilder shareBuilder = ShareKeeper.getInstance().attach(this);
        // Platform, share type and mini program type are ShareKeeper codes passed as they stand;
        // the preview action uses the same platform with share type 105.
        shareBuilder.setPlatform(3);
        shareBuilder.setShareType(104);
        shareBuilder.setUserName("YOUR_MINI_PROGRAM_ID");
        // The path carries the ShopSession shop id and this screen's activity id as the sid and
        // activity_id query parameters.
        shareBuilder.setPath("pages/recommendation/recommendation?sid=" +
                ShopSession.INSTANCE.getShopId() + "&activity_id=" + host.getActiveId());
        shareBuilder.setMiniprogramType(0);
        shareBuilder.setTitle("乐邻 | 店铺活动 优惠买单");
        // The text embeds the current user's nickname from UserConfig.
        shareBuilder.setText("[" + UserConfig.INSTANCE.getNickname() +
                "的店铺] 送你限量优惠券，消费可直接抵扣金额");
        shareBuilder.setWebUrl("http://www.qq.com");

        // The cover image is the cached share card captured at 200×160 dp.
        Bitmap bitmap = ViewBitmapUtils.captureView(createShareCoreView(),
                DisplayUtils.dpToPx(200f), DisplayUtils.dpToPx(160f));
        shareBuilder.setImageData(bitmap);
        shareBuilder.share();
    }

    /**
     * 展示海报
     */
    private void showPosterPopup(Bitmap qrCodeBitmap) {
        // The poster text is built from the activity setting, so nothing is shown before details
        // load.
        if (activeWrapper == null) {
            return;
        }

        // Built once; later calls reuse the first QR bitmap and coupon text, so reloaded details
        // do not update an existing poster.
        if (couponPosterPopup == null) {
            ActivityShareInfo activityShareInfo = activeWrapper.getActivitySetting();
            String toValue = "";
            // The prefix depends on the reward coupon type: "1" gives the discount plus 元, "2"
            // gives the discount plus 折, and any other type gives no prefix; for example type "1"
            // with discount 5 gives "5元" followed by the label text.
            if ("1".equals(activityShareInfo.getToCouponType())) {
                toValue = activityShareInfo.getToDiscount() + "元";
            } else if ("2".equals(activityShareInfo.getToCouponType())) {
                toValue = activityShareInfo.getToDiscount() + "折";
            }
            toValue = toValue + tvActivityShareInfoActivityToCouponValue.getText().toString();
            CouponPosterPopupWindow couponPoster = new CouponPosterPopupWindow(hostActivity);
            couponPoster.setCouponValue(toValue);
            couponPoster.setCouponQr(qrCodeBitmap);

            couponPoster.setPopupGravity(Gravity.CENTER);
            couponPoster.setBlurBackgroundEnable(true);
            this.couponPosterPopup = couponPoster;
        }
        couponPosterPopup.showPopupWindow();
    }

    /**
     * 展示弹框
     */
    private void showShareDialog() {
        BottomMenuDialog.BottomDialogBuilder builder = new BottomMenuDialog.BottomDialogBuilder(hostActivity);
        // Items are declared with the values 1, 2 and 3, the same values the click listener
        // switches on.
        builder.addItem(R.drawable.ic_share_wechat_friend, "微信好友/群", 1, 0);
        builder.addItem(R.drawable.ic_share_wechat_circle, "朋友圈", 2, 0);
        builder.addItem(R.drawable.ic_share_wechat_face_2_face, "面对面分享", 3, 0);
        builder.setOnItemClickListener((dialog, view) -> {
                    // The dialog is dismissed first, then the clicked view's tag picks the share
                    // path; tags other than 1, 2 or 3 fall through and do nothing.
                    dialog.dismiss();
                    int index = (int) view.getTag();
                    switch (index) {
                        case 1:
                            shareMiniProgram();
                            break;
                        case 2:
                            shareImageToWeChat();
                            break;
                        case 3:
                            shareFaceToFace();
                            break;
                    }
                }
        );
        BottomMenuDialog dialog = builder.create();
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showActivityInfo(ActiveWrapper<ActivityShareInfo> activityShareInfoActiveWrapper) {
        // Storing the wrapper first unlocks the share and poster actions, which return early while
        // it is null.
        this.activeWrapper = activityShareInfoActiveWrapper;
        tvActivityShareInfoActivityTitle.setText(activityShareInfoActiveWrapper.getActivityTitle());
        tvActivityShareInfoActivityStartTime.setText(DateUtils.formatTimestampString(activityShareInfoActiveWrapper.getStartTime()));
        tvActivityShareInfoActivityEndTime.setText(DateUtils.formatTimestampString(activityShareInfoActiveWrapper.getEndTime()));
        // Shows 手机号 when isGetMustMobile is true, else 无.
        tvActivityShareInfoActivityCondition.setText(activityShareInfoActiveWrapper.isGetMustMobile() ? "手机号" : "无");
        ActivityShareInfo activityShareInfo = activityShareInfoActiveWrapper.getActivitySetting();
        tvActivityShareInfoActivityCouponValue.setText(activityShareInfo.getFromCouponTypeMsg());
        tvActivityShareInfoActivityCouponMinPoinnt.setText("满" + activityShareInfo.getFromMinPoint() + "可用");
        tvActivityShareInfoActivityCouponNote.setText(activityShareInfo.getFromNote());
        // Expiry shows a start ~ end date range when specific dates are set, otherwise a day
        // count; for example 7 days gives 7天.
        if (activityShareInfo.isFromExpireSpec()) {
            tvActivityShareInfoActivityCouponExpire.setText(DateUtils.formatTimestampString(activityShareInfo.getFromExpireStartDate())
                    + " ~ " + DateUtils.formatTimestampString(activityShareInfo.getFromExpireEndDate()));
        } else {
            tvActivityShareInfoActivityCouponExpire.setText(activityShareInfo.getFromExpireDays() + "天");
        }
        tvActivityShareInfoActivityCouponNums.setText(activityShareInfo.getTotalNums() + "份");


        // Read later by both share cards and the poster, so those views keep whatever value is set
        // here when they are first built.
        tvActivityShareInfoActivityToCouponValue.setText(activityShareInfo.getToCouponTypeMsg());
        tvActivityShareInfoActivityCouponToMinPoinnt.setText("满" + activityShareInfo.getToMinPoint() + "可用");
        // Same range-or-days rule as the from coupon above.
        if (activityShareInfo.isToExpireSpec()) {
            tvActivityShareInfoActivityToCouponExpire.setText(DateUtils.formatTimestampString(activityShareInfo.getToExpireStartDate())
                    + " ~ " + DateUtils.formatTimestampString(activityShareInfo.getToExpireEndDate()));
        } else {
            tvActivityShareInfoActivityToCouponExpire.setText(activityShareInfo.getToExpireDays() + "天");
        }
        tvActivityShareInfoActivityToCouponNote.setText(activityShareInfo.getToNote());
        tvActivityShareInfoActivityToCouponNewUserOnly.setText(activityShareInfo.isNewUserOnly() ? "已开启" : "未开启");

        // Once the coupon is no longer active, the button becomes a disabled 活动已关闭 label, so the
        // close popup cannot be opened again.
        tvActivityShareInfoFinishActivity.setText(activityShareInfoActiveWrapper.isActiveCoupon() ? "关闭活动" : "活动已关闭");
        tvActivityShareInfoFinishActivity.setEnabled(activityShareInfoActiveWrapper.isActiveCoupon());
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading waits for the lazy-init hook; the presenter must already be set by then.
        presenter.loadData();
    }


    public void hideLoading() {
        // Does nothing when no dialog was created yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public void showLoading() {
        // The dialog is created once and reused; show is skipped while it is visible, so
        // overlapping requests do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick
    public void clickActivityFinish() {
        // Confirming asks the presenter to finish the activity and dismisses the popup; success
        // comes back through onFinishSuccess.
        if (finishPopup == null) {
            ActivityFinishPopupWindow finishPopupWindow = new ActivityFinishPopupWindow(hostActivity);
            finishPopupWindow.setPositiveListener((popUp, view) -> {
                presenter.finishActivity();
                popUp.dismiss();
            });
            finishPopupWindow.setPopupGravity(Gravity.CENTER);
            finishPopupWindow.setBlurBackgroundEnable(true);
            this.finishPopup = finishPopupWindow;
        }
        this.finishPopup.showPopupWindow();
    }

    @OnClick
    public void clickActivityModify() {
        // Opens the create screen for the same id with action "2".
        ARouter.getInstance().build("/activity/share/create")
                .withString("extra_active_id", host.getActiveId())
                .withString("extra_active_action", "2")
                .navigation();
    }

    @OnClick
    public void clickActivityPoster() {
        if (activeWrapper == null) {
            return;
        }

        // Same QR-then-poster flow as the face-to-face share option.
        loadQrCode(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                showPosterPopup(bitmap);
            }

            @Override
            public void onError(Throwable e) {
                showError(e.getMessage());
            }
        });
    }

    @OnClick
    public void clickActivityPreview() {
        // 预览店铺活动
        ShareKeeper.ShareBuilder shareBuilder = ShareKeeper.getInstance().attach(this);
        // Preview uses share type 105 and the same path as the mini program share, with no title,
        // text or image.
        shareBuilder.setPlatform(3);
        shareBuilder.setShareType(105);
        shareBuilder.setUserName("YOUR_MINI_PROGRAM_ID");
        shareBuilder.setPath("pages/recommendation/recommendation?sid=" +
                ShopSession.INSTANCE.getShopId() + "&activity_id=" + host.getActiveId());
        shareBuilder.setMiniprogramType(0);
        shareBuilder.share();
    }

    @OnClick
    public void clickActivityQuestioHelp() {
        // The help dialog opens through a route, and its title, message and button text travel as
        // string extras.
        ARouter.getInstance().build("/active/dialog")
                .withString("extra_dialog_title", "数据说明")
                .withString("extra_dialog_message", "送券数：推荐人送出去的券数量\n用券数：送出的券中，已使用的数量")
                .withString("extra_dialog_positive", "知道了")
                .navigation();
    }

    @OnClick
    public void clickActivityShare() {
        showShareDialog();
    }

    /**
     * 点击查看
     */
    @OnClick
    public void clickActivityShareList() {
        // The record list screen receives the same active id.
        ARouter.getInstance().build("/activity/share/list")
                .withString("extra_active_id", host.getActiveId())
                .navigation();
    }

    @Override
    public void setPresenter(ActivityShareInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showShareRecords(List<ActivityShareRecordItem> data) {
        // Replaces the adapter's whole list; an empty list shows the empty layout set in
        // onActivityCreated.
        inviteAdapter.setNewData(data);
    }

    @Override
    public void showStatistics(ShareTotalStatistics statistics) {
        // Each counter goes into the center text of its SuperTextView exactly as the getter
        // returns it.
        tvFlowStatisticsTodayVisitorNum.setCenterString(statistics.getTodayViewCount());
        tvFlowStatisticsTodayCouponGetNums.setCenterString(statistics.getTodaySendCouponCount());
        tvFlowStatisticsTodayCouponUseNums.setCenterString(statistics.getTodayUsedCouponCount());

        tvFlowStatisticsTotalVisitorNum.setCenterString(statistics.getTotalViewCount());
        tvFlowStatisticsTotalCouponGetNums.setCenterString(statistics.getTotalSendCouponCount());
        tvFlowStatisticsTotalCouponUseNums.setCenterString(statistics.getTotalUsedCouponCount());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onCreateView bound the RecyclerView; showShareRecords assumes the
        // adapter exists.
        inviteAdapter = new ActivityShareInfoInviteAdapter();
        inviteAdapter.setOnItemClickListener((adapter, view, position) ->{

        });
        inviteAdapter.setEmptyView(R.layout.activity_share_list_empty_layout, rvActivityShareInfoShareList);
        rvActivityShareInfoShareList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off, so the list does not take part in a parent's nested
        // scroll.
        rvActivityShareInfoShareList.setNestedScrollingEnabled(false);
        rvActivityShareInfoShareList.setHasFixedSize(true);
        rvActivityShareInfoShareList.setAdapter(inviteAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at once when the host lacks TitleProvider, since every request and route needs the
        // active id it supplies.
        if (!(context instanceof TitleProvider)) {
            throw new IllegalStateException("Acitivty must implement ActivitySpec.");
        }

        host = (TitleProvider) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_share_info_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Pending QR requests are cancelled and the presenter stopped before the loader is
        // dismissed and views are unbound, so no late callback writes to released views.
        this.disposables.clear();
        presenter.stop();
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is started on every onStart, paired with stop in onDestroyView.
        presenter.start();
    }

    @Override
    public void onFinishSuccess() {
        ToastUtils.showToast("活动已关闭");
        // The label is updated before finish closes the host activity along with this screen.
        tvActivityShareInfoFinishActivity.setText("活动已关闭");
        hostActivity.finish();
    }
}
