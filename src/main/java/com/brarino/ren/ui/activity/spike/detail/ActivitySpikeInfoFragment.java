/*
 * Shows the details of one seckill activity and offers actions to share, preview, edit and close
 * it. loadData starts three independent requests keyed by the host's active id: settings,
 * statistics and recent records. Each result is bound to views on the main thread, and every
 * subscription is held in one CompositeDisposable that is cleared when the view is destroyed.
 * activeWrapper stays null until the settings request succeeds, and most share and poster actions
 * return early until then. The mini program QR bitmap is downloaded once, cached in qrCodeBitmap,
 * and reused by the timeline image share, the poster popup and face-to-face sharing.
 */
package com.brarino.ren.ui.activity.spike.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.active.ActiveWrapper;
import com.brarino.ren.data.bean.active.ActivityGetMpQRCode;
import com.brarino.ren.data.bean.active.ActivitySecondKill;
import com.brarino.ren.data.bean.active.SpikeTotalStatistics;
import com.brarino.ren.data.mapper.Base64BitmapMapper;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.internal.base.BaseFragment;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.ui.activity.BitmapLoadCallback;
import com.brarino.ren.ui.activity.TitleProvider;
import com.brarino.ren.ui.activity.ViewBitmapUtils;
import com.brarino.ren.ui.activity.spike.list.ActivitySpikeRecordAdapter;
import com.brarino.ren.ui.common.popup.SecondKillPopupWindow;
import com.brarino.ren.widget.ActivityFinishPopupWindow;
import com.brarino.ren.widget.ActivityShareCoreView;
import com.brarino.ren.widget.MiniProgramKillView;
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

public class ActivitySpikeInfoFragment extends BaseFragment {

    @BindView(R.id.tv_activity_spike_info_activity_title)
    TextView tvActivitySpikeInfoActivityTitle;

    @BindView(R.id.tv_activity_spike_info_activity_start_time)
    TextView tvActivitySpikeInfoActivityStartTime;

    @BindView(R.id.tv_activity_spike_info_activity_end_time)
    TextView tvActivitySpikeInfoActivityEndTime;

    @BindView(R.id.tv_activity_spike_info_activity_condition)
    TextView tvActivitySpikeInfoActivityCondition;

    @BindView(R.id.tv_activity_spike_info_goods_stock)
    TextView tvActivitySpikeInfoGoodsStock;

    @BindView(R.id.tv_activity_spike_info_goods_original_price)
    TextView tvActivitySpikeInfoGoodsOriginalPrice;

    @BindView(R.id.tv_activity_spike_info_goods_kill_price)
    TextView tvActivitySpikeInfoGoodsKillPrice;

    @BindView(R.id.tv_activity_spike_info_goods_kill_limit)
    TextView tvActivitySpikeInfoGoodsKillLimit;

    @BindView(R.id.tv_activity_spike_info_goods_allpay)
    TextView tvActivitySpikeInfoGoodsAllPay;

    @BindView(R.id.tv_activity_spike_info_goods_prepay)
    TextView tvActivitySpikeInfoGoodsPrePay;

    @BindView(R.id.tv_activity_spike_info_today_spike_user_nums)
    SuperTextView tvActivitySpikeInfoTodaySpikeUserNums;

    @BindView(R.id.tv_activity_spike_info_today_spike_order_nums)
    SuperTextView tvActivitySpikeInfoTodaySpikeOrderNums;

    @BindView(R.id.tv_activity_spike_info_today_visitor_num)
    SuperTextView tvActivitySpikeInfoTodayVisitorNum;

    @BindView(R.id.tv_activity_spike_info_total_spike_user_nums)
    SuperTextView tvActivitySpikeInfoTotalSpikeUserNums;

    @BindView(R.id.tv_activity_spike_info_total_spike_order_nums)
    SuperTextView tvActivitySpikeInfoTotalSpikeOrderNums;

    @BindView(R.id.tv_activity_spike_info_total_visitor_num)
    SuperTextView tvActivitySpikeInfoTotalVisitorNum;

    @BindView(R.id.tv_activity_spike_info_finish_activity)
    Button tvActivitySpikeInfoFinishActivity;

    @BindView(R.id.rv_activity_spike_info_share_list)
    RecyclerView rvActivitySpikeInfoShareList;

    /**
     * Last settings passed to bindActivity. It is null until the first fetchSecondKill success,
     * which is why the share and poster entry points check it before doing anything.
     */
    private ActiveWrapper<ActivitySecondKill> activeWrapper;

