/*
 * Loads one coupon activity's statistics, settings and first recipient records into bound views
 * once lazy init runs, and turns clicks into share, poster, finish, edit and navigation actions.
 * Each request reads the id from the host through the TitleProvider that onAttach captured, and
 * its Disposable goes into one CompositeDisposable that onDestroyView clears. The QR code is
 * fetched once and cached, and the poster popup and both share views are then built from it.
 * Popups, share views and the loading dialog are created on first use and reused afterwards.
 */
package com.brarino.ren.ui.activity.coupon.detail;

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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperTextView;
import com.aldetor.common.util.DateUtils;
import com.aldetor.common.util.DisplayUtils;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.active.ActiveWrapper;
import com.brarino.ren.data.bean.active.ActivityCouponInfo;
import com.brarino.ren.data.bean.active.ActivityGetMpQRCode;
import com.brarino.ren.data.bean.active.CouponTotalStatistics;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.brarino.ren.data.mapper.Base64BitmapMapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.ui.activity.TitleProvider;
import com.brarino.ren.ui.activity.BitmapLoadCallback;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.BasePopupWindow;

/**
 * Shows one coupon activity's settings, statistics and recent recipients, and offers share and end
 * actions. The activity id always comes from the host through TitleProvider.
 */
public class ActivityCouponDetailFragment extends BaseFragment {

    /**
     * The view fields are filled by ButterKnife.bind in onCreateView and are valid only until
     * onDestroyView unbinds them.
     */
    @BindView(R.id.rv_activity_coupon_detail_share_list)
    RecyclerView rvActivityCouponDetailShareList;
    @BindView(R.id.tv_activity_coupon_detail_finish_activity)
    Button tvActivityCouponDetailFinishActivity;
    @BindView(R.id.tv_activity_coupon_detail_activity_title)
    TextView tvActivityCouponDetailActivityTitle;
    @BindView(R.id.tv_activity_coupon_detail_today_visitor_num)
    SuperTextView tvActivityCouponDetailTodayVisitorNum;
    @BindView(R.id.tv_activity_coupon_detail_today_coupon_get_nums)
    SuperTextView tvActivityCouponDetailTodayCouponGetNums;
    @BindView(R.id.tv_activity_coupon_detail_today_coupon_use_nums)
    SuperTextView tvActivityCouponDetailTodayCouponUseNums;
    @BindView(R.id.tv_activity_coupon_detail_total_visitor_num)
    SuperTextView tvActivityCouponDetailTotalVisitorNum;
    @BindView(R.id.tv_activity_coupon_detail_total_coupon_get_nums)
    SuperTextView tvActivityCouponDetailTotalCouponGetNums;
    @BindView(R.id.tv_activity_coupon_detail_total_coupon_use_nums)
    SuperTextView tvActivityCouponDetailTotalCouponUseNums;
    @BindView(R.id.tv_activity_coupon_detail_activity_coupon_min_point)
    TextView tvActivityCouponDetailActivityCouponMinPoint;
    @BindView(R.id.tv_activity_coupon_detail_activity_coupon_nums)
    TextView tvActivityCouponDetailActivityCouponNums;
    @BindView(R.id.tv_activity_coupon_detail_activity_coupon_value)
    TextView tvActivityCouponDetailActivityCouponValue;
    @BindView(R.id.tv_activity_coupon_detail_activity_coupon_value_title)
    TextView tvActivityCouponDetailActivityCouponValueTitle;
    @BindView(R.id.tv_activity_coupon_detail_activity_coupon_expire)
    TextView tvActivityCouponDetailActivityCouponExpire;
    @BindView(R.id.tv_activity_coupon_detail_activity_coupon_note)
    TextView tvActivityCouponDetailActivityCouponNote;
    @BindView(R.id.tv_activity_coupon_detail_activity_coupon_limit)
    TextView tvActivityCouponDetailActivityCouponLimit;

    /**
     * Created in the constructor rather than per view, so requests started for any view instance
     * are collected here until onDestroyView clears them.
     */
    private CompositeDisposable disposables;

    /**
     * First successfully decoded QR code. loadQrCode returns it without a new request, and the
     * poster and Moments share both draw from it.
     */
    private Bitmap qrCodeBitmap;