    /**
     * The host activity, cast in onAttach. It supplies the active id for every request and route
     * here.
     */
    private TitleProvider activitySpec;

    private ActivitySpikeRecordAdapter spikeRecordAdapter;

    /**
     * Holds every request subscription. clear() in onDestroyView cancels them but still accepts
     * new subscriptions if the view is created again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private LoadingDialog loadingDialog;

    /**
     * Built on first use and only re-shown afterwards, so the kill price, title and QR from the
     * first build are kept for later showings.
     */
    private BasePopupWindow posterPopup;

    /**
     * Confirmation popup for closing the activity, built once in clickActivityFinish.
     */
    private BasePopupWindow finishPopup;

    private ActivityShareCoreView shareView;

    private MiniProgramKillView miniProgramView;

    /**
     * Set by fetchPoster only after a successful download. A failure leaves it null, so the next
     * request goes to the network again.
     */
    private Bitmap qrCodeBitmap;

    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    public static ActivitySpikeInfoFragment newInstance() {
        return new ActivitySpikeInfoFragment();
    }

    @SuppressLint("SetTextI18n")
    private void bindActivity(ActiveWrapper<ActivitySecondKill> wrapper) {

        this.activeWrapper = wrapper;

        // 活动名称
        tvActivitySpikeInfoActivityTitle.setText(wrapper.getActivityTitle());
        // 活动开始时间
        tvActivitySpikeInfoActivityStartTime.setText(DateUtils.formatTimestampString(wrapper.getStartTime()));
        // 活动结束时间
        tvActivitySpikeInfoActivityEndTime.setText(DateUtils.formatTimestampString(wrapper.getEndTime()));
        // 活动条件
        if (!TextUtils.isEmpty(wrapper.getActivityDesc())) {
            tvActivitySpikeInfoActivityCondition.setText(wrapper.getActivityDesc());
        } else {
            // An empty or null description shows a fixed placeholder instead of a blank field.
            tvActivitySpikeInfoActivityCondition.setText("无");
        }

        // A null setting would fail on the next line, after the header views are already filled.
        ActivitySecondKill setting = wrapper.getActivitySetting();

        // 活动库存
        tvActivitySpikeInfoGoodsStock.setText(setting.getStockNum());

        // 活动原价
        tvActivitySpikeInfoGoodsOriginalPrice.setText("￥" + setting.getOriginPrice());

        // 活动价格
        tvActivitySpikeInfoGoodsKillPrice.setText("￥" + setting.getKillPrice());

        // 用户限购
        tvActivitySpikeInfoGoodsKillLimit.setText(setting.getMaxNum());

        // 是否前置全款
        tvActivitySpikeInfoGoodsAllPay.setText(setting.isAllPay() ? "已开启" : "未开启");

        // 前置定金
        tvActivitySpikeInfoGoodsPrePay.setText("￥" + setting.getPrePay());

        // 活动已优惠券状态来判断活动是否有效
        tvActivitySpikeInfoFinishActivity.setText(wrapper.isActiveCoupon() ? "关闭活动" : "活动已关闭");
        tvActivitySpikeInfoFinishActivity.setEnabled(wrapper.isActiveCoupon());
    }

    /**
     * Errors are only logged, which leaves activeWrapper null and the settings views unfilled.
     */
    private void loadActiveInfo() {
        Disposable disposable = ApiRepository.getInstance()
                .fetchSecondKill(activitySpec.getActiveId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::bindActivity,
                        throwable -> Logger.error(throwable)
                );

        disposables.add(disposable);
    }

    /**
     * Copies the six counters into the centre text of each SuperTextView. The today values and the
     * totals come from the same response.
     */
    private void bindStatistics(SpikeTotalStatistics statistics) {
        // 今日访客数
        tvActivitySpikeInfoTodayVisitorNum.setCenterString(statistics.getTodayViewCount());

        // 今日提交订单
        tvActivitySpikeInfoTodaySpikeOrderNums.setCenterString(statistics.getTodayOrderCount());

        // 今日参团人数
        tvActivitySpikeInfoTodaySpikeUserNums.setCenterString(statistics.getTodayPartakeCount());

        // 总访客数
        tvActivitySpikeInfoTotalVisitorNum.setCenterString(statistics.getTotalViewCount());

        //总提交订单
        tvActivitySpikeInfoTotalSpikeOrderNums.setCenterString(statistics.getTotalOrderCount());

        // 总参团人数
        tvActivitySpikeInfoTotalSpikeUserNums.setCenterString(statistics.getTotalPartakeCount());
    }

    private void loadStatistics() {
        Disposable disposable = ApiRepository.getInstance()
                .fetchSpikeStatistics(activitySpec.getActiveId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::bindStatistics,
                        throwable -> Logger.error(throwable)
                );

        disposables.add(disposable);
    }

    /**
     * Requests records with an empty string and the fixed arguments 1 and 3, then replaces the
     * adapter data with the result. spikeRecordAdapter must already exist from onActivityCreated
     * when the response arrives.
     */
    private void loadShareRecords() {
        Disposable disposable = ApiRepository.getInstance()
                .fetchSpikeRecords(activitySpec.getActiveId(), "", 1, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        wrapper -> spikeRecordAdapter.setNewData(wrapper.getData()),
                        throwable -> Logger.error(throwable)
                );

        disposables.add(disposable);
    }

    /**
     * Delivers the QR bitmap to the callback, either from the cache or by downloading it. During a
     * download the loading dialog is shown for the whole request and dismissed on both success and
     * error.
     */
    private void fetchPoster(final BitmapLoadCallback callback) {
        // A cached bitmap returns synchronously, with no network call and no loading dialog.
        if (qrCodeBitmap != null) {
            callback.onBitmapLoaded(qrCodeBitmap);
            return;
        }

        Disposable disposable = ApiServices.getActivityService()
                .getMpQrCode("pages/secondKill/secondKill", activitySpec.getActiveId())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<ActivityGetMpQRCode>())
                .map(ActivityGetMpQRCode::getContent)
                .map(result -> result.replace("data:image/png;base64,", ""))
                .map(new Base64BitmapMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> showLoading())
                .subscribe(bitmap -> {
                    dismissLoading();
                    // The bitmap is cached before the callback runs, so any later caller reuses
                    // it.
                    qrCodeBitmap = bitmap;
                    callback.onBitmapLoaded(bitmap);
                }, throwable -> {
                    dismissLoading();
                    callback.onError(throwable);
                });