    private ActivityCouponGetAdapter couponGetAdapter;

    /**
     * The host activity, captured in onAttach. Every request and route reads the activity id from
     * it.
     */
    private TitleProvider activitySpec;

    private Unbinder unbinder;

    /**
     * Built on first show and then kept. The poster's text and QR image are fixed by whatever was
     * current on that first build.
     */
    private BasePopupWindow couponPosterWindow;
    private BasePopupWindow finishPopupWindow;

    /**
     * Off-screen views that are rendered into bitmaps for sharing. Each is created once, so its
     * text is copied from the coupon value label only at creation.
     */
    private ActivityShareCoreView shareCoreView;
    private MomentsCouponShareView momentsShareView;

    private LoadingDialog loadingDialog;

    public ActivityCouponDetailFragment() {
        this.disposables = new CompositeDisposable();
    }

    public static ActivityCouponDetailFragment newInstance() {
        return new ActivityCouponDetailFragment();
    }

    @SuppressLint("SetTextI18n")
    private void showShareDialog() {
        // The numbers 1, 2 and 3 passed to addItem are matched against the clicked item's tag to
        // choose the action: the mini program card, a Moments image, or the face-to-face poster.
        BottomMenuDialog.BottomDialogBuilder builder = new BottomMenuDialog.BottomDialogBuilder(hostActivity);
        builder.addItem(R.drawable.ic_share_wechat_friend, "微信好友/群", 1, 0);
        builder.addItem(R.drawable.ic_share_wechat_circle, "朋友圈", 2, 0);
        builder.addItem(R.drawable.ic_share_wechat_face_2_face, "面对面分享", 3, 0);
        builder.setOnItemClickListener((dialog, itemView) -> {
            dialog.dismiss();
            int tag = (int) itemView.getTag();
            if (tag == 1) {
                shareMiniProgram();
            } else if (tag == 2) {
                shareImageToWeChat();
            } else if (tag == 3) {
                showPosterDialog();
            }
        });
        builder.build().show();
    }