        disposables.add(disposable);

    }

    /**
     * On success, the button is disabled and relabelled so the stop request cannot be sent twice.
     * On error, the failure is only logged and the button stays enabled.
     */
    private void finishActivity() {
        Disposable disposable = ApiRepository.getInstance()
                .stopActivity(activitySpec.getActiveId())
                .subscribe(wrapper -> {
                    showToast("活动已结束");
                    tvActivitySpikeInfoFinishActivity.setEnabled(false);
                    tvActivitySpikeInfoFinishActivity.setText("活动已结束");
                }, throwable -> {
                    Logger.error(throwable);
                });

        disposables.add(disposable);
    }

    /**
     * Built on the first call from the title text shown at that moment. Because the view is
     * cached, later title changes do not reach it.
     */
    private View getShareView() {
        if (shareView == null) {
            ActivityShareCoreView shareView = new ActivityShareCoreView(hostActivity);
            shareView.setValue(tvActivitySpikeInfoActivityTitle.getText().toString());
            shareView.setHint("立即领取");
            this.shareView = shareView;
        }

        return shareView;
    }

    /**
     * Cached on the first call with the bitmap passed then. It reads activeWrapper, so callers
     * must already have checked that it is non-null. For example, kill price "9.9" and title "Tea"
     * give the text "9.9元秒杀Tea".
     */
    private View getMiniProgramView(Bitmap bitmap) {
        if (miniProgramView == null) {
            String killPrice = activeWrapper.getActivitySetting().getKillPrice();

            MiniProgramKillView mpVide = new MiniProgramKillView(hostActivity);
            mpVide.setQrImage(bitmap);
            mpVide.setValue(killPrice + "元秒杀" + activeWrapper.getActivityTitle());
            this.miniProgramView = mpVide;
        }

        return miniProgramView;
    }

    /**
     * Returns silently until the settings are loaded. The popup text is built the same way as in
     * getMiniProgramView.
     */
    final void showPosterPopup(Bitmap couponQr) {
        if (activeWrapper == null) return;

        if (posterPopup == null) {

            String killPrice = activeWrapper.getActivitySetting().getKillPrice();

            SecondKillPopupWindow popupWindow = new SecondKillPopupWindow(hostActivity);
            popupWindow.setCouponValue(killPrice + "元秒杀" + activeWrapper.getActivityTitle());
            popupWindow.setCouponQr(couponQr);
            popupWindow.setPopupGravity(Gravity.CENTER);
            popupWindow.setBlurBackgroundEnable(true);
            posterPopup = popupWindow;
        }

        posterPopup.showPopupWindow();
    }

    final void showToast(String message) {
        Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gets or reuses the QR, renders the mini program view into a bitmap and sends it as an image
     * to the WeChat timeline scene. Download errors are shown as a toast of the exception message.
     */
    private void shareImageToWeChat() {
        if (activeWrapper == null) return;

        fetchPoster(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                IWXAPI wxAPI = WXAPIFactory.createWXAPI(hostActivity, "YOUR_WECHAT_APP_ID");

                // Sizes are given in dp and converted to pixels, so the captured bitmap scales
                // with screen density.
                int target_width = DisplayUtils.dpToPx(320.0F);
                int target_height = DisplayUtils.dpToPx(500.0F);
                Bitmap bm = ViewBitmapUtils.captureView(getMiniProgramView(bitmap), target_width, target_height);

                WXImageObject imgObj = new WXImageObject(bm);

                WXMediaMessage msg = new WXMediaMessage();

                msg.mediaObject = imgObj;

                SendMessageToWX.Req req = new SendMessageToWX.Req();

                req.scene = SendMessageToWX.Req.WXSceneTimeline;

                req.message = msg;
                wxAPI.sendReq(req);
            }

            @Override
            public void onError(Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });
    }

    /**
     * Shares the mini program page through ShareKeeper, with the activity title and description as
     * text. For example, shop id 12 and active id 34 give the path
     * "pages/secondKill/secondKill?sid=12&activity_id=34".
     */
    private void shareMiniProgram() {
        if (activeWrapper == null) return;

        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);

        builder.setPlatform(3);

        // 小程序分享类型的标识
        builder.setShareType(104);

        // 小程序原始id
        builder.setUserName("YOUR_MINI_PROGRAM_ID");

        // 小程序的页面路径
        builder.setPath("pages/secondKill/secondKill?sid=" + ShopSession.INSTANCE.getShopId() + "&activity_id=" + activitySpec.getActiveId());

        // 小程序类型: 0-正式版，1-开发版，2-体验版
        builder.setMiniprogramType(0);

        // 标题
        builder.setTitle(activeWrapper.getActivityTitle());

        // 描述
        builder.setText(activeWrapper.getActivityDesc());

        // 占位图
        int dimenWidth = DisplayUtils.dpToPx(200.0F);
        // The thumbnail is rendered from the cached share view at 200 by 160 dp.
        int dimenHeight = DisplayUtils.dpToPx(160.0F);
        builder.setImageData(ViewBitmapUtils.captureView(getShareView(), dimenWidth, dimenHeight));

        // 默认分享的链接
        builder.setWebUrl("http://www.qq.com");

        // Sends the request only after every field above has been set on the builder.
        builder.share();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement TitleProvider. Its getActiveId() value is used as the
        // activity id in every request, mini program path and route in this fragment.
        if (context instanceof TitleProvider) {
            this.activitySpec = (TitleProvider) context;
        } else {
            throw new IllegalStateException("Acitivty must implement ActivitySpec.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View curView = inflater.inflate(R.layout.activity_spike_info_fragment, container, false);
        unbinder = ButterKnife.bind(this, curView);
        return curView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The empty layout is shown inside the list while it has no records.
        spikeRecordAdapter = new ActivitySpikeRecordAdapter();
        spikeRecordAdapter.setEmptyView(R.layout.activity_second_kill_list_empty_layout, rvActivitySpikeInfoShareList);
        // Stops the list from taking part in nested scrolling with its parent.
        rvActivitySpikeInfoShareList.setNestedScrollingEnabled(false);
        rvActivitySpikeInfoShareList.setAdapter(spikeRecordAdapter);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        // The three requests run independently, so their results can arrive and bind in any order.
        loadStatistics();
        loadActiveInfo();
        loadShareRecords();
    }

    @Override
    public void onDestroyView() {
        // Clearing the disposables stops pending callbacks from writing to views that unbind has
        // released. dismissLoading covers a poster download cancelled mid-flight, whose own
        // dismiss would no longer run.
        unbinder.unbind();
        disposables.clear();
        dismissLoading();
        super.onDestroyView();
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoading() {
        // Safe to call repeatedly. It does nothing if the dialog was never created or is already
        // hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 展示加载框
     */
    public void showLoading() {

        // The dialog is created once and reused, and show is skipped while it is already visible.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(hostActivity).create();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @OnClick(R.id.tv_activity_spike_info_finish_activity)
    public void clickActivityFinish() {
        // The positive button sends the stop request and then dismisses the popup. The popup is
        // built once and reused on later taps.
        if (finishPopup == null) {
            ActivityFinishPopupWindow popupWindow = new ActivityFinishPopupWindow(hostActivity);
            popupWindow.setPositiveListener((basePopup, view) -> {
                finishActivity();
                basePopup.dismiss();
            });
            popupWindow.setPopupGravity(Gravity.CENTER);
            popupWindow.setBlurBackgroundEnable(true);
            finishPopup = popupWindow;
        }

        finishPopup.showPopupWindow();
    }


    @OnClick(R.id.tv_activity_help_icon)
    public void clickActivityQuestioHelp() {
        // Opens the shared dialog route with a title, message and button text passed as extras.
        ARouter.getInstance().build("/active/dialog")
                .withString("extra_dialog_title", "数据说明")
                .withString("extra_dialog_message", "送券数：推荐人送出去的券数量\n用券数：送出的券中，已使用的数量")
                .withString("extra_dialog_positive", "知道了")
                .navigation();
    }

    @OnClick(R.id.btn_activity_spike_info_preview)
    public void clickActivityPreview() {

        // Uses the same mini program path as shareMiniProgram with a different type value and no
        // title or image. It needs only the active id, not activeWrapper.
        ShareKeeper.ShareBuilder builder = ShareKeeper.getInstance().attach(this);

        builder.setPlatform(3);

        // 小程序分享类型的标识
        builder.setShareType(105);

        // 小程序原始id
        builder.setUserName("YOUR_MINI_PROGRAM_ID");

        // 小程序的页面路径
        builder.setPath("pages/secondKill/secondKill?sid=" + ShopSession.INSTANCE.getShopId() + "&activity_id=" + activitySpec.getActiveId());

        // 小程序类型: 0-正式版，1-开发版，2-体验版
        builder.setMiniprogramType(0);

        builder.share();
    }

    @OnClick(R.id.btn_activity_spike_info_share)
    public void clickActivityShare() {
        BottomMenuDialog.BottomDialogBuilder builder = new BottomMenuDialog.BottomDialogBuilder(hostActivity);
        builder.addItem(R.drawable.ic_share_wechat_friend, "微信好友/群", 1);
        builder.addItem(R.drawable.ic_share_wechat_circle, "朋友圈", 2);
        builder.addItem(R.drawable.ic_share_wechat_face_2_face, "面对面分享", 3);

        builder.setOnItemClickListener((dialog, itemView) -> {
            dialog.dismiss();

            // The tag holds the id given in addItem: 1 is the mini program share, 2 the timeline
            // image, and 3 face-to-face. Any other value does nothing.
            int shareId = (Integer) itemView.getTag();
            if (shareId == 1) {
                shareMiniProgram();
            } else if (shareId == 2) {
                shareImageToWeChat();
            } else if (shareId == 3) {
                // Passes this fragment to SpikeInfoFragmentCallback, which receives the fetched QR
                // bitmap.
                fetchPoster(new SpikeInfoFragmentCallback(this));
            }
        });

        builder.create().show();
    }

    @OnClick(R.id.btn_activity_spike_info_share_list)
    public void clickActivityShareList() {

        // Opens the record list for this activity's id.
        ARouter.getInstance()
                .build("/activity/spike/record")
                .withString("extra_active_id", activitySpec.getActiveId())
                .navigation();
    }

    @OnClick(R.id.btn_activity_spike_info_modify)
    public void clickActivityModify() {
        // Opens the create screen with this activity's id and the action value "2".
        ARouter.getInstance()
                .build("/activity/spike/create")
                .withString("extra_active_id", activitySpec.getActiveId())
                .withString("extra_active_action", "2")
                .navigation();
    }

    @OnClick(R.id.btn_activity_spike_info_poster)
    public void onActivityPoster() {
        // Returns until the settings are loaded. Otherwise it shows the poster popup with the QR,
        // or a toast if the download fails.
        if (activeWrapper == null) return;

        fetchPoster(new BitmapLoadCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                showPosterPopup(bitmap);
            }

            @Override
            public void onError(Throwable throwable) {
                showToast(throwable.getMessage());
            }
        });
    }

}