    private void finishActivity() {
        // On success the button is disabled and relabelled, so the stop request cannot be sent
        // twice from this screen. On failure only the error message is shown.
        Disposable disposable = ApiRepository.INSTANCE.stopActivity(activitySpec.getActiveId())
                .subscribe(response -> {
                    showToast("活动已结束");
                    tvActivityCouponDetailFinishActivity.setEnabled(false);
                    tvActivityCouponDetailFinishActivity.setText("活动已结束");
                }, throwable -> {
                    showToast(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    /**
     * The value label is read only when the view is first created. If the view is built before
     * bindActiveInfo has set the label, it keeps the earlier text.
     */
    private View getShareCoreView() {
        if (shareCoreView == null) {
            shareCoreView = new ActivityShareCoreView(hostActivity);
            shareCoreView.setValue(tvActivityCouponDetailActivityCouponValue.getText() + "优惠券");
            shareCoreView.setHint("立即领取");
        }
        return shareCoreView;
    }

    /**
     * image is used only on the first call. Later calls return the cached view with the bitmap it
     * was created with.
     */
    private View getMomentsShareView(Bitmap image) {
        if (momentsShareView == null) {
            momentsShareView = new MomentsCouponShareView(hostActivity);
            momentsShareView.setValue(tvActivityCouponDetailActivityCouponValue.getText() + "优惠券");
            momentsShareView.setImage(image);
        }
        return momentsShareView;
    }

    private void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads or reuses the QR code, then shows the poster. This is the same path as tapping the big
     * image.
     */
    private void showPosterDialog() {
        loadQrCode(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap image) {
                showPosterPopup(image);
            }

            @Override
            public void onError(Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });
    }

    private void shareMiniProgram() {
        // Shares a mini program card whose path carries the shop id and the activity id, for
        // example "...giveCoupon?sid=7&activity_id=42". The thumbnail is the share core view
        // rendered at 200 by 160 dp.
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(3);
        builder.setShareType(104);
        builder.setUserName("YOUR_MINI_PROGRAM_ID");
        builder.setPath("pages/giveCoupon/giveCoupon?sid=" + ShopSession.INSTANCE.getShopId()
                + "&activity_id=" + activitySpec.getActiveId());
        builder.setMiniprogramType(0);
        builder.setTitle("惠生活 | 店铺活动 优惠买单");
        builder.setText("[" + UserConfig.INSTANCE.getNickname() + "的店铺]" + " 送你限量优惠券，消费可直接抵扣金额");
        builder.setWebUrl("http://www.qq.com");
        builder.setImageData(ViewBitmapUtils.captureView(getShareCoreView(), DisplayUtils.dpToPx(200.0F), DisplayUtils.dpToPx(160.0F)));
        builder.share();
    }

    private void shareImageToWeChat() {
        // Needs the QR code first because the Moments image embeds it. An error shows only a toast
        // and sends nothing.
        loadQrCode(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap image) {
                IWXAPI api = WXAPIFactory.createWXAPI(hostActivity, "YOUR_WECHAT_APP_ID");

                // Renders the Moments share view, with the coupon value and QR code, into a 320 by
                // 600 dp bitmap that becomes the posted image.
                Bitmap bitmap = ViewBitmapUtils.captureView(getMomentsShareView(image),
                        DisplayUtils.dpToPx(320.0F), DisplayUtils.dpToPx(600.0F));

                WXImageObject wxImage = new WXImageObject(bitmap);

                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = wxImage;

                SendMessageToWX.Req request = new SendMessageToWX.Req();
                // WXSceneTimeline sends the image to Moments rather than to a chat.
                request.scene = SendMessageToWX.Req.WXSceneTimeline;
                request.message = message;

                api.sendReq(request);
            }

            @Override
            public void onError(Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });
    }

    private void loadStatistics() {
        // Switches to the main thread because bindStatistics writes to views. On an error it only
        // logs, so the counters keep their layout defaults.
        Disposable disposable = ApiRepository.INSTANCE.fetchCouponStatistics(activitySpec.getActiveId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindStatistics, Logger::error);
        disposables.add(disposable);
    }

    private void loadActivityInfo() {
        // The result fills the settings section and the finish button state. On an error it only
        // logs, and the button keeps its layout state.
        Disposable disposable = ApiRepository.INSTANCE.fetchActiveCoupon(activitySpec.getActiveId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindActiveInfo, Logger::error);
        disposables.add(disposable);
    }

    private void loadCouponList() {
        // setNewData replaces the adapter contents with the returned page, so the list shows only
        // what this single call returns, or the empty layout when that is empty.
        Disposable disposable = ApiRepository.INSTANCE.fetchCouponRecords(activitySpec.getActiveId(), "", 1, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pageWrapper -> couponGetAdapter
                        .setNewData(pageWrapper.getData()), Logger::error);
        disposables.add(disposable);
    }

    /**
     * Any caller that needs the QR code goes through here. The callback gets the cached bitmap at
     * once, or the freshly loaded one later on the main thread.
     */
    private void loadQrCode(BitmapLoadCallback callback) {
        // Reuse the QR code bitmap once it has been loaded
        if (qrCodeBitmap != null) {
            callback.onBitmapLoaded(qrCodeBitmap);
            return;
        }

        // The request runs on the io scheduler and the response is unwrapped by
        // HttpResponseDataMapper. The data URI prefix is stripped, so "data:image/png;base64,AAAA"
        // becomes "AAAA" before Base64BitmapMapper decodes it. doOnSubscribe runs on the calling
        // UI thread, so the loading dialog appears before the request starts.
        Disposable disposable = ApiServices
                .getActivityService()
                .getMpQrCode("pages/giveCoupon/giveCoupon", activitySpec.getActiveId())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ActivityGetMpQRCode::getContent)
                .map(content -> content.replace("data:image/png;base64,", ""))
                .map(new Base64BitmapMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .subscribe(bitmap -> {
                    // The dialog is hidden on both the success and the error path, so a failed
                    // load does not leave it on screen.
                    hideLoading();

                    // Cached before the callback runs, so a callback that asks for the QR code
                    // again hits the cache.
                    qrCodeBitmap = bitmap;
                    callback.onBitmapLoaded(bitmap);
                }, throwable -> {
                    hideLoading();
                    callback.onError(throwable);
                });
        disposables.add(disposable);
    }

    /**
     * The first call fixes the poster's value text and QR bitmap. Later calls only show the
     * existing window again.
     */
    private void showPosterPopup(Bitmap bitmap) {
        if (couponPosterWindow == null) {
            String content = tvActivityCouponDetailActivityCouponValue.getText().toString() + "优惠券";
            CouponPosterPopupWindow couponPosterWindow = new CouponPosterPopupWindow(hostActivity);
            couponPosterWindow.setCouponValue(content);
            couponPosterWindow.setCouponQr(bitmap);
            couponPosterWindow.setPopupGravity(Gravity.CENTER);
            couponPosterWindow.setBlurBackgroundEnable(true);

            this.couponPosterWindow = couponPosterWindow;
        }

        couponPosterWindow.showPopupWindow();
    }

    /**
     * Each SuperTextView gets its count as center text. The first three rows are today's figures
     * and the last three are totals.
     */
    private void bindStatistics(CouponTotalStatistics statistics) {
        tvActivityCouponDetailTodayVisitorNum
                .setCenterString(statistics.getTodayViewCount());
        tvActivityCouponDetailTodayCouponGetNums
                .setCenterString(statistics.getTodaySendCouponCount());
        tvActivityCouponDetailTodayCouponUseNums
                .setCenterString(statistics.getTodayUsedCouponCount());

        tvActivityCouponDetailTotalVisitorNum
                .setCenterString(statistics.getTotalViewCount());
        tvActivityCouponDetailTotalCouponGetNums
                .setCenterString(statistics.getTotalSendCouponCount());
        tvActivityCouponDetailTotalCouponUseNums
                .setCenterString(statistics.getTotalUsedCouponCount());
    }

    /**
     * Fills the settings section from the wrapper and its nested ActivityCouponInfo. It also sets
     * the finish button from the activity's active flag.
     */
    @SuppressLint("SetTextI18n")
    private void bindActiveInfo(ActiveWrapper<ActivityCouponInfo> couponWrapper) {
        tvActivityCouponDetailActivityTitle.setText(couponWrapper.getActivityTitle());

        ActivityCouponInfo couponInfo = couponWrapper.getActivitySetting();
        tvActivityCouponDetailActivityCouponMinPoint.setText(couponInfo.getMinPoint() + "元");
        tvActivityCouponDetailActivityCouponNums.setText(couponInfo.getCouponNums() + "张");

        // The same discount number is shown with a different unit by coupon kind: a discount of 5
        // shows "5元" for an amount coupon and "5折" otherwise.
        if (couponInfo.isCouponAmount()) {
            tvActivityCouponDetailActivityCouponValue.setText(couponInfo.getDiscount() + "元");
            tvActivityCouponDetailActivityCouponValueTitle.setText("优惠金额");
        } else {
            tvActivityCouponDetailActivityCouponValueTitle.setText("折扣");
            tvActivityCouponDetailActivityCouponValue.setText(couponInfo.getDiscount() + "折");
        }

        // A coupon with a set validity range shows its start and end timestamps joined by "-".
        // Otherwise it shows a count of days, such as "30天".
        if (couponInfo.isExpireSpec()) {
            tvActivityCouponDetailActivityCouponExpire.setText(
                    DateUtils.formatTimestampString(couponInfo.getExpireStartDate())
                            + "-" + DateUtils.formatTimestampString(couponInfo.getExpireEndDate())
            );
        } else {
            tvActivityCouponDetailActivityCouponExpire.setText(couponInfo.getExpireDays() + "天");
        }

        tvActivityCouponDetailActivityCouponNote.setText(couponInfo.getNote());

        // Flags are appended in a fixed order, and only the phone item ends with "、". Phone plus
        // new-customer gives "必填手机号码、新客专项", while no flags leave the label empty.
        String limit = "";
        if (couponWrapper.isGetMustMobile()) {
            limit += "必填手机号码、";
        }
        if (couponInfo.isNewUserOnly()) {
            limit += "新客专项";
        }
        if (couponInfo.isSendAfterOrder()) {
            limit += "买单后送券";
        }

        tvActivityCouponDetailActivityCouponLimit.setText(limit);

        // An active coupon gets an enabled "关闭活动" button, and an inactive one gets a disabled
        // "活动已关闭" button.
        tvActivityCouponDetailFinishActivity.setText(couponWrapper.isActiveCoupon() ? "关闭活动" : "活动已关闭");
        tvActivityCouponDetailFinishActivity.setEnabled(couponWrapper.isActiveCoupon());
    }

    /**
     * Confirming calls finishActivity and then dismisses the popup, while cancelling only
     * dismisses it. The window is built once and reused.
     */
    private void showFinishPopup() {
        if (finishPopupWindow == null) {
            ActivityFinishPopupWindow finishPopupWindow = new ActivityFinishPopupWindow(hostActivity);
            finishPopupWindow.setPositiveListener((popup, which) -> {
                finishActivity();
                popup.dismiss();
            });
            finishPopupWindow.setNegativeListener((popup, which) -> popup.dismiss());
            finishPopupWindow.setPopupGravity(Gravity.CENTER);
            finishPopupWindow.setBlurBackgroundEnable(true);

            this.finishPopupWindow = finishPopupWindow;
        }

        finishPopupWindow.showPopupWindow();
    }

    /**
     * The three requests start together and complete in any order. Each one binds its own views,
     * so no ordering between them is needed.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadStatistics();
        loadCouponList();
        loadActivityInfo();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so it can be called on
     * every path.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The dialog is created on first use. The isShowing check keeps repeated calls from showing it
     * twice.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    @OnClick
    public void clickActivityBigImage() {
        loadQrCode(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap image) {
                showPosterPopup(image);
            }

            @Override
            public void onError(Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });
    }

    @OnClick
    public void clickActivityFinish() {
        showFinishPopup();
    }

    @OnClick
    public void clickActivityList() {
        // Passes the activity id under the same "extra_active_id" key that this screen's own route
        // is launched with.
        ARouter.getInstance().build("/activity/coupon/list")
                .withString("extra_active_id", activitySpec.getActiveId())
                .navigation();
    }

    @OnClick
    public void clickActivityModify() {
        // Opens the create screen with this activity's id and action "2".
        ARouter.getInstance().build("/activity/coupon/create")
                .withString("extra_active_id", activitySpec.getActiveId())
                .withString("extra_active_action", "2")
                .navigation();
    }

    @OnClick
    public void clickActivityPreview() {
        // Uses the same mini program path as shareMiniProgram but with share type 105, and sets no
        // title, text or image.
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);
        builder.setPlatform(3);
        builder.setShareType(105);
        builder.setUserName("YOUR_MINI_PROGRAM_ID");
        builder.setPath("pages/giveCoupon/giveCoupon?sid=" + ShopSession.INSTANCE.getShopId()
                + "&activity_id=" + activitySpec.getActiveId());
        builder.setMiniprogramType(0);
        builder.share();
    }

    @OnClick
    public void clickActivityQuestion() {
        ARouter.getInstance().build("/video/course/list")
                .withInt("extra_course_type_id", 4).navigation();
    }

    @OnClick
    public void clickActivityShare() {
        showShareDialog();
    }

    /**
     * The adapter is created here, after the views are bound, and the empty layout shows until
     * loadCouponList delivers data. Nested scrolling is turned off for the recipient list.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        couponGetAdapter = new ActivityCouponGetAdapter();
        couponGetAdapter.setEmptyView(R.layout.activity_coupon_list_empty_layout, rvActivityCouponDetailShareList);
        rvActivityCouponDetailShareList.setNestedScrollingEnabled(false);
        rvActivityCouponDetailShareList.setAdapter(couponGetAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Every request needs getActiveId, so a host without TitleProvider fails here at attach
        // time.
        if (context instanceof TitleProvider) {
            activitySpec = (TitleProvider) context;
        } else {
            throw new IllegalStateException("Acitivty must implement ActivitySpec.");
        }
    }

    /**
     * Binds the view fields to the inflated view and keeps the Unbinder for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The views are unbound before the disposables are cleared. clear, unlike dispose, leaves
        // the composite usable for requests from a later view.
        unbinder.unbind();
        disposables.clear();
        // Dismisses a loading dialog that a cleared QR request would otherwise never hide.
        hideLoading();
        super.onDestroyView();
    }
}
